package com.ibm.jdojo.dom;

import com.ibm.jdojo.lang.annotations.Inline;

/**
 * Stand-in for the translator's tag names: each constant is its tag name in JavaScript.
 */
public class HTMLTags {

  /**
   * A tag name, typed by the element it makes.
   */
  public static class Enum<T extends HTMLElement> {
  }

  @Inline("\"div\"")
  public static Enum<HTMLElement> DIV;

}
