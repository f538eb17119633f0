/*
 * Declares CKEditor's htmlParser. Callers assign the callback fields and then call parse. Opened
 * tags are reported with their attributes and a self-closing flag, and closing tags, text, CDATA
 * and comments each arrive as a single string.
 */
package net.galbenia.web.ck.stubs.htmlParser;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;
import com.ibm.jdojo.util.JSMap;

@Stub(noRequires = true)
public abstract class HtmlParser {
	@Inline("new window.CKEDITOR.htmlParser()")
	public HtmlParser() {}

	/**
	 * Only tag openings use the three-argument callback; the other four events share
	 * IParseFunction.
	 */
	public IOnTagOpenFunction onTagOpen;
	public IParseFunction onTagClose;
	public IParseFunction onText;
	public IParseFunction onCDATA;
	public IParseFunction onComment;


	public native void parse(String html);


	public static interface IOnTagOpenFunction extends IJSFunction {
		void handle(String tagName, JSMap<Object> attributes, boolean selfClosing);
	}

	public static interface IParseFunction extends IJSFunction {
		void handle(String textOrComment);
	}
}
