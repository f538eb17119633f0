/*
 * Reads the environment, version fields, tool helpers, skin and constants as seen from Java,
 * checking that the host page reports a Chrome browser and that each constant has the value the
 * JavaScript library gives it.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.*;

class EnvironmentTest {

  @Test
  void valuesAreCkEditorsOwnForTheEmulatedChrome() {
    Env env = CkEditor.env;
    assertTrue(env.chrome && env.webkit && env.isCompatible);
    assertFalse(env.ie || env.gecko || env.air || env.opera || env.safari || env.iOS || env.mobile || env.mac);
    assertFalse(env.quirks || env.secure || env.isCustomDomain());
    assertEquals(537, env.version);
    assertTrue(env.cssClass.startsWith("cke_browser_webkit"));
    // cssLength adds px to a number, keeps a string as given and gives an empty string for false.
    assertEquals("10px", CkEditor.tools.cssLength(10));
    assertEquals("2em", CkEditor.tools.cssLength("2em"));
    assertEquals("", CkEditor.tools.cssLength(false));

    assertEquals("4.22.1 (Standard)", CkEditor.version);
    assertEquals("4a1fb11f44", CkEditor.revision);
    assertEquals("http://ck.local/ckeditor/", CkEditor.basePath);
    assertEquals(4, CkEditor.timestamp.length());
    Config config = new Config();
    config.uiColor = "#66AB16";
    Editor editor = Pages.replace("skin", config);
    // With uiColor set, the chameleon function returns CSS keyed by this editor's id, with a
    // border colour derived from that colour.
    assertTrue(CkEditor.skin.chameleon.chameleon(editor, "editor")
        .contains("." + editor.id + ".cke_chrome {border-color:#82a35c;}"));
    CkEditor.disableAutoInline = true;
    assertTrue(CkEditor.disableAutoInline);
    // Expected values and constants are listed in the same order, so a new constant needs its
    // value at the same place in both arrays.
    assertArrayEquals(new int[] {0x440000, 0x110000, 0x220000, 2, 3, 1, 2, 3, 1, 8, 9, 11, 1, 3, 3, 1, 2, 1, 2, 1, 0, 2, 1},
        new int[] {CkEditor.ALT, CkEditor.CTRL, CkEditor.SHIFT, CkEditor.ENTER_BR, CkEditor.ENTER_DIV, CkEditor.ENTER_P,
            CkEditor.EVENT_PHASE_AT_TARGET, CkEditor.EVENT_PHASE_BUBBLING, CkEditor.EVENT_PHASE_CAPTURING,
            CkEditor.NODE_COMMENT, CkEditor.NODE_DOCUMENT, CkEditor.NODE_DOCUMENT_FRAGMENT, CkEditor.NODE_ELEMENT,
            CkEditor.NODE_TEXT, CkEditor.SELECTION_ELEMENT, CkEditor.SELECTION_NONE, CkEditor.SELECTION_TEXT,
            CkEditor.SHRINK_ELEMENT, CkEditor.SHRINK_TEXT, CkEditor.START, CkEditor.TRISTATE_DISABLED,
            CkEditor.TRISTATE_OFF, CkEditor.TRISTATE_ON});
    assertArrayEquals(new String[] {"button", "menubutton", "panel", "richcombo", "separator"}, new String[] {
        CkEditor.UI_BUTTON, CkEditor.UI_MENUBUTTON, CkEditor.UI_PANEL, CkEditor.UI_RICHCOMBO, CkEditor.UI_SEPARATOR});
  }

}
