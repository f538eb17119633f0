package net.galbenia.web.ck.stubs.ui;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

import net.galbenia.web.ck.stubs.dom.Document;
import net.galbenia.web.ck.stubs.dom.Element;

/**
 * The value here is the same JavaScript path the inline constructor below uses; change both
 * together.
 */
@Stub(value = "window.CKEDITOR.ui.panel.block", noRequires = true, useQualified = true)
public class Block {
	public Element element;

	/**
	 * window.CKEDITOR.ui.panel.block(blockHolder, blockDefinition)
	 *
	 * @param blockHolder
	 * 		The HTML element that will act as the holder for the panel block.
	 * @param blockDefinition
	 * 		The block definition.
	 */
	@Inline("new window.CKEDITOR.ui.panel.block(${blockHolder}, ${blockDefinition})")
	public Block(Element blockHolder, Document.AttributesAndStyles blockDefinition) {}

	@Inline("_.markItem(${id})")
	public native void markItem(int id);
}
