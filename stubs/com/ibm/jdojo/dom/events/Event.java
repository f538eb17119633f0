package com.ibm.jdojo.dom.events;

/**
 * Stand-in for the translator's view of a browser DOM event.
 */
public class Event {
}
