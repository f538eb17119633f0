/*
 * Declares CKEditor's htmlParser.basicWriter for Java code. The constructor maps to a JavaScript
 * construction, and every method is native, so each call goes to the script object and carries no
 * Java logic of its own.
 */
package net.galbenia.web.ck.stubs.htmlParser;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;
import com.ibm.jdojo.util.JSMap;

@Stub
public abstract class BasicWriter {
	@Inline("new CKEDITOR.htmlParser.basicWriter()")
	public BasicWriter() {}

	public native void openTag(String tagName, JSMap<Object> attributes);
	public native void openTagClose(String tagName, boolean selfClose);
	public native void attribute(String name, String value);
	public native void closeTag(String tagName);
	public native void text(String text);
	public native void comment(String comment);
	public native void write(String text);
	public native void reset();
	public native String getHtml(boolean reset);
}
