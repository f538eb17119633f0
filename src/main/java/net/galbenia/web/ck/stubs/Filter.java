package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Stub;

/**
 * Handles plugin-independent content filtering. One instance of this class is created for every `CKEDITOR.editor` instance.
 */
@Stub
public class Filter {
  
  /**
   * Rules currently accepted by this filter.
   */
  public AllowRule[] allowedContent;
  
  public native void addElementCallback(IJSFunction callback);
  
  public native void addContentForms(String[] forms);
  
  /**
   * Returns whether the new rules were accepted into the filter.
   */
  public native boolean allow(String element, String properties, boolean isRequired);
  
}
