/*
 * Base wrapper that Node, Element and Document build on: $ holds the raw browser element, and
 * every method of the editor's event interface is declared native here. Listeners are registered
 * per CKEditorEvent through on overloads, one set for IEventListenerFunction and one for
 * IReturnableEventListenerFunction, each with its own removeListener.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Stub;

import net.galbenia.web.ck.stubs.CKEditorEvent;

@Stub
public class DomObject implements net.galbenia.web.ck.stubs.Event {

    /**
     * Raw browser element behind this wrapper; Text declares its own $ with a different jdojo
     * type, which hides this field.
     */
    public com.ibm.jdojo.dom.Element $;
    
    @Override
    public native void removeAllListeners();

    @Override
    public native IEventListener on(CKEditorEvent eventName, IEventListenerFunction listenerFunction, Object scopeObj, Object listenerData, int priority);

    @Override
    public native IEventListener on(CKEditorEvent eventName, IEventListenerFunction listenerFunction, Object scopeObj, Object listenerData);

    @Override
    public native IEventListener on(CKEditorEvent eventName, IEventListenerFunction listenerFunction, Object scopeObj);

    @Override
    public native IEventListener on(CKEditorEvent eventName, IEventListenerFunction listenerFunction);

    @Override
    public native void removeListener(CKEditorEvent eventName, IEventListenerFunction listenerFunction);

    /**
     * The same registration for listeners typed as IReturnableEventListenerFunction; overloads are
     * separate so the listener's interface picks the method at compile time.
     */
    @Override
    public native IEventListener on(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction, Object scopeObj, Object listenerData, int priority);

    @Override
    public native IEventListener on(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction, Object scopeObj, Object listenerData);

    @Override
    public native IEventListener on(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction, Object scopeObj);

    @Override
    public native IEventListener on(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction);

    @Override
    public native void removeListener(CKEditorEvent eventName, IReturnableEventListenerFunction listenerFunction);
}
