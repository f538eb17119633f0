/*
 * Checks the editor's content filter: rules given in the config strip what they exclude when data
 * is loaded, and a later allow call with the override flag adds a rule, so the same markup then
 * survives a second load.
 */
package net.galbenia.web.ck.jobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.galbenia.web.ck.stubs.*;

class AllowedContentTest {

  @Test
  void contentOutsideTheRulesIsStrippedAndAllowWidensThem() {
    Config config = new Config();
    config.allowedContent = "p u strong[title]";
    config.disallowedContent = "strong[title]";
    Editor editor = Pages.replace("acf", config);
    // Makes ins a form of u, so the ins in the loaded data comes out as u instead of being
    // dropped.
    editor.filter.addContentForms(new String[] {"u", "ins"});
    Pages.load(editor, "<p><strong title=\"t\">s</strong><em>e</em><ins>i</ins></p>");
    assertEquals("<p><strong>s</strong>e<u>i</u></p>", editor.getData(false).trim());
    AllowRule rule = editor.filter.allowedContent[0];
    assertTrue(rule.elements.get("strong") && rule.elements.get("u") && rule.attributes.get("title"));

    // With the last argument false the call returns false and adds nothing; with true it returns
    // true and appends the em rule as the last entry.
    assertFalse(editor.filter.allow("em", null, false));
    assertTrue(editor.filter.allow("em", null, true));
    assertTrue(editor.filter.allowedContent[editor.filter.allowedContent.length - 1].elements.get("em"));
    Pages.load(editor, "<p><em>e</em></p>");
    assertEquals("<p><em>e</em></p>", editor.getData(false).trim());
    editor.destroy();
  }

}
