/*
 * Declares the editor's DOM event wrapper: $ holds the raw browser event, and native methods read
 * key, keystroke, page offset, phase and target, or stop default handling and propagation.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Stub;

@Stub
public abstract class Event {

    public com.ibm.jdojo.dom.events.Event $;
    /**
     * The page position of a mouse event.
     */
    public class PageOffset {
        public int x;
        public int y;
    }
    
    public native int getKey();
    
    public native int getKeystroke();
    
    public native PageOffset getPageOffset();
    
    public native int getPhase();
    
    public native Node getTarget();
    
    public native void preventDefault(boolean ignoreCheckCancel);
    
    public native void preventDefault();

    public native void stopPropagation();
}
