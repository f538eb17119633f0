/*
 * Maps Ctrl+M to a Java command, presses it in the editable and checks that both the key event and
 * the command run, then unmaps it and checks that only the key event remains.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import jshost.Browser;

import net.galbenia.web.ck.stubs.*;

class KeystrokesTest {

  @Test
  void aMappedKeystrokeRunsItsCommandUntilRemoved() {
    Editor editor = Pages.replace("keystrokes", null);
    List<Object> seen = new ArrayList<>();
    editor.addCommand("mark", new CommandDefinition().exec((target, data) -> seen.add("mark")));
    editor.on(CKEditorEvent.key, e -> {
      seen.add(((EventInfo.KeyEventInfoData) e.data).keyCode);
    });
    int keystroke = CkEditor.CTRL + 'M';
    editor.setKeystroke(keystroke, "mark");
    // The handler's maps are keyed by the keystroke number as a string.
    assertEquals("mark", editor.keystrokeHandler.keystrokes.get(String.valueOf(keystroke)));
    // Ctrl+B is blocked from the start by the editor's defaults.
    assertEquals(1, editor.keystrokeHandler.blockedKeystrokes.get(String.valueOf(CkEditor.CTRL + 'B')));

    Browser.press(editor.editable().$, 'M', true);
    assertEquals(List.of(keystroke, "mark"), seen);

    editor.setKeystroke(keystroke, false);
    assertNull(editor.keystrokeHandler.keystrokes.get(String.valueOf(keystroke)));
    seen.clear();
    Browser.press(editor.editable().$, 'M', true);
    assertEquals(List.of(keystroke), seen);
    editor.destroy();
  }

}
