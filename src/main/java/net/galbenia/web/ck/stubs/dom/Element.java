/*
 * Declares the editor's element wrapper over a browser element, covering geometry, attributes,
 * classes, children and selector queries. The constructor body is empty; the @Inline template
 * replaces each call with a JavaScript new CKEDITOR.dom.element expression built from both
 * arguments. Attribute and class setters return an Element, so calls can be chained, and is
 * accepts a tag as either a string or an HTMLTags enum.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.dom.HTMLTags;
import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

@Stub
public class Element extends Node {

    public int type;
    
    public class DocumentPosition {
        public int x;
        public int y;
    }
    
    public class ClientRect {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int width;
        public int height;
    }
    
    /**
     * The ${element} and ${owner} placeholders stand for the constructor's two parameters.
     */
    @Inline("new window.CKEDITOR.dom.element(${element}, ${owner})")
    public Element(Object element, Element owner) {}
    
    public native ClientRect getClientRect();
    
    /**
     * Two overloads let either a whole fragment or a single node be appended.
     */
    public native Node append(DocumentFragment node, boolean toStart);
    
    public native Node append(Node node, boolean toStart);
    
    public native void focus(boolean ieForce);
    
    public native boolean is(String tagName);
    
    public native boolean is(HTMLTags.Enum<?> tagName);
    
    public native Node getChild(int index);
    
    public native DocumentPosition getDocumentPosition(Document document);
    
    public native DocumentPosition getDocumentPosition();
    
    public native String getText();
    
    public native String setText(String text);
    
    public native boolean hasAttribute(String name);
    
    public native Element setAttribute(String name, Object value);
    
    public native String getAttribute(String name);
    
    public native void removeAttribute(String name);
    
    public native boolean isVisible();
    
    public native void unselectable();
    
    public native Element addClass(String className);
    
    public native Element removeClass(String className);

    /**
     * find returns every match as a NodeList, while findOne returns a single Element.
     */
    public native NodeList find(String selector);

    public native Element findOne(String selector);
}
