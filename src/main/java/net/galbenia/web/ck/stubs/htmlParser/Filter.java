/*
 * Declares CKEditor's htmlParser filter. Callers build a Rules object whose elements map ties
 * names to IRuleFunction callbacks, each taking and returning a Node, and then register it with
 * addRules.
 */
package net.galbenia.web.ck.stubs.htmlParser;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Stub;
import com.ibm.jdojo.util.JSMap;

@Stub(noRequires = true)
public abstract class Filter {
	public native void addRules(Rules rules);
	public native void addRules(Rules rules, int options);

	public static interface IRuleFunction extends IJSFunction {
		Node apply(Node element);
	}

	public static class Rules {
		public JSMap<IRuleFunction> elements;

		public native Rules elements(JSMap<IRuleFunction> elements);
	}
}
