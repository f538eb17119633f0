/*
 * Checks that Config fields set in Java reach editor.config and shape the editor while unset
 * fields keep their defaults, and that a value set on the global CkEditor.config reaches an editor
 * made afterwards.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.*;

class EditorConfigTest {

  @Test
  void settingsReachTheEditorAndUnsetOnesKeepTheDefaults() {
    Config config = new Config();
    config.enterMode = CkEditor.ENTER_BR;
    config.readOnly = true;
    config.toolbar = new Config.Toolbar[] {new Config.Toolbar("basic", new String[] {"Bold", "Italic"})};
    config.allowedContent = "p br strong";
    Editor editor = Pages.replace("configured", config);
    assertEquals(CkEditor.ENTER_BR, editor.config.enterMode);
    assertEquals("p br strong", editor.config.allowedContent);
    assertArrayEquals(new String[] {"Bold", "Italic"}, editor.config.toolbar[0].items);
    assertEquals("basic", editor.toolbar[0].name);
    assertTrue(editor.readOnly);
    assertNull(editor.config.uiColor);
    // Under the rules p br strong with ENTER_BR, em is stripped to its text and no paragraph wraps
    // the line.
    Pages.load(editor, "one<br><em>two</em>");
    assertEquals("one<br />\ntwo", editor.getData(false));
    editor.destroy();

    Config open = new Config();
    open.allowedContentBoolean = true;
    CkEditor.config.tabSpaces = 3;
    Editor unfiltered = Pages.replace("unfiltered", open);
    assertEquals(3, unfiltered.config.tabSpaces);
    // Resets the global value once the editor has read it, so editors made later don't get 3.
    CkEditor.config.tabSpaces = 0;
    assertTrue(unfiltered.config.allowedContentBoolean);
    assertEquals(CkEditor.ENTER_P, unfiltered.config.enterMode);
    // allowedContentBoolean true turns filtering off, so the data attribute survives.
    Pages.load(unfiltered, "<p data-x=\"1\"><em>two</em></p>");
    assertEquals("<p data-x=\"1\"><em>two</em></p>", unfiltered.getData(false).trim());
    unfiltered.destroy();
  }

}
