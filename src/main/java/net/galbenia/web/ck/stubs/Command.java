package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Stub;

/**
 * Represents a command that can be executed on an editor instance. Its constructor can't be accessed, but `CKEDITOR.command` instances can be retrieved
 * using the {@link Editor#getCommand} method.
 */
@Stub
public abstract class Command implements Event {
  
  /** If false, or if it's true and the editor is focused, this callback will be executed;
      if it's true and this editor is not focused, the command would be ignored. */
  public boolean editorFocus;
  
  /** Indicates that this command is contextual, and thus should by default enabled only if the elements path contains it. */
  public boolean contextSensitive;
  
  /** Indicates the command current state. */
  public int state;
  
  /** An array of UI items provided by this command. */
  public Object[] uiItems;
  
  /** Puts the command in the "Enabled" state. */
  public native void enable();
  
  /** Puts the command in the "Disabled" state. */
  public native void disable();
  
  /** Sets the command state. */
  public native boolean setState(int state);
  
  /** Toggles the command state between {@link CkEditor#TRISTATE_ON} and {@link CkEditor#TRISTATE_OFF}. */
  public native void toggleState();
  
}
