/*
 * Registers a plugin written in Java and checks its path lookups, then makes two editors using it
 * and checks the order of its calls, plugins added and removed through the config, and loading a
 * plugin by name.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import jshost.Browser;
import net.galbenia.web.ck.stubs.*;

class PluginsTest {

  @Test
  void aJavaPluginLoadsOnceAndInitialisesEachEditorInOrder() {
    List<String> calls = new ArrayList<>();
    Plugins.ICKEditorPlugin plugin = new Plugins.ICKEditorPlugin() {
      public void onLoad() {
        calls.add("onLoad");
      }

      public void init(Editor editor) {
        calls.add("init " + editor.name);
      }

      public void afterInit(Editor editor) {
        calls.add("afterInit " + editor.name);
      }
    };
    CkEditor.plugins.add("javaplugin", plugin);
    assertSame(plugin, CkEditor.plugins.get("javaplugin"));
    // getPath gives the plugin folder under basePath; the external file path carries the timestamp
    // as a query.
    assertEquals(CkEditor.basePath + "plugins/javaplugin/", CkEditor.plugins.getPath("javaplugin"));
    CkEditor.plugins.addExternal("external", "/ext/", "ext.js");
    assertEquals("/ext/ext.js?t=" + CkEditor.timestamp, CkEditor.plugins.getFilePath("external"));

    Config config = new Config();
    config.extraPlugins = "javaplugin," + CkEditorPlugins.BIDI;
    config.removePlugins = CkEditorPlugins.BASIC_STYLES;
    Editor one = Pages.replace("pluginOne", config);
    Editor two = Pages.replace("pluginTwo", config);
    // onLoad runs once for both editors, while init and afterInit run for each editor in creation
    // order.
    assertEquals(List.of("onLoad", "init pluginOne", "afterInit pluginOne", "init pluginTwo", "afterInit pluginTwo"),
        calls);
    // bidi adds bidirtl, and removing basic styles leaves no bold command.
    assertNotNull(one.getCommand("bidirtl"));
    assertNull(two.getCommand("bold"));

    Object[] loaded = {null};
    CkEditor.plugins.load("showblocks", plugins -> {
      loaded[0] = plugins.get("showblocks");
    });
    Browser.waitFor(() -> loaded[0] != null);
    assertSame(loaded[0], CkEditor.plugins.get("showblocks"));
    one.destroy();
    two.destroy();
  }

}
