/*
 * Builds elements in the editor's page document through the DOM wrappers and reads them back:
 * attributes and classes, children and text, lookups by id and selector, parent and document
 * links, layout values, and removal. Nodes are compared through their $ fields, the native nodes,
 * not through the wrapper objects.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.ibm.jdojo.dom.HTMLTags;

import net.galbenia.web.ck.stubs.CkEditor;
import net.galbenia.web.ck.stubs.dom.*;

class DomTest {

  @Test
  void elementsMadeInJavaAreInThePageAndReadBack() {
    Document document = CkEditor.document;
    Element box = document.createElement(HTMLTags.DIV, null);
    // The setters return the element, so they chain; adding a and b and then removing a leaves
    // class b.
    box.setAttribute("id", "box").addClass("a").addClass("b").removeClass("a");
    document.getBody().append(box, false);
    assertSame(box.$, document.getById("box").$);
    assertEquals("b", box.getAttribute("class"));
    assertTrue(box.is(HTMLTags.DIV));
    box.setAttribute("title", "t");
    assertTrue(box.hasAttribute("title"));
    box.removeAttribute("title");
    assertFalse(box.hasAttribute("title"));

    Element span = document.createElement("span", null);
    span.setText("inner");
    box.append(span, false);
    box.append(document.createText(" tail"), false);
    assertEquals("inner tail", box.getText());
    assertSame(span.$, box.getChild(0).$);
    // The sibling is cast to Text and wrapped again around its native node before its text is
    // read.
    assertEquals(" tail", new Text(((Text) span.getNext()).$).getText());
    NodeList found = box.find("span");
    assertEquals(1, found.count());
    assertSame(span.$, found.getItem(0).$);
    assertSame(span.$, box.findOne("span").$);
    assertSame(box.$, span.getParent().$);
    assertSame(document.$, span.getDocument().$);
    assertTrue(box.isVisible());
    // Size and position need the box laid out, which the earlier append to the body provides.
    assertTrue(box.getClientRect().width > 0);
    assertTrue(box.getDocumentPosition().x > 0);
    span.focus(false);
    span.unselectable();
    assertEquals("user-select: none;", span.getAttribute("style"));
    span.remove();
    assertEquals(" tail", box.getText());
    box.remove();
    assertNull(document.getById("box"));
  }

}
