/*
 * Abstract stub for a CKEditor data processor, which converts between editor HTML and output data
 * through toHtml and toDataFormat.
 */
package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.DojoObject;
import com.ibm.jdojo.lang.annotations.Stub;

/**
 * Object used to process HTML data.
 */
@Stub
public abstract class DataProcessor extends DojoObject {
  
  public net.galbenia.web.ck.stubs.htmlParser.Filter htmlFilter;
  
  public HtmlWriter writer;
  
  public native String toDataFormat(String html);
  
  public native String toHtml(String data);
  
}
