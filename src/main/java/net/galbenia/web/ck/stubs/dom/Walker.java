/*
 * Declares a walker created over a Range: next and previous step through nodes, with native
 * checks, last-node reads, reset and end controlling the walk. The evaluator and guard fields hold
 * Java implementations of the IJSFunction interfaces below.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

@Stub(value = "window.CKEDITOR.dom.walker", useQualified = true, noRequires = true)
public class Walker {

    public interface IEvaluator extends IJSFunction {
        public boolean evaluate(Node node);
    }

    public interface IGuard extends IJSFunction {
        public boolean evaluate(Node node, boolean isMovingOut);
    }

    /**
     * The constructor takes only the range, so assign evaluator and guard after constructing the
     * walker.
     */
    public IEvaluator evaluator;
    
    public IGuard guard;

    @Inline("new window.CKEDITOR.dom.walker(${range})")
    public Walker(Range range) {}

    public native void end();

    public native Node next();

    public native Node previous();

    public native boolean checkForward();

    public native boolean checkBackward();

    public native Node lastForward();

    public native Node lastBackward();

    public native void reset();
    
}
