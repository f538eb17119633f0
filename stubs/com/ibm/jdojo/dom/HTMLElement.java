package com.ibm.jdojo.dom;

/**
 * Stand-in for the translator's view of a browser HTML element.
 */
public class HTMLElement extends Element {

  /**
   * A plain JavaScript object of attribute names and values.
   */
  public static class HTMLElementAttrs {
  }

}
