package com.ibm.jdojo.lang.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the translator's annotation: marks a Java declaration of a JavaScript type. value
 * names the JavaScript object that static members are read from and called on.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Stub {

  String value() default "";

  boolean useQualified() default false;

  boolean noRequires() default false;

  String additionalRequires() default "";

}
