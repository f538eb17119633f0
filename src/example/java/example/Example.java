package example;

import jshost.Browser;
import net.galbenia.web.ck.stubs.CKEditorEvent;
import net.galbenia.web.ck.stubs.CkEditor;
import net.galbenia.web.ck.stubs.CommandDefinition;
import net.galbenia.web.ck.stubs.Editor;
import net.galbenia.web.ck.stubs.Event;
import net.galbenia.web.ck.stubs.dom.Element;

/**
 * Does what a page's own script would: puts an editor on a new textarea, runs a Java command in
 * it and prints the editor's data. Run it with the host agent (see README.md).
 */
public class Example {

  public static void main(String[] args) {
    Element textarea = CkEditor.document.createElement("textarea", null);
    CkEditor.document.getBody().append(textarea, false);
    Editor editor = CkEditor.replace(textarea.$);
    boolean[] ready = {false};
    boolean[] loaded = {false};
    editor.on(CKEditorEvent.instanceReady, e -> {
      ready[0] = true;
    });
    Browser.waitFor(() -> ready[0]);

    editor.setData("<p>Hello from Java.</p>", (Event.IEventListenerFunction) e -> {
      CommandDefinition sign = new CommandDefinition();
      sign.exec = (target, data) -> {
        target.insertText((String) data);
        return true;
      };
      editor.addCommand("sign", sign);
      editor.execCommand("sign", "Signed by a Java command. ");
      loaded[0] = true;
    });
    Browser.waitFor(() -> loaded[0]);

    System.out.println(editor.getData(false));
    editor.destroy();
    System.exit(0);
  }

}
