/*
 * Works with ranges and the selection in a loaded editor: boundaries, cloning and extracting
 * contents, bookmarks, enlarge and shrink, then selecting text, an element and bookmarks again,
 * locking, and deleting and moving to an edit start, with the saved data checked at the end.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.*;
import net.galbenia.web.ck.stubs.dom.*;

class RangeSelectionTest {

  @Test
  void rangesSelectCopyCutAndInsertWhatTheInputSays() {
    Editor editor = Pages.replace("ranges", null);
    Pages.load(editor, "<p>one <b>two</b> three</p><p>four<img alt=\"i\" src=\"i.png\"></p>");
    Editable body = editor.editable();
    body.focus(false);
    Element first = (Element) body.getChild(0);
    Element bold = (Element) first.getChild(1);

    Range range = new Range(body.getDocument());
    // After the start and before the end of bold is its inside, so the clone holds just two.
    range.setStartAt(bold, CkEditor.POSITION_AFTER_START);
    range.setEndAt(bold, CkEditor.POSITION_BEFORE_END);
    assertEquals("two", text(range.cloneContents()));
    // The range sits mid-paragraph, so it is at neither the block's start nor its end.
    assertFalse(range.checkEndOfBlock() || range.checkStartOfBlock());
    assertEquals("one two three", ((ElementPath) range.startPath()).block.getText());
    Range.CKEditorBookmark bookmark = range.createBookmark(true);
    assertTrue(bookmark.serializable);
    range.moveToBookmark(bookmark);
    Range copy = new Range(body);
    copy.moveToBookmark(range.createBookmark2(true));
    // After enlarge the start container's text is the whole paragraph; the shrink below narrows it
    // back to two.
    copy.enlarge(1, false);
    assertEquals("one two three", copy.startContainer.getText());
    assertSame(bold.$, copy.getCommonAncestor(true, true).$);
    copy.shrink(CkEditor.SHRINK_TEXT, false, true);
    assertEquals("two", text(copy.cloneContents()));
    Range collapsed = copy.clone();
    collapsed.collapse(true);
    assertTrue(collapsed.collapsed && !copy.collapsed);

    Range cut = editor.createRange();
    // Offsets 1 to 3 of the text one cover ne, which extractContents takes out of the page.
    cut.setStart(first.getChild(0), 1);
    cut.setEnd(first.getChild(0), 3);
    cut.trim(false, false);
    DocumentFragment removed = cut.extractContents(false);
    assertEquals("ne", text(removed));
    // Inserting the extracted node puts ne back, so the paragraph still reads one in the saved
    // data.
    cut.insertNode(removed.getFirst());
    cut.setStartBefore(bold);
    cut.setEndAfter(bold);
    cut.select();
    Selection selection = editor.getSelection(false);
    assertEquals("two", selection.getSelectedText());
    assertEquals(CkEditor.SELECTION_TEXT, selection.getType());
    range.selectNodeContents(first);
    selection.selectRanges(new Range[] {range});
    Object[] marks = selection.createBookmarks(false);
    Element image = body.findOne("img");
    selection.selectElement(image);
    assertSame(image.$, selection.getSelectedElement().$);
    assertEquals(CkEditor.SELECTION_ELEMENT, selection.getType());
    // The bookmarks were taken while range covered the whole first paragraph, so selecting them
    // brings back its text.
    selection.selectBookmarks(marks);
    assertEquals("one two three", editor.getSelection(false).getSelectedText());
    selection.selectBookmarks(selection.createBookmarks2(true));
    selection.lock();
    assertTrue(editor.lockSelection());
    editor.unlockSelection(true);
    selection.unlock(true);
    assertSame(first.$, selection.getCommonAncestor().$);
    // cut still spans the bold element, which is why two is gone from the data checked at the end.
    cut.deleteContents();
    cut.setStartAfter(first);
    cut.setEndBefore(body.getChild(1));
    // moveToElementEditStart replaces the start and end just set and puts the range at the start
    // of the second paragraph.
    cut.moveToElementEditStart(body.getChild(1));
    cut.select();
    assertEquals("four", editor.getSelection(false).getRanges()[0].startContainer.getText());
    assertEquals("<p>one three</p><p>four<img alt=\"i\" src=\"i.png\" /></p>", editor.getData(false).replace("\n", ""));
    editor.destroy();
  }

  private static String text(DocumentFragment fragment) {
    return ((Text) fragment.getFirst()).getText();
  }

}
