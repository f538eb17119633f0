/*
 * Declares read access to a fragment's children, the type that Range.cloneContents and
 * extractContents return.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Stub;

@Stub
public class DocumentFragment {

    public native NodeList getChildren();
    
    public native Node getFirst();

    public native Node getLast();
    
}
