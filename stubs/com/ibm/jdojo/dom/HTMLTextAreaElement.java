package com.ibm.jdojo.dom;

/**
 * Stand-in for the translator's view of a browser textarea element.
 */
public class HTMLTextAreaElement extends HTMLElement {
}
