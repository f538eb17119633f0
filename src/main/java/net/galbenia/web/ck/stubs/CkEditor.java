package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.dom.Element;
import com.ibm.jdojo.dom.HTMLTextAreaElement;
import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Stub;
import com.ibm.jdojo.util.JSMap;

import net.galbenia.web.ck.stubs.dom.Document;

/**
 * Stub for the CKEditor object.
 */
@Stub(noRequires = true, value = "window.CKEDITOR", useQualified = true, additionalRequires = "ck.core")
public abstract class CkEditor {
  
  /** Indicates the environment general properties. */
  public static Env env;
  
  /** Plug multiple plugin files into the CKEditor object. */
  public static Plugins plugins;
  
  /** Miscellaneous CKEDITOR.tools methods. */
  public static Tools tools;
  
  /** This indicates that content auto inline features should be disabled. */
  public static boolean disableAutoInline;
  
  /**
   * Mirrors the global property of the same name on window.CKEDITOR.
   */
  public static String stringName;
  
  /** Contains the CKEDITOR global configuration settings. */
  public static Config config;
  
  /** Alt key. */
  public static int ALT;
  
  /** Control key. */
  public static int CTRL;
  
  /** Enter line break. */
  public static int ENTER_BR;
  
  /** Enter div. */
  public static int ENTER_DIV;
  
  /** Enter paragraph. */
  public static int ENTER_P;
  
  /** DOM event phase: at target. */
  public static int EVENT_PHASE_AT_TARGET;
  
  /** DOM event phase: bubbling. */
  public static int EVENT_PHASE_BUBBLING;
  
  /** DOM event phase: capturing. */
  public static int EVENT_PHASE_CAPTURING;
  
  /** Node comment. */
  public static int NODE_COMMENT;
  
  /** Node document. */
  public static int NODE_DOCUMENT;
  
  /** Node document fragment. */
  public static int NODE_DOCUMENT_FRAGMENT;
  
  /** Node element. */
  public static int NODE_ELEMENT;
  
  /** Node text. */
  public static int NODE_TEXT;
  
  /** Selection element. */
  public static int SELECTION_ELEMENT;
  
  /** Selection none. */
  public static int SELECTION_NONE;
  
  /** Selection text. */
  public static int SELECTION_TEXT;
  
  /** Shift key. */
  public static int SHIFT;
  
  /** Shrink element. */
  public static int SHRINK_ELEMENT;
  
  /** Shrink text. */
  public static int SHRINK_TEXT;
  
  /** Start position. */
  public static int START;
  
  /** Tri-state: disabled. */
  public static int TRISTATE_DISABLED;
  
  /** Tri-state: off. */
  public static int TRISTATE_OFF;
  
  /** Tri-state: on. */
  public static int TRISTATE_ON;
  
  /** UI button. */
  public static String UI_BUTTON;
  
  /** UI menu button. */
  public static String UI_MENUBUTTON;
  
  /** UI panel. */
  public static String UI_PANEL;
  
  /** UI panel button. */
  public static String UI_PANELBUTTON;
  
  /** UI rich combo. */
  public static String UI_RICHCOMBO;
  
  /** UI separator. */
  public static String UI_SEPARATOR;
  
  /** Range position right after the start of an element. */
  public static final int POSITION_AFTER_START = 1;
  
  /** Range position right before the end of an element. */
  public static final int POSITION_BEFORE_END = 2;
  
  /** Private property that stores the base path used internally to reference the editor package. */
  public static String basePath;
  
  /** The editor document (the outer document element that contains the required literals to mount the editor document). */
  public static Document document;
  
  /** Contains all the active editor instances. */
  public static JSMap<Editor> instances;
  
  /** The current editor revision (marked on the embedded files, used for cache updates). */
  public static String revision;
  
  /** Random number calculated on each page load. Used to avoid cache if running locally. */
  public static int rnd;
  
  /** Timestamp calculated on each page load. Used to avoid cache issues on files. */
  public static String timestamp;
  
  /** Editor version. */
  public static String version;
  
  /** The default skin to be used. */
  public static Skin skin;
  
  /**
   * Returns the editor instance that currently has focus, or nothing when none has.
   */
  public static Editor currentInstance;
  
  /**
   * Creates an editor appended inside the element; data, when given, becomes its initial content.
   */
  public static native Editor appendTo(Element element, Config config, String data);
  
  public static native Editor appendTo(Element element, Config config);
  
  public static native Editor appendTo(Element element);
  
  /**
   * Makes the element itself editable in place, without an iframe.
   */
  public static native Editor inline(Element element, Config config);
  
  public static native Editor inline(Element element);
  
  /**
   * Hides the element (typically a textarea) and puts an editor in its place; the editor writes
   * its data back to it.
   */
  public static native Editor replace(Element element, Config config);
  
  public static native Editor replace(Element element);
  
  /**
   * Replaces every textarea marked for replacement on the page with an editor.
   */
  public static native void replaceAll();
  
  public static native void replaceAll(IReplaceAllCallback callback);
  
  /**
   * Called for each candidate textarea; returning false leaves that textarea untouched, and the
   * config may be adjusted per textarea.
   */
  public interface IReplaceAllCallback extends IJSFunction {
    
    boolean replace(HTMLTextAreaElement textarea, Config config);
    
  }
  
}
