package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Stub;

/**
 * Miscellaneous CKEDITOR.tools methods.
 */
@Stub
public abstract class Tools {
  
  /** Converts the specified CSS length value to the calculated pixel length inside this page. */
  public native String cssLength(int lengthValue);
  
  /** Converts the specified CSS length value to the calculated pixel length inside this page. */
  public native String cssLength(String lengthValue);
  
  /** Converts the specified CSS length value to the calculated pixel length inside this page. */
  public native String cssLength(boolean lengthValue);
  
}
