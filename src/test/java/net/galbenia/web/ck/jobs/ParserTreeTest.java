/*
 * Builds a parser tree of fragment, elements and text in Java, writes it to HTML and edits it,
 * then filters it with element rules written in Java and checks that the editor's output goes
 * through the same rules.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.ibm.jdojo.util.JSMap;

import net.galbenia.web.ck.stubs.Editor;
import net.galbenia.web.ck.stubs.htmlParser.*;

class ParserTreeTest {

  @Test
  void aTreeBuiltInJavaWritesOutAndJavaRulesFilterIt() {
    JSMap<Object> attributes = new JSMap<>();
    attributes.put("class", "c");
    Element paragraph = new Element("p", attributes);
    Element bold = new Element("b", new JSMap<>());
    // The second argument is the child index, so the text x comes before the bold element.
    bold.add(new Text("bold"), 0);
    paragraph.add(new Text("x "), 0);
    paragraph.add(bold, 1);
    Fragment fragment = new Fragment();
    fragment.add(paragraph, 0);
    BasicWriter writer = new BasicWriter() {};
    fragment.writeHtml(writer);
    assertEquals("<p class=\"c\">x <b>bold</b></p>", writer.getHtml(true));
    assertEquals(2, paragraph.children.length);
    // Writes only the paragraph's children, without the p tags.
    paragraph.writeChildrenHtml(writer, null, false);
    assertEquals("x <b>bold</b>", writer.getHtml(true));
    bold.replaceWithChildren();
    assertEquals("x bold", paragraph.getHtml());
    paragraph.setHtml("<em>new</em> <strong>b</strong>");

    Editor editor = Pages.replace("tree", null);
    Filter filter = editor.dataProcessor.htmlFilter;
    JSMap<Filter.IRuleFunction> rules = new JSMap<>();
    // em is renamed to dfn; strong is replaced by an empty text node, so it and its content drop
    // out.
    rules.put("em", element -> {
      ((Element) element).name = "dfn";
      return element;
    });
    rules.put("strong", element -> new Text(""));
    filter.addRules(new Filter.Rules().elements(rules));
    fragment.writeHtml(writer, filter);
    assertEquals("<p class=\"c\"><dfn>new</dfn> </p>", writer.getHtml(true));
    // The editor turns i into em and b into strong, so the rules give dfn and drop b.
    Pages.load(editor, "<p><i>a</i><b>b</b>c</p>");
    assertEquals("<p><dfn>a</dfn>c</p>", editor.getData(false).trim());
    editor.destroy();
  }

}
