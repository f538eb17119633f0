package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.IJSFunction;

import net.galbenia.web.ck.stubs.dom.ElementPath;

/**
 * Defines a class for a command that can be executed on an editor instance.
 */
public class CommandDefinition {
  
  /** Whether the command execution is asynchronous. */
  public boolean async;
  
  /** Whether the command is hooked into the undo system. */
  public boolean canUndo;
  
  /** Whether the command is contextual. */
  public boolean context;
  
  /** Indicates that this command is contextual, and thus should by default enabled only if the elements path contains it. */
  public boolean contextSensitive;
  
  /** If false, or if it's true and the editor is focused, this callback will be executed;
      if it's true and this editor is not focused, the command would be ignored. */
  public boolean editorFocus;
  
  /** Command modes. */
  public Object modes;
  
  /** Whether the command state should be set to {@link CkEditor#TRISTATE_DISABLED} on startup. */
  public boolean startDisabled;
  
  /** A function that will be called when the command is executed. */
  public IExecFunction exec;
  
  /** A function that will be called with the elements path to refresh the command state. */
  public IRefreshFunction refresh;
  
  /**
   * Each of these setters returns the same definition, so calls can be chained before passing it
   * to Editor.addCommand.
   */
  public native CommandDefinition async(boolean value);
  
  public native CommandDefinition canUndo(boolean value);
  
  public native CommandDefinition context(boolean value);
  
  public native CommandDefinition contextSensitive(boolean value);
  
  public native CommandDefinition editorFocus(boolean value);
  
  public native CommandDefinition modes(Object value);
  
  public native CommandDefinition startDisabled(boolean value);
  
  public native CommandDefinition exec(IExecFunction function);
  
  public native CommandDefinition refresh(IRefreshFunction function);
  
  /**
   * Run when the command executes; return true when it was carried out.
   */
  public interface IExecFunction extends IJSFunction {
    
    boolean exec(Editor editor, Object data);
    
  }
  
  /**
   * Called with the current elements path when the command is context sensitive, to update its
   * state; return whether the state was handled.
   */
  public interface IRefreshFunction extends IJSFunction {
    
    boolean refresh(Editor editor, ElementPath elementPath);
    
  }
  
}
