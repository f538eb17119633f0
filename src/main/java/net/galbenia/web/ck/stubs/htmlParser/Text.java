/*
 * Declares a CKEditor htmlParser text node whose value field holds the text, built through
 * window.CKEDITOR.
 */
package net.galbenia.web.ck.stubs.htmlParser;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

@Stub(noRequires = true)
public class Text extends Node {
	public String value;

	@Inline("new window.CKEDITOR.htmlParser.text(${value})")
	public Text(String value) {}
}
