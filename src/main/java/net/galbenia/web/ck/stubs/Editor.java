package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Stub;

import net.galbenia.web.ck.stubs.dom.Element;
import net.galbenia.web.ck.stubs.dom.Range;
import net.galbenia.web.ck.stubs.dom.Selection;
import net.galbenia.web.ck.stubs.ui.Ui;

/**
 * This class serves as the API for all CKEditor editor instances. It covers instance methods, properties, and events, as well as serves as a documentation
 * article for creating editor instances.
 */
@Stub
public abstract class Editor implements Event {
  
  /** The DOM element where the editor is placed. */
  public Element container;
  
  /** The DOM element that was replaced by the editor. */
  public Element element;
  
  /** The editor instance id. */
  public String id;
  
  /** The editor keyboard handler. */
  public KeystrokeHandler keystrokeHandler;
  
  /** The editor instance name (not the id in the DOM). */
  public String name;
  
  /** The readOnly state of the editor document. */
  public boolean readOnly;
  
  /** The editor element tabindex, with fallback to editor tabindex config option. */
  public int tabIndex;
  
  /** Contains the whole user interface registry for this editor instance. */
  public Ui ui;
  
  /** Array variable containing the toolbar definitions that are selected to be loaded. */
  public Config.Toolbar[] toolbar;
  
  public DataProcessor dataProcessor;
  
  public FocusManager focusManager;
  
  public Config config;
  
  public Filter filter;
  
  /**
   * With internal true, no setData event fires, the editing area is not reloaded and the callback
   * does not run.
   */
  public native void setData(String data, IJSFunction callback, boolean internal);
  
  public native void setData(String data, IJSFunction callback);
  
  public native void setData(String data);
  
  public native String getData(boolean internal);
  
  /**
   * When noUpdate is true, the replaced element is not updated with the editor data.
   */
  public native void destroy(boolean noUpdate);
  
  public native void destroy();
  
  /**
   * True when the content differs from the snapshot taken at load or at the last resetDirty.
   */
  public native boolean checkDirty();
  
  public native void resetDirty();
  
  public native void setReadOnly(boolean readOnly);
  
  /**
   * Inserts HTML into the editor at the current selection position.
   */
  public native void insertHtml(String data, String mode);

  /**
   * Inserts a plain text into the editor at the current selection position.
   */
  public native void insertText(String text);

  /**
   * Insert an element into the editor at it's current selection position.
   */
  public native void insertElement(Element element);
  
  /**
   * Saves an object with the current selection that can then be locked and restored. It uses the DOM selection object itself instead of the Selection
   * object. This is because the object is lost in Internet Explorer after leaving the context of the selection.
   */
  public native boolean lockSelection(Selection sel);
  
  /**
   * Locks the current selection of the editor instead of a given one.
   */
  public native boolean lockSelection();
  
  /**
   * Unlocks a selection previously saved with {@link #lockSelection}.
   */
  public native void unlockSelection(boolean force);
  
  public native void unlockSelection();
  
  /**
   * Sets the element the editor edits and returns it as Editable; the no-argument form returns the
   * current one.
   */
  public native Editable editable(Element element);
  
  public native Editable editable();
  
  /**
   * Return a {@link Selection} object containing the current selection.
   */
  public native Selection getSelection(boolean forceRealSelection);
  
  /**
   * Registers the command under commandName; getCommand then finds it by that name.
   */
  public native void addCommand(String commandName, CommandDefinition commandDefinition);
  
  public native Command getCommand(String commandName);
  
  /**
   * Returns true only when the command existed and was executed.
   */
  public native boolean execCommand(String commandName, Object data);
  
  public native boolean execCommand(String commandName);
  
  /**
   * The key code may be combined with modifier constants such as CkEditor.CTRL; false as second
   * argument removes the mapping.
   */
  public native void setKeystroke(int keyCode);
  
  public native void setKeystroke(int keyCode, String keyStrokeOrName);
  
  public native void setKeystroke(int keyCode, boolean keyStrokeOrName);
  
  /**
   * Returns false when a listener canceled the event, otherwise the possibly modified event data.
   */
  public native Object fire(CKEditorEvent eventName, Object eventData, Editor editor);
  
  public native Object fire(CKEditorEvent eventName, Object eventData);
  
  public native Object fire(CKEditorEvent eventName);
  
  public native Range createRange();
  
}
