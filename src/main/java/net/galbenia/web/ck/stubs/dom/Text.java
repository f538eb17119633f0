/*
 * Declares the text-node wrapper built from a raw browser node; $ hides DomObject's field with a
 * jdojo Node type, and both getParent forms are redeclared to return Element.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

@Stub
public class Text extends Node {

    public com.ibm.jdojo.dom.Node $;
    
    public int type;
    
    @Inline("new CKEDITOR.dom.text(${node})")
    public Text(com.ibm.jdojo.dom.Node node) {
    }

    public native String getText();
    
    public native void setText(String text);

    @Override
    public native Element getParent(boolean allowFragments);

    @Override
    public native Element getParent();
    
}
