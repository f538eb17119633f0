/*
 * Drives HtmlWriter and BasicWriter call by call and checks the HTML they build, then changes a
 * writer rule on an editor's data processor and checks that the editor's output follows it.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.ibm.jdojo.dom.HTMLElement;

import net.galbenia.web.ck.stubs.*;
import net.galbenia.web.ck.stubs.htmlParser.BasicWriter;

class HtmlWriterTest {

  @Test
  void theOutputFollowsTheCallsAndTheRules() {
    HtmlWriter writer = new HtmlWriter() {};
    writer.indentationChars = "--";
    writer.lineBreakChars = "|";
    writer.selfClosingEnd = " />";
    // ul has every rule on, so its children are indented by --; li breaks only before opening and
    // after closing, so a and the closing tag stay on its line.
    writer.setRules("ul", new HtmlWriter.RuleData(true, true, true, true, true));
    writer.setRules("li", new HtmlWriter.RuleData().indent(false).breakBeforeOpen(true).breakAfterOpen(false)
        .breakBeforeClose(false).breakAfterClose(true));
    writer.openTag("ul", new HTMLElement.HTMLElementAttrs());
    writer.attribute("class", "x");
    writer.openTagClose("ul", false);
    writer.openTag("li", new HTMLElement.HTMLElementAttrs());
    writer.openTagClose("li", false);
    writer.text("a");
    writer.closeTag("li");
    writer.comment("c");
    writer.closeTag("ul");
    // getHtml(true) also resets the writer, which is why the next output starts with b alone.
    assertEquals("<ul class=\"x\">|--<li>a</li>|--<!--c-->|</ul>|", writer.getHtml(true));
    writer.text("b");
    writer.lineBreak();
    writer.indentation();
    writer.openTag("br", new HTMLElement.HTMLElementAttrs());
    writer.openTagClose("br", true);
    assertEquals("b|<br />|", writer.getHtml(false));
    // getHtml(false) kept the content, so reset is needed to empty it.
    writer.reset();
    assertEquals("", writer.getHtml(false));

    BasicWriter basic = new BasicWriter() {};
    basic.openTag("p", null);
    basic.attribute("id", "1");
    basic.openTagClose("p", false);
    basic.text("t");
    basic.closeTag("p");
    basic.write("!");
    basic.comment("c");
    assertEquals("<p id=\"1\">t</p>!<!--c-->", basic.getHtml(true));

    Editor editor = Pages.replace("writer", null);
    HtmlDataProcessor processor = (HtmlDataProcessor) editor.dataProcessor;
    // With div as context and fixForBody false, plain text isn't wrapped in a paragraph.
    assertEquals("x", processor.toHtml("x", "div", false));
    assertEquals("<p>x</p>\n\n<p>y</p>\n", processor.toDataFormat(processor.toHtml("<p>x</p><p>y</p>")));
    // With every rule off for p, the line breaks between paragraphs go.
    processor.writer.setRules("p", new HtmlWriter.RuleData(false, false, false, false, false));
    Pages.load(editor, "<p>x</p><p>y</p>");
    assertEquals("<p>x</p><p>y</p>", editor.getData(false));
    editor.destroy();
  }

}
