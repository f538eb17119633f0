package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Stub;
import com.ibm.jdojo.util.JSMap;

/**
 * Handles keystroke declaration to commands.
 */
@Stub
public abstract class KeystrokeHandler {
  
  /** Keystrokes that are blocked: 1 for each blocked keystroke, and 1 or 0 (read-only or not) for backspace. */
  public JSMap<Integer> blockedKeystrokes;
  
  /** Associates keystroke to command identifiers. Each entry in the hash variable corresponds to one assignment. */
  public JSMap<String> keystrokes;
  
}
