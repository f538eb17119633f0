package net.galbenia.web.ck.stubs;

import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

/**
 * Stub with enumeration for the CKEditor events.
 */
@Stub(noRequires = true)
public enum CKEditorEvent {
  
  /** Occurs after the "undoImage" is updated. */
  @Inline("\"afterUndoImage\"")
  afterUndoImage,
  
  /** Fired when a CKEditor instance embedded inside an element defined with role="application" is focused. */
  @Inline("\"ariaWidget\"")
  ariaWidget,
  
  /** Fired when the new size of the editor is calculated by the autoGrow feature, but before applying it. */
  @Inline("\"autogrow\"")
  autogrow,
  
  /** Occurs before the editor unloads (a step before "destroy"). */
  @Inline("\"beforeModeUnload\"")
  beforeModeUnload,
  
  /** Occurs before the mode has been changed (a step before "mode"). */
  @Inline("\"beforeSetMode\"")
  beforeSetMode,
  
  /** Occurs before the "undoImage" is updated. */
  @Inline("\"beforeUndoImage\"")
  beforeUndoImage,
  
  /** Fired when the editor is about to be destroyed. */
  @Inline("\"beforeDestroy\"")
  beforeDestroy,
  
  /** Occurs when the editor is about to lose focus. */
  @Inline("\"blur\"")
  blur,
  
  /** Fired when the contents direction of an editor is changed. */
  @Inline("\"contentDirChanged\"")
  contentDirChanged,
  
  /** Fired after the editor data is filtered. */
  @Inline("\"dataFiltered\"")
  dataFiltered,
  
  /** Occurs when a dialog window is closed. */
  @Inline("\"dialogHide\"")
  dialogHide,
  
  /** Occurs when a dialog window is opened. */
  @Inline("\"dialogShow\"")
  dialogShow,
  
  /** Occurs when the directionality of an element changes. */
  @Inline("\"dirChanged\"")
  dirChanged,
  
  /** Occurs when the elements path contents change. */
  @Inline("\"elementsPathUpdate\"")
  elementsPathUpdate,
  
  /** Fired when the editor gets focus. */
  @Inline("\"focus\"")
  focus,
  
  /** Occurs when a key is pressed on the key event listener. */
  @Inline("\"key\"")
  key,
  
  /** Fired when the editor is "locked", for example by the undo manager. */
  @Inline("\"lockSnapshot\"")
  lockSnapshot,
  
  /** Occurs when the editor maximize/restore action is executed. */
  @Inline("\"maximize\"")
  maximize,
  
  /** Occurs when a menu is activated on the menu event listener. */
  @Inline("\"menuShow\"")
  menuShow,
  
  /** Occurs when the editing mode is changed (e.g. from WYSIWYG to Source). */
  @Inline("\"mode\"")
  mode,
  
  /** Occurs when some content has been pasted into the editor. */
  @Inline("\"paste\"")
  paste,
  
  /** Fired before the filters are applied to the clean up process. */
  @Inline("\"removeFormatCleanup\"")
  removeFormatCleanup,
  
  /** Occurs when the editor is resized (through the resize plugin). */
  @Inline("\"resize\"")
  resize,
  
  /** Occurs when the contents of the editor are added to the undo snapshot stack. */
  @Inline("\"saveSnapshot\"")
  saveSnapshot,
  
  /** Occurs when the current selection changes in the document. */
  @Inline("\"selectionChange\"")
  selectionChange,
  
  /** Occurs when transforming internal HTML to the Data format. */
  @Inline("\"toDataFormat\"")
  toDataFormat,
  
  /** Occurs when transforming internal HTML in the Data format back to HTML. */
  @Inline("\"toHtml\"")
  toHtml,
  
  /** Fired when the editor is "unlocked". */
  @Inline("\"unlockSnapshot\"")
  unlockSnapshot,
  
  /** Occurs when the contents of the editor are stored in the undo snapshot stack. */
  @Inline("\"updateSnapshot\"")
  updateSnapshot,
  
  /** Occurs when an editor instance is added to CKEDITOR.instances. */
  @Inline("\"instanceCreated\"")
  instanceCreated,
  
  /** Occurs when an editor instance is loaded on the page. */
  @Inline("\"instanceLoaded\"")
  instanceLoaded,
  
  /** Occurs when an editor instance is removed from CKEDITOR.instances. */
  @Inline("\"instanceDestroyed\"")
  instanceDestroyed,
  
  /** Fired when the editor instance is completely initialized. */
  @Inline("\"instanceReady\"")
  instanceReady,
  
  /** Occurs when the CKEditor language file is loaded. */
  @Inline("\"langLoaded\"")
  langLoaded,
  
  /** Occurs when all plugins have been loaded. */
  @Inline("\"pluginsLoaded\"")
  pluginsLoaded,
  
  /** Occurs when the styles definitions are loaded. */
  @Inline("\"stylesSet\"")
  stylesSet,
  
  /** Fired when a command is going to be executed. */
  @Inline("\"beforeCommandExec\"")
  beforeCommandExec,
  
  /** Fired after a command has been executed. */
  @Inline("\"afterCommandExec\"")
  afterCommandExec,
  
  /** Occurs when the custom configuration file is loaded. */
  @Inline("\"customConfigLoaded\"")
  customConfigLoaded,
  
  /** Occurs when the configuration file is loaded. */
  @Inline("\"configLoaded\"")
  configLoaded,
  
  /** Occurs when the editor instance is being destroyed. */
  @Inline("\"destroy\"")
  destroy,
  
  /** Fired at the beginning of the getData() execution. */
  @Inline("\"beforeGetData\"")
  beforeGetData,
  
  /** Fired when a snapshot of the editor contents is requested. */
  @Inline("\"getSnapshot\"")
  getSnapshot,
  
  /** Fired when the editor is about to load an editing snapshot. */
  @Inline("\"loadSnapshot\"")
  loadSnapshot,
  
  /** Occurs when data is retrieved from the editor. */
  @Inline("\"getData\"")
  getData,
  
  /** Occurs when the data is being updated in the editor. */
  @Inline("\"setData\"")
  setData,
  
  /** Occurs when the data has been set. */
  @Inline("\"afterSetData\"")
  afterSetData,
  
  /** Occurs when the data is ready. */
  @Inline("\"dataReady\"")
  dataReady,
  
  /** Occurs when the data has been loaded. */
  @Inline("\"loaded\"")
  loaded,
  
  /** Occurs when HTML is going to be inserted into the editor document. */
  @Inline("\"insertHtml\"")
  insertHtml,
  
  /** Occurs when text is going to be inserted into the editor document. */
  @Inline("\"insertText\"")
  insertText,
  
  /** Occurs when an element is going to be inserted into the document. */
  @Inline("\"insertElement\"")
  insertElement,
  
  /** Occurs when the readonly attribute changes. */
  @Inline("\"readOnly\"")
  readOnly,
  
  /** Occurs when a template is selected in the dialog window. */
  @Inline("\"template\"")
  template,
  
  /** Occurs when the editor document is ready. */
  @Inline("\"contentDom\"")
  contentDom,
  
  /** Occurs when the editor document is unloaded. */
  @Inline("\"contentDomUnload\"")
  contentDomUnload,
  
  /** Occurs when a key is released in the editor document. */
  @Inline("\"keyup\"")
  keyup,
  
  /** Occurs when a key is down. */
  @Inline("\"keydown\"")
  keydown,
  
  /** Occurs when the state of a command has changed. */
  @Inline("\"state\"")
  state;
  
}
