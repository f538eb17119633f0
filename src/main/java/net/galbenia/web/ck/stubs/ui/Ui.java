package net.galbenia.web.ck.stubs.ui;

import com.ibm.jdojo.lang.annotations.Stub;

import net.galbenia.web.ck.stubs.dom.Element;

/**
 * The ui is the component holding all UI elements of the editor, including buttons,
 * icons, panels, etc. It is the main entry point to the customizations done in
 * UI plugins, defining available items and managing their states.
 */
@Stub
public abstract class Ui {
	/**
	 * Retrieves a UI element for a given name.
	 *
	 * @param name
	 * 		The definition name.
	 * @return The requested part object.
	 */
	public native <T> T get(String name);

	/**
	 * window.CKEDITOR.ui.add(name, type, definition)
	 *
	 * @param definition
	 * 		Object containing the item definition
	 */
	public native Object add(String name, String type, Object definition);

	/**
	 * Typed form of add for buttons, taking a ButtonDefinition instead of a plain Object.
	 */
	public native Object addButton(String name, ButtonDefinition definition);

	public native void addRichCombo(String name, Object definition);

	public native Element space(String name);

	/**
	 * Add a toolbar group dynamically.
	 * @param groupName
	 * @param order
	 * @param position either CKEDITOR.UI_BEFORE/CKEDITOR.UI_AFTER, or an index in Array.
	 */
	public native void addToolbarGroup(String groupName, String position, String order);
	/**
	 * Same as the String overload, but here position is an index into an array instead of a String
	 * constant.
	 */
	public native void addToolbarGroup(String groupName, int position, String order);
}
