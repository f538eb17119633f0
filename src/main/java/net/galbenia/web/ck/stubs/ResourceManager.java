package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Stub;
import com.ibm.jdojo.util.JSMap;

/**
 * Base class for resource management classes. Plugins are loaded by this class, but may register support for other resources (like Language files).
 */
@Stub
public abstract class ResourceManager {
  
  String basePath;
  
  Object externals;
  
  String fileName;
  
  Object loaded;
  
  Object registered;
  
  /**
   * Registers a resource definition under a name that get and load look up.
   */
  public native void add(String name, Object definition);
  
  public native void add(String name);
  
  /**
   * Registers a resource that is loaded from a path outside basePath.
   */
  public native void addExternal(String name, String path, String fileName);
  
  public native void addExternal(String name, String path);
  
  /**
   * Returns the registered definition, or nothing when the name is unknown.
   */
  public native Object get(String name);
  
  public native Object getFilePath(String name);
  
  public native Object getPath(String name);
  
  /**
   * Loads the named resources asynchronously and then calls the callback.
   */
  public native void load(String name, ILoadCallbackFunction callbackFunction, Object callbackContext);
  
  public native void load(String name, ILoadCallbackFunction callbackFunction);
  
  /**
   * Callback receiving the names of the loaded resources.
   */
  public interface ILoadCallbackFunction extends IJSFunction {
    
    void handleCallback(JSMap<Object> plugins);
    
  }
  
}
