/*
 * Declares the editor's range over document content, bound to window.CKEDITOR.dom.range by the
 * @Stub value. Public fields expose start and end containers with offsets and a collapsed flag;
 * native methods move the boundaries, enlarge, shrink or trim them, copy, extract or delete
 * contents, save and restore bookmarks, and walk nearby nodes through Walker evaluator and guard
 * callbacks. Both constructors have empty bodies replaced by the same @Inline new expression, so a
 * range can be rooted at either a Document or an Element.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

@Stub(value = "window.CKEDITOR.dom.range", useQualified = true, noRequires = true)
public class Range {

    public Object document;
    
    public Element root;
    
    public boolean collapsed;

    public Element startContainer;
    
    /**
     * Offset inside startContainer; endOffset pairs with endContainer in the same way.
     */
    public int startOffset;
    
    public Element endContainer;
    
    public int endOffset;
    
    /**
     * Bookmark shape returned by createBookmark and createBookmark2; moveToBookmark takes Object,
     * so this type can be passed straight back.
     */
    public static class CKEditorBookmark {
        public String startNode;
        public String endNode;
        public boolean serializable;
        public boolean collapsed;
    }
    
    @Inline("new window.CKEDITOR.dom.range(${root})")
    public Range(Document root) {}
    
    /**
     * Same template as the Document constructor, so both root kinds yield an identical JavaScript
     * call.
     */
    @Inline("new window.CKEDITOR.dom.range(${root})")
    public Range(final Element root) {}
    
    public native void select();
    
    /**
     * Overrides Object.clone as public with a Range return type and no checked exception, so
     * callers need neither a cast nor a try block.
     */
    @Override
    public native Range clone();
    
    public native void collapse(boolean toStart);
    
    public native DocumentFragment cloneContents();
    
    /**
     * The overload without expandRoot passes no value for it to the JavaScript method.
     */
    public native void deleteContents(boolean expandRoot);
    
    public native void deleteContents();
    
    public native DocumentFragment extractContents(boolean expandRoot);
    
    public native CKEditorBookmark createBookmark(boolean serialize);
    
    public native CKEditorBookmark createBookmark2(boolean normalized);
    
    public native void moveToBookmark(Object bookmark);
    
    public native Object getBoundaryNodes();
    
    public native Element getCommonAncestor(boolean includeSelf, boolean ignoreTextNode);
    
    public native void optimize();
    
    public native void optimizeBookmark();
    
    public native void trim(boolean ignoreStart, boolean ignoreEnd);
    
    /**
     * unit is a plain int rather than an enum, so any int compiles; checkBoundaryOfElement's
     * checkType is the same.
     */
    public native void enlarge(int unit, boolean excludeContent);
    
    public native void shrink(int unit, boolean includeContent, boolean selectContents);
    
    public native void insertNode(Object node);
    
    public native void moveToPosition(Object node, Object position);

    public native void moveToRange(Range range);
    
    public native void selectNodeContents(Object node);
    
    public native void setStart(Object startNode, int startOffset);
    
    public native void setEnd(Object endNode, int endOffset);
    
    public native void setStartAfter(Object startNode);
    
    public native void setStartBefore(Object startNode);
    
    public native void setEndAfter(Object endNode);
    
    public native void setEndBefore(Object endNode);
   
    public native void setStartAt(Object startNode, Object position);
    
    public native void setEndAt(Object endNode, Object position);
    
    public native void fixBlock(boolean isStart, Object blockTag);
    
    public native void splitBlock(Object blockTag);
    
    public native Object splitElement(Object toSplit);
    
    public native boolean removeEmptyBlocksAtEnd();
    
    public native Object startPath();
    
    public native Object endPath();
    
    public native boolean checkBoundaryOfElement(Object element, int checkType);
    
    public native boolean checkStartOfBlock();
    
    public native boolean checkEndOfBlock();
    
    /**
     * The overloads drop the guard element, then the guard, leaving only the evaluator; Walker's
     * IEvaluator and IGuard supply the callbacks.
     */
    public native Element getPreviousNode(Walker.IEvaluator customNodeEvaluator, Walker.IGuard customNodeGuard, Object guardElement);
    
    public native Element getPreviousNode(Walker.IEvaluator customNodeEvaluator, Walker.IGuard customNodeGuard);
    
    public native Element getPreviousNode(Walker.IEvaluator customNodeEvaluator);
    
    /**
     * Forward counterpart of getPreviousNode, with the same trailing-argument overloads.
     */
    public native Element getNextNode(Walker.IEvaluator customNodeEvaluator, Walker.IGuard customNodeGuard, Object boundary);
    
    public native Element getNextNode(Walker.IEvaluator customNodeEvaluator, Walker.IGuard customNodeGuard);
    
    public native Element getNextNode(Walker.IEvaluator customNodeEvaluator);
    
    public native boolean checkReadOnly();
    
    public native boolean moveToElementEditablePosition(Object element, boolean isMoveToEnd);
    
    public native boolean moveToElementEditStart(Object target);
    
    public native boolean moveToElementEditEnd(Object target);
    
    /**
     * These boundary queries return Object, so the caller must cast the result to Node or Element.
     */
    public native Object getEnclosedNode();
       
    public native Object getTouchedStartNode();
    
    public native Object getTouchedEndNode();
    
    public native void scrollIntoView();
}
