/*
 * Declares CKEditor's htmlParser.element for Java callers. The fields mirror the script object's
 * name, attributes and child list, and the native methods add children and write HTML through a
 * writer, optionally through a Filter.
 */
package net.galbenia.web.ck.stubs.htmlParser;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;
import com.ibm.jdojo.util.JSMap;

@Stub(noRequires = true)
public class Element extends Node {
	public String /*readonly */name;
	public JSMap<Object> attributes;
	public Node[] children;

	/**
	 * The expression reads window.CKEDITOR, so the editor script must be loaded before an Element
	 * is constructed.
	 */
	@Inline("new window.CKEDITOR.htmlParser.element(${name}, ${attributes})")
	public Element(String name, JSMap<Object> attributes) {}

	public native void add(Node child, int index);
	public native void writeHtml(Object writer);
	public native void writeHtml(Object writer, Filter filter);
	public native void writeChildrenHtml(Object writer, Filter filter, boolean filterRoot);
	public native void replaceWithChildren();
	public native String getHtml();
	public native void setHtml(String html);
}
