/*
 * Common base of Element and Text, exposing only the numeric node type.
 */
package net.galbenia.web.ck.stubs.htmlParser;

import com.ibm.jdojo.lang.annotations.Stub;

@Stub(noRequires = true)
public abstract class Node {
	public int /*readonly */type; //1: element; 3: text
}
