/*
 * Runs commands defined in Java inside an editor: one inserts the data given to execCommand at the
 * caret, and a context-sensitive one starts disabled, gets each selection change through its
 * refresh callback and moves through its tristate values as it is enabled, toggled, set and
 * disabled.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.*;
import net.galbenia.web.ck.stubs.dom.Range;

class CommandsTest {

  @Test
  void javaCommandsRunWithTheirDataAndFollowTheirState() {
    Editor editor = Pages.replace("commands", null);
    Pages.load(editor, "<p>text</p><h1>head</h1>");
    CommandDefinition insert = new CommandDefinition();
    insert.exec = (target, data) -> {
      target.insertText((String) data);
      return true;
    };
    editor.addCommand("insertWord", insert);
    // With no selection set, the word goes in at the start of the first paragraph, giving
    // wordtext.
    assertTrue(editor.execCommand("insertWord", "word"));
    assertEquals("<p>wordtext</p><h1>head</h1>", editor.getData(false).replace("\n", ""));

    List<String> blocks = new ArrayList<>();
    editor.addCommand("contextual", new CommandDefinition().contextSensitive(true).startDisabled(true)
        .exec((target, data) -> true).refresh((target, path) -> blocks.add(path.block.getText())));
    Command command = editor.getCommand("contextual");
    assertEquals(CkEditor.TRISTATE_DISABLED, command.state);
    // A disabled command and an unknown name both make execCommand return false.
    assertFalse(editor.execCommand("contextual"));
    assertFalse(editor.execCommand("unknown"));

    editor.editable().focus(false);
    // The range is put at the start of the second child, the h1, and selecting it makes the
    // refresh callback record that block's text.
    Range range = editor.createRange();
    range.moveToElementEditStart(editor.editable().getChild(1));
    range.select();
    assertEquals("head", blocks.get(blocks.size() - 1));

    command.enable();
    assertEquals(CkEditor.TRISTATE_OFF, command.state);
    assertTrue(editor.execCommand("contextual"));
    command.toggleState();
    assertEquals(CkEditor.TRISTATE_ON, command.state);
    // setState returns true here because the state changes, from ON back to OFF.
    assertTrue(command.setState(CkEditor.TRISTATE_OFF));
    assertEquals(CkEditor.TRISTATE_OFF, command.state);
    command.disable();
    assertEquals(CkEditor.TRISTATE_DISABLED, command.state);
    editor.destroy();
  }

}
