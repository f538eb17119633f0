package com.ibm.jdojo.dom;

/**
 * Stand-in for the translator's view of a browser DOM node.
 */
public class Node {
}
