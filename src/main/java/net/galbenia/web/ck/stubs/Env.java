package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Stub;

/**
 * Indicates the environment general properties.
 */
@Stub
public abstract class Env {
  
  /** Indicates whether the executing environment is Adobe AIR. */
  public boolean air;
  
  /** Indicates whether the executing environment is some flavor of Chrome, can either be a Webkit powered Chrome, or Chrome Frame for IE. */
  public boolean chrome;
  
  /** The CSS class name for visual presentation. */
  public String cssClass;
  
  /** Indicates a Gecko based browser. */
  public boolean gecko;
  
  /** Indicates whether high contrast setting is active. */
  public boolean hc;
  
  /** Indicates an iPod, iPhone or iPad. */
  public boolean iOS;
  
  /** Indicates a Trident based browser (like Internet Explorer). */
  public boolean ie;
  
  /** Indicates a function which can test whether the current environment (browser vendor/version) is compatible. */
  public boolean isCompatible;
  
  /** Indicates whether the operating system is Mac OS. */
  public boolean mac;
  
  /** Indicates mobile browsers. e.g. iPhone or generic Android. */
  public boolean mobile;
  
  /** Indicates a Presto based browser. */
  public boolean opera;
  
  /** Indicates whether it's in Quirks Mode, which means the browser is rendering the page in non-standard or "quirks" mode. */
  public boolean quirks;
  
  /** Indicates a Safari browser. */
  public boolean safari;
  
  /** The browser version. */
  public int version;
  
  /** Indicates a Webkit based browser. */
  public boolean webkit;
  
  /**
   * True when the page has changed document.domain, which affects iframe access.
   */
  public native boolean isCustomDomain();
  
  /**
   * True when the page is loaded over https.
   */
  public boolean secure;
  
  /**
   * Returns whether the editor supports the current browser.
   */
  public interface ICompatibleFunction extends IJSFunction {
    
    boolean invoke();
    
  }
  
}
