package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Stub;
import com.ibm.jdojo.util.JSMap;

/**
 * Definition of a rule for elements, attributes, styles, classes and properties to be allowed.
 */
@Stub
public class AllowRule {
  
  /**
   * Maps each allowed element name to true; only keys set to true are treated as allowed.
   */
  public JSMap<Boolean> elements;
  
  public JSMap<Boolean> attributes;
  
  /**
   * Required attributes must be present on an element for the rule to match it.
   */
  public JSMap<Boolean> requiredAttributes;
  
  public JSMap<Boolean> classes;
  
  public JSMap<Boolean> requiredClasses;
  
  public JSMap<Boolean> styles;
  
  public JSMap<Boolean> requiredStyles;
  
}
