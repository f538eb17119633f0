package com.ibm.jdojo.util;

import com.ibm.jdojo.lang.annotations.Inline;

/**
 * Stand-in for the translator's map type: a plain JavaScript object whose properties are the
 * entries.
 */
public class JSMap<T> {

  @Inline("{}")
  public JSMap() {
  }

  @Inline("#{expression}[${key}]")
  public native T get(String key);

  @Inline("#{expression}[${key}] = ${value}")
  public native void put(String key, T value);

}
