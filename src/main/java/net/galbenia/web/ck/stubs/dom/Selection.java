/*
 * Declares the editor's selection over a document, bound to window.CKEDITOR.dom.selection and
 * created through an @Inline new expression. Ranges move in and out as Range arrays via getRanges
 * and selectRanges, while bookmarks travel as Object arrays from createBookmarks or
 * createBookmarks2 into selectBookmarks.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

@Stub(value = "window.CKEDITOR.dom.selection", useQualified = true, noRequires = true)
public class Selection {

    @Inline("new window.CKEDITOR.dom.selection(${target})")
    public Selection(Document target) {}
    
    public native void selectElement(Element element);
    
    public native void selectRanges(Range[] ranges);
    
    public native Element getSelectedElement();
    
    public native void removeAllRanges();
    
    public native Range[] getRanges();
    
    public native Object getNative();
    
    public native int getType();
    
    public native String getSelectedText();
    
    public native void lock();
    
    public native void unlock(boolean update);
    
    public native void reset();
    
    public native Object[] createBookmarks(boolean serializable);
    
    public native Object[] createBookmarks2(boolean normalized);
    
    /**
     * Returns a Selection, so restoring bookmarks can be chained with further calls.
     */
    public native Selection selectBookmarks(Object[] bookmarks);
    
    public native Element getCommonAncestor();
    
    public native void scrollIntoView();
}
