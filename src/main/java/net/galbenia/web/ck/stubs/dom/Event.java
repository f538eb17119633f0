package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Stub;

@Stub
public abstract class Event {

    public com.ibm.jdojo.dom.events.Event $;
    /**
     * This is a non-static inner class with package-private fields, so code outside this package
     * can't read x or y directly.
     */
    public class PageOffset {
        int x;
        int y;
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
