/*
 * Helpers shared by the tests: they add an element with an id to the page body, make editors, and
 * load data, blocking until the editor's asynchronous events arrive.
 */
package net.galbenia.web.ck.jobs;

import jshost.Browser;
import net.galbenia.web.ck.stubs.*;
import net.galbenia.web.ck.stubs.dom.Element;

/** Test helpers: elements in the page, and editors that are ready to use. */
final class Pages {

  private Pages() {
  }

  static Element append(String tag, String id) {
    Element element = CkEditor.document.createElement(tag, null);
    element.setAttribute("id", id);
    CkEditor.document.getBody().append(element, false);
    return element;
  }

  /**
   * Blocks in Browser.waitFor until instanceReady fires; the flag is a one-slot array so the
   * lambda can set it.
   */
  static Editor ready(Editor editor) {
    boolean[] ready = {false};
    editor.on(CKEditorEvent.instanceReady, e -> {
      ready[0] = true;
    });
    Browser.waitFor(() -> ready[0]);
    return editor;
  }

  static Editor replace(String id, Config config) {
    return ready(CkEditor.replace(append("textarea", id).$, config));
  }

  /**
   * Blocks until the setData callback runs, so later reads see the new data.
   */
  static void load(Editor editor, String html) {
    boolean[] loaded = {false};
    editor.setData(html, (Event.IEventListenerFunction) e -> {
      loaded[0] = true;
    });
    Browser.waitFor(() -> loaded[0]);
  }

}
