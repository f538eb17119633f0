package com.ibm.jdojo.lang;

/**
 * Stand-in for the translator's root of JavaScript classes.
 */
public abstract class DojoObject {
}
