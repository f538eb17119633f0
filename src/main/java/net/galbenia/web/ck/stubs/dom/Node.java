/*
 * Declares the node wrapper that Element, Text and ElementPath extend: owning document, next
 * sibling, parent and removal.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Stub;

@Stub
public class Node extends DomObject {

    public native Document getDocument();

    public native Node getNext();

    public native Element getParent(boolean allowFragments);

    public native Element getParent();

    public native void remove();

    public native void remove(boolean preserveChildren);
}
