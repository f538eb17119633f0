package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

import net.galbenia.web.ck.stubs.dom.Element;

/**
 * Interface for manipulating the element that makes the editor editable. It can be the `iframe` element (`iframe` based editor) or any DOM element (inline
 * editor).
 */
@Stub
public abstract class Editable extends Element {
  
  /** Indicates whether the editable element currently has focus. */
  public boolean hasFocus;
  
  public Editable(Object element, Element owner) {
    super(element, owner);
  }
  
  /**
   * The inline templates pass scope, data and priority on to the editable's own on.
   */
  @Override
  @Inline("on(${eventName}, ${f}, ${scope}, ${data}, ${priority})")
  public native Event.IEventListener on(CKEditorEvent eventName, Event.IEventListenerFunction f, Object scope, Object data, int priority);
  
  @Override
  @Inline("on(${eventName}, ${f}, ${scope}, ${data})")
  public native Event.IEventListener on(CKEditorEvent eventName, Event.IEventListenerFunction f, Object scope, Object data);
  
  @Override
  @Inline("on(${eventName}, ${f}, ${scope})")
  public native Event.IEventListener on(CKEditorEvent eventName, Event.IEventListenerFunction f, Object scope);
  
  @Override
  public native Event.IEventListener on(CKEditorEvent name, Event.IEventListenerFunction f);
  
  /**
   * String overload for event names absent from CKEditorEvent.
   */
  public native Event.IEventListener on(String name, Event.IEventListenerFunction f);
  
}
