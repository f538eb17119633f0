package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Stub;

/**
 * The class used to load the appropriate skin.
 */
@Stub
public abstract class Skin {
  
  /** A callback function to execute when a skin part is returned to the editor using the chameleon skin feature. */
  public ISkinCallback chameleon;
  
  /**
   * Returns the skin part for the given command, such as a CSS string.
   */
  public interface ISkinCallback extends IJSFunction {
    
    /**
     * @param editor The chameleon editor instance to be returned.
     * @param command The command name for which requesting the skin part.
     */
    String chameleon(Editor editor, String command);
    
  }
  
}
