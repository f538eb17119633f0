/*
 * Declares an element path's elements, block, block limit and root, with native comparison against
 * another path.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Stub;

@Stub
public abstract class ElementPath extends Node {

    public Element[] elements;
    
    public Element block;
    
    public Element blockLimit;
    
    public Element root;

    public native boolean compare(ElementPath otherElementPath);
}
