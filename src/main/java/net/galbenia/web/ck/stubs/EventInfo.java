package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Stub;

/**
 * An object that contains various data on the event passed to listeners.
 * Each event uses a different event object, depending on the event nature and purposes. The documentation of each event describes these object.
 */
@Stub
public class EventInfo {
  
  /** Arbitrary data that can be used during the event by the event rise code. For example, many events use an HTML string here. */
  public Object data;
  
  /** The editor instance related to this event. May be undefined for global events. */
  public Editor editor;
  
  /** Custom data, whose reference has been passed to the {@link Event#on} method. */
  public Object listenerData;
  
  /** The name of the event that creates this `eventInfo` object. */
  public String name;
  
  /** The object that fired this event. */
  public Object sender;
  
  /** Cancels the event. It cancels the event execution in the same way that returning `false` does. */
  public native void cancel();
  
  /** Removes the listener from the chain of listeners for the event. It has the same effect as the
      removeListener method on the result object of the on method. */
  public native void removeListener();
  
  /** Stops the event propagation. The event will not be called on the next listeners. */
  public native void stop();
  
  /**
   * Data of the afterCommandExec event; returnValue holds what the command's exec returned.
   */
  public static class AfterCommandExecEventInfoData {
    
    public String name;
    
    public Object commandData;
    
    public Command command;
    
    public Object returnValue;
    
  }
  
  /**
   * Data of key events; keyCode includes any modifier constants added to the base key.
   */
  public static class KeyEventInfoData {
    
    public int keyCode;
    
  }
  
  /**
   * Data of mouse events, exposing the native DOM event.
   */
  public static class MouseEventInfoData {
    
    /** The native DOM event. */
    public com.ibm.jdojo.dom.events.Event $;
    
  }
  
  /**
   * Data of the paste event; changing dataValue changes what gets inserted.
   */
  public static class PasteEventInfoData {
    
    public String dataValue;
    
    public String type;
    
  }
  
  /**
   * Data of the setData event; changing dataValue changes the data loaded into the editor.
   */
  public static class SetDataEventInfoData {
    
    public String dataValue;
    
    public String type;
    
  }
  
  /**
   * Data of the getData event; changing dataValue changes what getData returns.
   */
  public static class GetDataEventInfoData {
    
    public String dataValue;
    
  }
  
}
