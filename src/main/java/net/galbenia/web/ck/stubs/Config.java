/*
 * Models the CKEditor configuration as a Java class whose fields become properties of a JavaScript
 * object. The constructor is inlined as {}, so new Config() yields an empty object literal, and
 * only the fields assigned afterwards appear on it.
 */
package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

/**
 * Stub for the CKEditor configuration.
 */
@Stub
public class Config {
  
  /** An array variable containing the toolbar definitions that are selected to be loaded. */
  public Toolbar[] toolbar;
  
  public String uiColor;
  
  public String removePlugins;
  
  public String plugins;
  
  public String extraPlugins;
  
  public boolean toolbarCanCollapse;
  
  public int tabIndex;
  
  public boolean readOnly;
  
  public boolean disableNativeSpellChecker;
  
  public boolean autoParagraph;
  
  /**
   * Takes one of the CkEditor ENTER_* constants.
   */
  public int enterMode;
  
  public int shiftEnterMode;
  
  public boolean fillEmptyBlocks;
  
  public int tabSpaces;
  
  public int[] blockedKeystrokes;
  
  public String customConfig;
  
  public boolean forceEnterMode;
  
  public boolean forcePasteAsPlainText;
  
  public boolean ignoreEmptyParagraph;
  
  public int floatSpaceDockedOffsetX;
  
  public int floatSpaceDockedOffsetY;
  
  public int floatSpacePinnedOffsetX;
  
  public int floatSpacePinnedOffsetY;
  
  public int baseFloatZIndex;
  
  public String allowedContent;
  
  /**
   * Maps to the same allowedContent property as the String field above, so it can hold the boolean
   * form; setting both overwrites one with the other.
   */
  @Inline("#{expression}.allowedContent")
  public boolean allowedContentBoolean;
  
  public String disallowedContent;
  
  public boolean browserContextMenuOnCtrl;
  
  @Inline("{}")
  public Config() {
    
  }
  
  public static class Toolbar {
    
    public String name;
    
    public String[] items;
    
    public Toolbar(String name, String[] items) {
      this.name = name;
      this.items = items;
    }
    
  }
  
}
