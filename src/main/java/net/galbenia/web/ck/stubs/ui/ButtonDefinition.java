/*
 * Describes a CKEditor button as plain fields, with native setters for label, command and toolbar
 * that each return a ButtonDefinition.
 */
package net.galbenia.web.ck.stubs.ui;

import com.ibm.jdojo.lang.annotations.Inline;

import net.galbenia.web.ck.stubs.Editor;

public class ButtonDefinition {
	/** CKEditor's button._, a name Java cannot use. */
	@Inline("#{expression}._")
	public ButtonIdentifier __;

	public String label;
	public String command;

	public String toolbar;
	public String name;
	public String title;
	public String type;


	public native ButtonDefinition label(String label);
	public native ButtonDefinition command(String command);
	public native ButtonDefinition toolbar(String toolbar);

	public static class ButtonIdentifier {
		public String id;
		public Editor editor;
	}
}
