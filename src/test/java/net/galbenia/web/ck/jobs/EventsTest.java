/*
 * Exercises events from Java on one editor: the order listeners run in by priority, removal,
 * stopping and cancelling, an exception thrown by a listener, listeners that rewrite setData and
 * getData payloads, the afterCommandExec report, and state events on a command.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.*;

class EventsTest {

  @Test
  void listenersRunInPriorityOrderAndCanStopCancelAndChangeData() {
    Editor editor = Pages.replace("events", null);
    List<Object> calls = new ArrayList<>();
    // Priority 20 runs after the default 10 and priority 5 before it; the fourth argument comes
    // back as listenerData.
    editor.on(CKEditorEvent.template, e -> {
      calls.add("late " + e.listenerData);
    }, null, "data", 20);
    editor.on(CKEditorEvent.template, e -> {
      calls.add(e.name + " " + e.data);
      assertSame(editor, e.editor);
      assertSame(editor, e.sender);
    }, new Config(), null, 5);
    // The returned handle removes this listener before any fire, so removed never appears.
    editor.on(CKEditorEvent.template, e -> {
      calls.add("removed");
    }).removeListener();
    editor.on(CKEditorEvent.template, e -> {
      calls.add("once");
      e.removeListener();
    }, editor);
    assertEquals("x", editor.fire(CKEditorEvent.template, "x"));
    assertEquals(List.of("template x", "once", "late data"), calls);

    calls.clear();
    Event.IReturnableEventListenerFunction cancel = e -> false;
    editor.on(CKEditorEvent.template, cancel, null, null, 15);
    // A returnable listener that returns false cancels the event and the later priority-20
    // listener, so fire gives false instead of the data.
    assertEquals(false, editor.fire(CKEditorEvent.template, "y"));
    editor.removeListener(CKEditorEvent.template, cancel);
    // stop at priority 15 keeps the listener at 20 from running, yet the data still comes back.
    editor.on(CKEditorEvent.template, e -> {
      e.stop();
    }, null, null, 15);
    assertEquals("z", editor.fire(CKEditorEvent.template, "z"));
    // cancel at priority 1 runs before every other listener, so none of them records w and fire
    // returns false.
    editor.on(CKEditorEvent.template, e -> {
      e.cancel();
    }, null, null, 1);
    assertEquals(false, editor.fire(CKEditorEvent.template, "w"));
    assertEquals(List.of("template y", "template z"), calls);
    editor.on(CKEditorEvent.dialogShow, (Event.IEventListenerFunction) e -> {
      throw new IllegalStateException("listener failed");
    });
    // An exception from a listener comes out of fire as a RuntimeException.
    assertThrows(RuntimeException.class, () -> editor.fire(CKEditorEvent.dialogShow));

    editor.on(CKEditorEvent.setData, e -> {
      ((EventInfo.SetDataEventInfoData) e.data).dataValue = "<p>changed</p>";
    });
    editor.on(CKEditorEvent.getData, e -> {
      EventInfo.GetDataEventInfoData data = (EventInfo.GetDataEventInfoData) e.data;
      data.dataValue = data.dataValue.toUpperCase();
    });
    // The setData listener swaps the value before it's loaded and the getData listener uppercases
    // the output, so both show here.
    Pages.load(editor, "<p>original</p>");
    assertEquals("<P>CHANGED</P>", editor.getData(false).trim());

    editor.addCommand("answer", new CommandDefinition().exec((target, data) -> true));
    editor.on(CKEditorEvent.afterCommandExec, e -> {
      EventInfo.AfterCommandExecEventInfoData data = (EventInfo.AfterCommandExecEventInfoData) e.data;
      calls.add(data.name + " " + data.returnValue + " " + data.commandData);
    });
    editor.execCommand("answer", "data");
    assertEquals("answer true data", calls.get(calls.size() - 1));

    Command bold = editor.getCommand("bold");
    Event.IEventListenerFunction state = e -> calls.add(e.name);
    bold.on(CKEditorEvent.state, state);
    bold.toggleState();
    bold.removeListener(CKEditorEvent.state, state);
    bold.toggleState();
    bold.on(CKEditorEvent.state, state);
    bold.removeAllListeners();
    bold.toggleState();
    assertEquals("state", calls.get(calls.size() - 1));
    // Only the first toggle is recorded: the second follows removeListener and the third
    // removeAllListeners.
    assertEquals(1, calls.stream().filter("state"::equals).count());
    editor.destroy();
  }

}
