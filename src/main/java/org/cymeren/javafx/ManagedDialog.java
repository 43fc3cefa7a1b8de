/*
 * Holds what a ScreenManager needs to show a dialog: the window title, the content node and the
 * CloseTypes offered as buttons, all fixed at construction. ScreenManager.showAndWait sets the
 * manager link before it opens the window, so the dialog can then report how it was closed through
 * that manager.
 */
package org.cymeren.javafx;

import javafx.scene.Node;
import javafx.scene.control.Control;

/**
 * Dialog shown by a ScreenManager, offering the given buttons. Subclasses set their own skin.
 */
public abstract class ManagedDialog extends Control {

	private String title;
	private Node content;
	/**
	 * Stored as passed in, so getButtons returns this same array; a call with no buttons gives an
	 * empty array, not null.
	 */
	private CloseType[] buttons;
	/**
	 * Null until set; only code in this package can set it.
	 */
	private ScreenManager screenManager;

	//-------------------------------------------------------------------
	public ManagedDialog(String title, Node content, CloseType... buttons) {
		this.title = title;
		this.content = content;
		this.buttons = buttons;
	}

	//-------------------------------------------------------------------
	public String getTitle() { return title; }

	//-------------------------------------------------------------------
	public Node getContent() { return content; }

	//-------------------------------------------------------------------
	public CloseType[] getButtons() { return buttons; }

	//-------------------------------------------------------------------
	public ScreenManager getScreenManager() { return screenManager; }

	//-------------------------------------------------------------------
	void setScreenManager(ScreenManager value) { screenManager = value; }

}
