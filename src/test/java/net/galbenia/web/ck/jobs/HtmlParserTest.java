/*
 * Feeds a small HTML string to a parser whose callbacks are set in an instance initializer and
 * checks the order and content of every call.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.htmlParser.HtmlParser;

class HtmlParserTest {

  @Test
  void eachCallbackGetsItsPartOfTheInputInOrder() {
    List<String> parts = new ArrayList<>();
    HtmlParser parser = new HtmlParser() {
      {
        onTagOpen = (name, attributes, selfClosing) -> parts.add(name + " " + attributes.get("href") + " " + selfClosing);
        onTagClose = name -> parts.add("/" + name);
        onText = text -> parts.add("text " + text);
        onComment = comment -> parts.add("comment " + comment);
        onCDATA = data -> parts.add("cdata " + data);
      }
    };
    // The script body reaches onCDATA rather than onText, and tags without href give null for it.
    parser.parse("<a href=\"x\">link</a><br/><!--note--><script>var a;</script>");
    assertEquals(List.of("a x false", "text link", "/a", "br null true", "comment note", "script null false",
        "cdata var a;", "/script"), parts);
  }

}
