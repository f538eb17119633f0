package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

/**
 * CKEDITOR plugins.
 */
@Stub(noRequires = true)
public class CkEditorPlugins {
  
  /** The plugin name of the 'BasicStyles' plugin provides style switching, as well as the ability to enable/disable buttons (UI items) of that style
      when they cannot be applied to the current selection. */
  @Inline(value = "\"basicstyles\"", requires = "ck.plugins.basicstyles")
  public static final String BASIC_STYLES = "basicstyles";
  
  /** The plugin name of the 'Clipboard' plugin provides access to the clipboard, dealing for example with the copy, cut and paste actions. */
  @Inline(value = "\"clipboard\"", requires = "ck.plugins.clipboard")
  public static final String CLIPBOARD = "clipboard";
  
  /** The plugin name of the 'EnterKey' plugin provides special behavior for the kbd [enter] key and the CKEDITOR Config.enterMode, Config.shiftEnterMode
      and Config.forceEnterMode settings. */
  @Inline(value = "\"enterkey\"", requires = "ck.plugins.enterkey")
  public static final String ENTER_KEY = "enterkey";
  
  /** The plugin name of the 'FakeObjects' plugin manages "fake objects" for objects in the code that cannot be browser-rendered, like custom tags, anchors,
      scripts, etc. */
  @Inline(value = "\"fakeobjects\"", requires = "ck.plugins.fakeobjects")
  public static final String FAKE_OBJECTS = "fakeobjects";
  
  /** The plugin name of the 'FloatingSpace' plugin manages the floating of the toolbar in the editor UI. */
  @Inline(value = "\"floatingspace\"", requires = "ck.plugins.floatingspace")
  public static final String FLOATING_SPACE = "floatingspace";
  
  /** The plugin name of the 'HtmlWriter' plugin base configuration (no output formatting). This is actually a virtual plugin, including functionality from the
      virtual plugins dataprocessor and htmldataprocessor, but there is no need to explicitly include it, and the direct inclusion of its dependencies can
      be removed from the configuration. */
  @Inline(value = "\"htmlwriter\"", requires = "ck.plugins.htmlwriter")
  public static final String HTML_WRITER = "htmlwriter";
  
  /** The plugin name of the 'Toolbar' plugin manages the default ui object for toolbars.*/
  @Inline(value = "\"toolbar\"", requires = "ck.plugins.toolbar")
  public static final String TOOLBAR = "toolbar";
  
  /** The plugin name of the 'Undo' plugin enable undo and redo editing features. */
  @Inline(value = "\"undo\"", requires = "ck.plugins.undo")
  public static final String UNDO = "undo";
  
  /** The plugin name of the 'WysiwygArea' plugin enables the `iframe` editing area. It depends on the fakeobjects plugin and the domiterator plugin, and it is
      a default plugin of CKEDITOR. */
  @Inline(value = "\"wysiwygarea\"", requires = "ck.plugins.wysiwygarea")
  public static final String WYSIWYG_AREA = "wysiwygarea";
  
  /** The plugin name of the 'bidi' plugin enables keystrokes for direction manipulation, dynamically add/remove
      `dir` attributes and update the "bidi UI buttons". */
  @Inline(value = "\"bidi\"", requires = "ck.plugins.bidi")
  public static final String BIDI = "bidi";
  
  /** The plugin name of the 'table' plugin adds a _"table"_ button, and its behavior, to the editor. This plugin depends on the dialog and dialog.ui offline
      packages. */
  @Inline(value = "\"table\"", requires = "ck.plugins.table")
  public static final String TABLE = "table";
  
  /** The plugin name of the 'tableTools' plugin.
      Note: This plugin depends on the table plugin. */
  @Inline(value = "\"tabletools\"", requires = "ck.plugins.tabletools")
  public static final String TABLE_TOOLS = "tabletools";
  
  /** The plugin name of the 'list' plugin, available for use with ordered as well as bulleted list styles. */
  @Inline(value = "\"list\"", requires = "ck.plugins.list")
  public static final String LIST = "list";
  
}
