package com.ibm.jdojo.dom;

/**
 * Stand-in for the translator's view of a browser DOM element.
 */
public class Element extends Node {
}
