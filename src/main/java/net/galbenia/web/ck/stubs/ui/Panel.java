package net.galbenia.web.ck.stubs.ui;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

import net.galbenia.web.ck.stubs.Editor;
import net.galbenia.web.ck.stubs.dom.Document;
import net.galbenia.web.ck.stubs.dom.Element;

/**
 * Declared separately from FloatPanel, although both expose addBlock, getBlock and showBlock with
 * the same overload shapes.
 */
@Stub(value = "window.CKEDITOR.ui.panel", noRequires = true, useQualified = true)
public class Panel {

	/**
	 * The view that will be used to display panels, if the definition has a inline="" part.
	 */
	public Object/*View*/ handler;


	/**
	 * window.CKEDITOR.ui.panel(document, definition)
	 *
	 * @param document
	 * 		The root document that will hold the panel. It may be the editing window document or any other global.
	 * 		If has a inline="" part defined.
	 * @param definition
	 * 		The panel definition. May contain the following properties: block: An object that will be passed as the
	 * 		blockDefinition parameter in panel.addBlock(blockName, blockDefinition). block.attributes: Additional
	 * 		attributes to be applied to all blocks. inline: Whether to create an inline view.
	 */
	@Inline("new window.CKEDITOR.ui.panel( ${document}, ${definition})")
	public Panel(Document document, Object definition) {
		super();
	}

	/**
	 * Renders sections HTML in the panel, either in the iframe document or in th in-page document element that holds
	 * the panel view.
	 * @param editor
	 * @param sections An array of sections where html is obtained.
	 * @return the panel's HTML, which CKEditor also pushes into sections.
	 */
	public native String render(Editor editor, Object[]/*Section*/ sections);

	/**
	 * One overload takes an existing Block, the other a definition object; getBlock looks a block
	 * up by the same name.
	 */
	public native Block addBlock(String name, Block block);
	public native Block addBlock(String name, Object blockDefinition);
	public native Block getBlock(String name);

	/**
	 * As in FloatPanel, no overload takes offsetY without offsetX.
	 */
	public native void showBlock(String blockName, Element blockHolder, int position);
	public native void showBlock(String blockName, Element blockHolder, int position, int offsetX);
	public native void showBlock(String blockName, Element blockHolder, int position, int offsetX, int offsetY);
}
