/*
 * Fills a div with b, i and u elements, each holding its own tag name as text, and walks a range
 * over the div's contents with an evaluator that accepts only element nodes. Each guard call is
 * logged as the node's text plus its movingOut flag. After each reset the test checks the
 * stepping, the end-seeking and the check methods, then the range's own next and previous lookups
 * around the middle child.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.CkEditor;
import net.galbenia.web.ck.stubs.dom.*;

class WalkerTest {

  /**
   * Accepts element nodes only, so the walk and the range lookups skip anything else in the div.
   */
  private static final Walker.IEvaluator ELEMENTS = node -> ((Element) node).type == CkEditor.NODE_ELEMENT;

  @Test
  void aWalkVisitsTheAcceptedNodesInOrder() {
    Element box = Pages.append("div", "walk");
    for (String tag : new String[] {"b", "i", "u"}) {
      ((Element) box.append(CkEditor.document.createElement(tag, null), false)).setText(tag);
    }
    Range range = new Range(CkEditor.document);
    range.selectNodeContents(box);
    Walker walker = new Walker(range);
    List<String> guarded = new ArrayList<>();
    walker.evaluator = ELEMENTS;
    walker.guard = (node, movingOut) -> guarded.add(text(node) + movingOut);
    // Two next calls give b and then i, and previous from i returns to b, which spells bib.
    assertEquals("bib", text(walker.next()) + text(walker.next()) + text(walker.previous()));
    // Each entry is the guarded node's text followed by its movingOut flag, in call order.
    assertEquals(List.of("bfalse", "bfalse", "btrue", "ifalse", "ifalse", "itrue", "bfalse"), guarded);
    // Reset is called before each check so that each one starts a fresh walk over the same range.
    walker.reset();
    assertEquals("u", text(walker.lastForward()));
    walker.reset();
    assertEquals("b", text(walker.lastBackward()));
    walker.reset();
    assertFalse(walker.checkForward());
    assertTrue(walker.checkBackward());
    walker.reset();
    // After end, the walk is over, so next gives null.
    walker.end();
    assertNull(walker.next());

    // Narrowing the range to the contents of the middle child i makes u the next element and b the
    // previous one.
    range.selectNodeContents(box.getChild(1));
    assertEquals("u", text(range.getNextNode(ELEMENTS)));
    assertEquals("b", text(range.getPreviousNode(ELEMENTS)));
    // Removes the div so later tests see the page without it.
    box.remove();
  }

  private static String text(Node node) {
    return ((Element) node).getText();
  }

}
