/*
 * Registers a plugin whose init adds a command, a toolbar group and three kinds of toolbar entries
 * from Java, then creates an editor that loads that plugin. The test then reads the rendered top
 * toolbar to check the button ids, where the buttons sit and how many elements each one gets, and
 * finally presses a key on the button element to check that the command runs.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import jshost.Browser;
import net.galbenia.web.ck.stubs.*;
import net.galbenia.web.ck.stubs.dom.Element;
import net.galbenia.web.ck.stubs.ui.ButtonDefinition;

class ToolbarButtonsTest {

  @Test
  void aButtonAddedInJavaIsInTheToolbarAndRunsItsCommand() {
    // Gets one entry each time the hello command executes, so the final equality with a one-item
    // list shows it ran exactly once.
    List<Object> ran = new ArrayList<>();
    // The plugin is registered before the editor is created, so the extraPlugins setting below can
    // find it under the name buttons.
    CkEditor.plugins.add("buttons", new Plugins.ICKEditorPlugin() {
      public void onLoad() {
      }

      public void init(Editor editor) {
        editor.addCommand("hello", new CommandDefinition().exec((target, data) -> ran.add("hello")));
        editor.ui.addToolbarGroup("java", "insert", null);
        editor.ui.addButton("Hello", new ButtonDefinition().label("Hello").command("hello").toolbar("java"));
        // This second button is built by setting fields and added through the generic ui.add with
        // the button type, so that path is covered apart from addButton and its chained setters.
        ButtonDefinition second = new ButtonDefinition();
        second.label = "Second";
        second.command = "hello";
        second.toolbar = "java";
        editor.ui.add("Second", CkEditor.UI_BUTTON, second);
        // The rich combo is checked only by being registered, through ui.get returning non-null.
        editor.ui.addRichCombo("Combo", new ButtonDefinition().label("Combo").toolbar("java"));
      }

      public void afterInit(Editor editor) {
      }
    });
    Config config = new Config();
    config.extraPlugins = "buttons";
    // An empty customConfig keeps CKEditor from loading a separate config file, so only the
    // settings made here apply.
    config.customConfig = "";
    Editor editor = Pages.replace("buttons", config);
    assertNotNull(editor.ui.get("Combo"));
    Element top = editor.ui.space("top");
    Element button = top.findOne(".cke_button__hello");
    // The rendered button's id must equal the id the editor stored on its definition under __.
    assertEquals(button.getAttribute("id"), ((ButtonDefinition) editor.ui.get("Hello")).__.id);
    // The text of the button's grandparent starts with java, which ties the rendered button to the
    // java toolbar group.
    assertTrue(button.getParent().getParent().getText().startsWith("java"));
    // The button added through ui.add must render exactly once.
    assertEquals(1, top.find(".cke_button__second").count());
    // The command must have run by the time press returns, since the list is checked on the next
    // line.
    Browser.press(button.$, 13, false);
    assertEquals(List.of("hello"), ran);
    editor.destroy();
  }

}
