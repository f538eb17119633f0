package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.dom.HTMLElement;
import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

import net.galbenia.web.ck.stubs.htmlParser.BasicWriter;

/**
 * A simple HTML writer to be used in writer-enabled dataProcessors.
 */
@Stub
public abstract class HtmlWriter extends BasicWriter {
  
  /** The characters to be used for each indentation step. */
  public String indentationChars;
  
  /** The characters to be used to close "self-closing" elements, like `<br>` or `<img>`. */
  public String selfClosingEnd;
  
  /** The characters to be used for line breaks. */
  public String lineBreakChars;
  
  /**
   * Construction is inlined to a call of the CKEditor htmlWriter constructor.
   */
  @Inline("new window.CKEDITOR.htmlWriter()")
  public HtmlWriter() {
  }
  
  /**
   * Writes the opening tag; openTagClose must follow after the attributes are written.
   */
  public native void openTag(String tagName, HTMLElement.HTMLElementAttrs attributes);
  
  /**
   * When isSelfClose is true, selfClosingEnd is written instead of a plain close.
   */
  @Override
  public native void openTagClose(String tagName, boolean isSelfClose);
  
  @Override
  public native void attribute(String attName, String attValue);
  
  @Override
  public native void closeTag(String tagName);
  
  @Override
  public native void text(String text);
  
  @Override
  public native void comment(String comment);
  
  /**
   * Writes lineBreakChars; indentation writes indentationChars once for each nesting level.
   */
  public native void lineBreak();
  
  public native void indentation();
  
  /**
   * Clears the output and indentation state so the writer can be reused.
   */
  @Override
  public native void reset();
  
  /**
   * Rules apply to every element named tagName written afterwards.
   */
  public native void setRules(String tagName, RuleData rules);
  
  /**
   * A custom object containing writing rules.
   */
  public static class RuleData {
    
    public RuleData() {
    }
    
    /** Sets whether indentation is applied inside the element. */
    public boolean indent;
    
    /** Sets whether line breaks are inserted right before an element's opening tag. */
    public boolean breakBeforeOpen;
    
    /** Sets whether line breaks are inserted right after an element's opening tag. */
    public boolean breakAfterOpen;
    
    /** Sets whether line breaks are inserted right before an element's closing tag. */
    public boolean breakBeforeClose;
    
    /** Sets whether line breaks are inserted right after an element's closing tag. */
    public boolean breakAfterClose;
    
    public RuleData(boolean indent, boolean breakBeforeOpen, boolean breakAfterOpen, boolean breakBeforeClose, boolean breakAfterClose) {
      indent(indent).breakBeforeOpen(breakBeforeOpen).breakAfterOpen(breakAfterOpen).breakBeforeClose(breakBeforeClose).breakAfterClose(breakAfterClose);
    }
    
    /**
     * Each setter returns this RuleData, so settings can be chained before setRules.
     */
    public native RuleData indent(boolean indent);
    
    public native RuleData breakBeforeOpen(boolean breakBeforeOpen);
    
    public native RuleData breakAfterOpen(boolean breakAfterOpen);
    
    public native RuleData breakBeforeClose(boolean breakBeforeClose);
    
    public native RuleData breakAfterClose(boolean breakAfterClose);
    
  }
  
}
