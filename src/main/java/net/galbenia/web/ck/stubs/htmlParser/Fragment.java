/*
 * Declares CKEditor's htmlParser.fragment, a container of Node children that writes them out as
 * HTML through a writer and an optional Filter. Unlike Element, it does not extend Node.
 */
package net.galbenia.web.ck.stubs.htmlParser;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

@Stub(noRequires = true)
public class Fragment {
	public int /*readonly */type;
	public Object /*readonly */parent;
	public Node[] children;

	@Inline("new window.CKEDITOR.htmlParser.fragment()")
	public Fragment() {

	}

	public native void add(Node node, int index);
	public native void writeHtml(Object writer);
	public native void writeHtml(Object writer, Filter filter);
	public native void writeChildrenHtml(Object writer, Filter filter, boolean isFiltered);
}
