package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Stub;

import net.galbenia.web.ck.stubs.dom.Element;

/**
 * Manages the focus activity of an editor instance.
 */
@Stub
public class FocusManager {
  
  public boolean hasFocus;
  
  /**
   * With noDelay true, the blur state is applied at once rather than after a short delay.
   */
  public native void blur(boolean noDelay);
  
  public native void blur();
  
  public native void focus();
  
  /**
   * Freezes the focus state until unlock is called.
   */
  public native void lock();
  
  public native void unlock();
  
  /**
   * Registers an extra element whose focus counts as editor focus.
   */
  public native void add(Element element, boolean overrideContainer);
  
  public native void remove(Element element);
  
}
