/*
 * Builds a panel and float panels from Java in the editor's page, adds blocks to them and checks
 * which block shows, how focus moves between a block's items, and showing and hiding a child
 * panel.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.ibm.jdojo.util.JSMap;

import net.galbenia.web.ck.stubs.*;
import net.galbenia.web.ck.stubs.dom.*;
import net.galbenia.web.ck.stubs.ui.*;

class PanelsTest {

  @Test
  void blocksMadeInJavaAreInThePageAndTheOneAskedForIsShown() {
    Editor editor = Pages.replace("panels", null);
    Element holder = Pages.append("div", "holder");
    Panel panel = new Panel(CkEditor.document, new Config());
    assertTrue(panel.render(editor, new Object[0]).contains("cke_panel"));
    JSMap<Object> attributes = new JSMap<>();
    attributes.put("title", "first");
    // Each Block is built on the holder and registered under a name; getBlock returns that same
    // object.
    Block first = panel.addBlock("first", new Block(holder, definition().attributes(attributes)));
    Block second = panel.addBlock("second", new Block(holder, definition()));
    assertSame(first, panel.getBlock("first"));
    assertSame(holder.$, first.element.getParent().$);
    assertEquals("first", first.element.getAttribute("title"));
    panel.showBlock("second", holder, 1);
    assertTrue(second.element.isVisible());
    assertFalse(first.element.isVisible());

    FloatPanel floating = new FloatPanel(editor, CkEditor.document.getBody(), new Config(), 0);
    Block block = floating.addBlock("block", definition());
    assertNotNull(floating.addListBlock("list", false));
    assertSame(block, floating.getBlock("block"));
    floating.showBlock("block", holder, 1);
    assertTrue(block.element.isVisible());
    List<Object> seen = new ArrayList<>();
    // Two links go into the block, each recording its index when it gets focus.
    for (int i = 0; i < 2; i++) {
      int index = i;
      Element link = block.element.getDocument().createElement("a", null).setAttribute("href", "#");
      block.element.append(link, false);
      link.on(CKEditorEvent.focus, e -> {
        seen.add(index);
      });
    }
    // markItem(1) focuses link 1, the direct focus on the first link records 0, and focus() on the
    // panel goes back to the marked item, 1.
    block.markItem(1);
    floating.allowBlur(false);
    floating.blur();
    // allowBlur returns the value it has just set.
    assertTrue(floating.allowBlur(true));
    block.element.findOne("a").focus(false);
    floating.focus();
    assertEquals(List.of(1, 0, 1), seen);
    FloatPanel child = new FloatPanel(editor, CkEditor.document.getBody(), new Config(), 1);
    child.addBlock("child", definition());
    // The child panel opens from the parent; hideChild closes it and hide closes the parent, so
    // the block stops being visible.
    floating.showAsChild(child, "child", holder, 1);
    assertTrue(child.getBlock("child").element.isVisible());
    floating.hideChild(false);
    floating.hide(false);
    assertFalse(block.element.isVisible());
    assertThrows(UnsupportedOperationException.class, () -> FloatPanel.getPanel(editor, holder, new Config(), 0));
    editor.destroy();
  }

  /**
   * Each block definition gets its own empty attribute map.
   */
  private static Document.AttributesAndStyles definition() {
    return new Document.AttributesAndStyles().attributes(new JSMap<>());
  }

}
