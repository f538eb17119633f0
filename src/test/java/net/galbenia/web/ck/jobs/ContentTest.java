/*
 * Loads data, inserts text, HTML and an element at the caret, and checks the output, the dirty
 * flag and that read-only mode blocks insertion.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.Editor;

class ContentTest {

  @Test
  void dataIsLoadedReadAndChangedAtTheSelection() {
    Editor editor = Pages.replace("content", null);
    Pages.load(editor, "<p>one <b>two</b></p>");
    // The editor's output turns b into strong.
    assertEquals("<p>one <strong>two</strong></p>", editor.getData(false).trim());
    editor.resetDirty();
    assertFalse(editor.checkDirty());

    editor.insertText("A");
    editor.insertHtml("<em>B</em>", "html");
    // The hr is a block, so it goes after the paragraph holding A and B, ahead of the loaded one.
    editor.insertElement(editor.editable().getDocument().createElement("hr", null));
    String expected = "<p>A<em>B</em></p><hr /><p>one <strong>two</strong></p>";
    assertEquals(expected, editor.getData(false).replace("\n", ""));
    assertTrue(editor.checkDirty());

    editor.setReadOnly(true);
    assertTrue(editor.readOnly);
    editor.insertText("C");
    assertEquals(expected, editor.getData(false).replace("\n", ""));
    editor.setReadOnly(false);
    assertFalse(editor.readOnly);
    editor.destroy();
  }

}
