/*
 * Checks the focus manager's focus and blur reports, with locking and an extra element it tracks,
 * and then DOM listeners on the editable that receive key presses and a click sent through the
 * host browser.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import jshost.Browser;
import net.galbenia.web.ck.stubs.*;
import net.galbenia.web.ck.stubs.dom.Element;
import net.galbenia.web.ck.stubs.dom.Event;

class FocusDomEventsTest {

  @Test
  void focusIsReportedAndDomListenersGetTheirEvents() {
    Editor editor = Pages.replace("focus", null);
    FocusManager focus = editor.focusManager;
    List<Object> seen = new ArrayList<>();
    editor.on(CKEditorEvent.focus, e -> {
      seen.add("focus");
    });
    editor.on(CKEditorEvent.blur, e -> {
      seen.add("blur");
    });
    focus.focus();
    // While locked, blur(true) leaves focus in place; after unlock, plain blur() is delayed, so
    // the test waits for hasFocus to clear.
    focus.lock();
    focus.blur(true);
    assertTrue(focus.hasFocus);
    focus.unlock();
    focus.blur();
    Browser.waitFor(() -> !focus.hasFocus);
    assertEquals(List.of("focus", "blur"), seen);

    Element extra = Pages.append("input", "extra");
    // Focusing an element added to the manager counts as editor focus; after remove, focusing it
    // no longer does.
    focus.add(extra, false);
    extra.focus(false);
    assertTrue(focus.hasFocus);
    focus.blur(true);
    focus.remove(extra);
    extra.focus(false);
    assertFalse(focus.hasFocus);

    Editable editable = editor.editable();
    editable.focus(false);
    assertTrue(editable.hasFocus && focus.hasFocus);
    editable.on(CKEditorEvent.keydown, e -> {
      Event event = (Event) e.data;
      seen.add(event.getKey() + " " + event.getKeystroke() + " " + event.getPhase());
      event.preventDefault();
      event.stopPropagation();
    }, null);
    editable.on("keyup", e -> {
      seen.add(((Event) e.data).getKeystroke());
    });
    editable.on(CKEditorEvent.keyup, e -> {
      seen.add(e.listenerData);
    }, null, "first", 5);
    editable.on("click", e -> {
      Event event = (Event) e.data;
      assertSame(editable.$, event.getTarget().$);
      assertNotNull(((EventInfo.MouseEventInfoData) e.data).$);
      seen.add(event.getPageOffset().x + "," + event.getPageOffset().y);
    });
    // Sends M with Ctrl held, then a click at page offset 30,40.
    Browser.press(editable.$, 'M', true);
    Browser.click(editable.$, 30, 40);
    // The keydown entry shows key 77 and keystroke CTRL plus 77; on keyup the priority-5 listener
    // runs before the default one.
    assertEquals(List.of("77 " + (CkEditor.CTRL + 'M') + " " + CkEditor.EVENT_PHASE_AT_TARGET, "first", CkEditor.CTRL + 'M',
        "30,40"), seen.subList(seen.size() - 4, seen.size()));

    editor.editable(null);
    Element other = Pages.append("div", "other");
    assertSame(other.$, editor.editable(other).$);
    editor.destroy();
  }

}
