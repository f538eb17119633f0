/*
 * Declares CKEditor's ui.floatPanel, which holds named blocks. Blocks are registered with addBlock
 * or addListBlock, looked up with getBlock, and displayed with showBlock or, under a parent panel,
 * with showAsChild.
 */
package net.galbenia.web.ck.stubs.ui;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

import net.galbenia.web.ck.stubs.Editor;
import net.galbenia.web.ck.stubs.dom.Element;

@Stub(value = "window.CKEDITOR.ui.floatPanel", noRequires = true, useQualified = true)
public class FloatPanel {
	/**
	 * The editor, parent element, definition and level are handed to the script constructor in
	 * that order.
	 */
	@Inline("new window.CKEDITOR.ui.floatPanel( ${editor}, ${parentElement}, ${definition}, ${level})")
	public FloatPanel(Editor editor, Element parentElement, Object definition, int level) {
		super();
	}

	public native Object addListBlock(String name, Object blockDefinition);

	public native void focus();
	public native void blur();
	public native void hide(boolean force);
	public native boolean allowBlur(boolean allow);

	/**
	 * The overloads differ only in how many trailing offsets they pass, so an omitted offsetX or
	 * offsetY reaches the script side as an absent argument.
	 */
	public native void showAsChild(FloatPanel parentPanel, String blockName, Element blockHolder, int position);
	public native void showAsChild(FloatPanel parentPanel, String blockName, Element blockHolder, int position, int offsetX);
	public native void showAsChild(FloatPanel parentPanel, String blockName, Element blockHolder, int position, int offsetX, int offsetY);

	public native void hideChild(boolean forceHide);

	/**
	 * Blocks are then selected by this same name in getBlock, showBlock and showAsChild.
	 */
	public native Block addBlock(String name, Block block);
	public native Block addBlock(String name, Object blockDefinition);
	public native Block getBlock(String name);

	public native void showBlock(String blockName, Element blockHolder, int position);
	public native void showBlock(String blockName, Element blockHolder, int position, int offsetX);
	public native void showBlock(String blockName, Element blockHolder, int position, int offsetX, int offsetY);

	/**
	 * Static and native, it takes the constructor's arguments but returns a Panel rather than a
	 * FloatPanel.
	 */
	public static native Panel getPanel(Editor editor, Element contextElement, Object definition, int level);
}
