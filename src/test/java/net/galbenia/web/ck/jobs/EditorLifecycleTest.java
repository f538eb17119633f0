/*
 * Makes editors in four ways: replacing a textarea, appending to a div, inline on a
 * contenteditable element and replaceAll with a filter callback. It then checks their registration
 * by name, containers, focus and destruction, and that data written back to a textarea is read by
 * an editor made on it again.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.*;
import net.galbenia.web.ck.stubs.dom.Element;

class EditorLifecycleTest {

  @Test
  void editorsAreMadeFoundByNameAndRemoved() {
    Element textarea = Pages.append("textarea", "lifecycle");
    Editor onTextarea = Pages.ready(CkEditor.replace(textarea.$));
    Element holder = Pages.append("div", "holder");
    Editor inDiv = Pages.ready(CkEditor.appendTo(holder.$, new Config(), "<p>initial</p>"));

    assertSame(onTextarea, CkEditor.instances.get("lifecycle"));
    assertEquals("lifecycle", onTextarea.name);
    assertTrue(onTextarea.id.startsWith("cke_"));
    assertTrue(onTextarea.element.is("textarea"));
    // The container id is cke_ plus the editor name, taken from the textarea id.
    assertEquals("cke_lifecycle", onTextarea.container.getAttribute("id"));
    assertSame(holder.$, inDiv.container.getParent().$);
    assertEquals("<p>initial</p>", inDiv.getData(false).trim());
    onTextarea.focusManager.focus();
    assertSame(onTextarea, CkEditor.currentInstance);

    Pages.load(onTextarea, "<p>saved</p>");
    // destroy(false) writes the data back to the textarea, so the editor made on it again reads
    // saved.
    onTextarea.destroy(false);
    inDiv.destroy();
    assertNull(CkEditor.instances.get("lifecycle"));
    assertNull(CkEditor.instances.get(inDiv.name));
    Editor again = Pages.ready(CkEditor.replace(textarea.$));
    assertEquals("<p>saved</p>", again.getData(false).trim());
    again.destroy();

    Element editable = Pages.append("div", "inline");
    editable.setAttribute("contenteditable", "true");
    assertSame(Pages.ready(CkEditor.inline(editable.$)), CkEditor.instances.get("inline"));
    Pages.append("textarea", "all");
    // Each call sets readOnly on the config it gets, but returns true only for the textarea with
    // id all, so only that one becomes an editor.
    CkEditor.replaceAll((area, config) -> {
      config.readOnly = true;
      return new Element(area, null).getAttribute("id").equals("all");
    });
    assertTrue(Pages.ready(CkEditor.instances.get("all")).readOnly);
    assertNull(CkEditor.instances.get("lifecycle"));
  }

}
