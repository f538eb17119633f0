package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Stub;

/**
 * Manages plugin loading and initialization.
 */
@Stub(noRequires = true)
public abstract class Plugins extends ResourceManager {
  
  /**
   * Methods run in order: onLoad once per plugin, then init, then afterInit for each editor.
   */
  public static interface ICKEditorPlugin {
    
    /** Loads the definition of one plugin to the plugins registry. This function is called once per plugin. */
    public void onLoad();
    
    /** Initializes a given editor instance. This function is called once per editor. */
    public void init(Editor editor);
    
    /**
     * Runs after every plugin's init for this editor, so it may rely on their setup.
     */
    public void afterInit(Editor editor);
    
  }
  
}
