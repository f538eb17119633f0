package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Stub;

/**
 * A class used to process HTML code in the editor. It contains a *writer* property which holds a writer instance to be used to produce the final output.
 */
@Stub
public class HtmlDataProcessor extends DataProcessor {
  
  @Override
  public native String toDataFormat(String html);
  
  /**
   * Context names the parent element the data is parsed in; fixForBody controls wrapping loose
   * text in blocks.
   */
  public native String toHtml(String data, String context, boolean fixForBody);
  
  public native String toHtml(String data, String context);
  
  @Override
  public native String toHtml(String data);
  
}
