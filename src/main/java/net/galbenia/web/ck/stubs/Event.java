/*
 * Declares the CKEditor listener-registration API, which Editor and Command implement. Each on
 * overload returns an IEventListener whose removeListener detaches that one registration, while
 * removeListener here detaches by event name and function instead.
 */
package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Stub;

/**
 * An object that provides services related to listening to and firing of events.
 */
@Stub
public interface Event {
  
  /**
   * Full form: scopeObj becomes this inside the listener, listenerData arrives as
   * EventInfo.listenerData, and priority orders the listeners of the same event.
   */
  IEventListener on(CKEditorEvent eventName, IEventListenerFunction listenerFunction, Object scopeObj, Object listenerData, int priority);
  
  IEventListener on(CKEditorEvent eventName, IEventListenerFunction listenerFunction, Object scopeObj, Object listenerData);
  
  IEventListener on(CKEditorEvent eventName, IEventListenerFunction listenerFunction, Object scopeObj);
  
  IEventListener on(CKEditorEvent eventName, IEventListenerFunction listenerFunction);
  
  void removeListener(CKEditorEvent eventName, IEventListenerFunction listenerFunction);
  
  /**
   * Overloads for listeners that return a value; as EventInfo.cancel notes, returning false
   * cancels the event.
   */
  IEventListener on(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction, Object scopeObj, Object listenerData, int priority);
  
  IEventListener on(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction, Object scopeObj, Object listenerData);
  
  IEventListener on(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction, Object scopeObj);
  
  IEventListener on(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction);
  
  void removeListener(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction);
  
  /**
   * Clears every listener on this object, for all event names.
   */
  void removeAllListeners();
  
  public interface IEventListener {
    
    void removeListener();
    
  }
  
  public interface IEventListenerFunction extends IJSFunction {
    
    void handleEvent(EventInfo eventInfo);
    
  }
  
  public interface IReturnableEventListenerFunction extends IJSFunction {
    
    Object handleEvent(EventInfo eventInfo);
    
  }
  
}
