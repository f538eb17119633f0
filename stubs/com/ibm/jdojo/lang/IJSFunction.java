package com.ibm.jdojo.lang;

/**
 * Stand-in for the translator's marker: an implementation crosses to JavaScript as a function.
 */
public interface IJSFunction {
}
