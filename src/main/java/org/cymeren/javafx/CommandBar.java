/*
 * A control holding two observable lists of menu items (primary and secondary commands), an
 * optional content node with its display position, an open flag and a display state. Its rendering
 * is left to the CommandBarSkin installed in the constructor. Each value sits in a JavaFX
 * property, so the skin and callers can bind to it or listen to it. Fluent setters return the bar
 * for chaining where they are declared that way.
 */
package org.cymeren.javafx;

import javafx.beans.DefaultProperty;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Control;
import javafx.scene.control.MenuItem;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.cymeren.javafx.skin.CommandBarSkin;

/**
 * Child elements nested directly inside this control in FXML are added to the primary command
 * list.
 */
@DefaultProperty("primaryCommands")
public class CommandBar extends Control {

	/**
	 * The control itself never sets a display state; it starts as null (see the constructor).
	 */
	public enum DisplayState {
		COMPACT,
		MINIMAL,
		HIDDEN
	}

	protected static final Logger logger = LogManager.getLogger("cymeren.jfx");

	private static final String DEFAULT_STYLE_CLASS = "command-bar";

	/**
	 * The command lists are wrapped in object properties, so the whole list can be swapped. A
	 * reference taken earlier from getPrimaryCommands keeps pointing at the old list after such a
	 * swap.
	 */
	@FXML
	private ObjectProperty<ObservableList<MenuItem>> primaryCommandsProperty;
	@FXML
	private ObjectProperty<Node> contentProperty;
	@FXML
	private ObjectProperty<ContentDisplay> contentDisplayProperty;
	@FXML
	private ObjectProperty<ObservableList<MenuItem>> secondaryCommandsProperty;

	private transient BooleanProperty openProperty;
	private transient ObjectProperty<DisplayState> displayStateProperty;

	//-------------------------------------------------------------------
	public CommandBar() {
		primaryCommandsProperty = new SimpleObjectProperty<>(FXCollections.observableArrayList());
		contentProperty = new SimpleObjectProperty<Node>();
		// Content defaults to LEFT placement; the other properties start empty or false.
		contentDisplayProperty = new SimpleObjectProperty<ContentDisplay>(ContentDisplay.LEFT);
		secondaryCommandsProperty = new SimpleObjectProperty<>(FXCollections.observableArrayList());
		openProperty = new SimpleBooleanProperty(false);
		// No initial value, so getDisplayState returns null until a state is set.
		displayStateProperty = new SimpleObjectProperty<CommandBar.DisplayState>();

		// setAll replaces the style class list instead of appending to it.
		getStyleClass().setAll(DEFAULT_STYLE_CLASS);
		// The skin is created last, so its constructor sees a control whose properties all exist
		// already.
		setSkin(new  CommandBarSkin(this));
	}

	//-------------------------------------------------------------------
	public ObjectProperty<Node> contentProperty() { return contentProperty; }
	//-------------------------------------------------------------------
	public Node getContent() { return contentProperty.get(); }
	//-------------------------------------------------------------------
	public CommandBar setContent(Node value) { contentProperty.set(value); return this; }

	//-------------------------------------------------------------------
	public ObjectProperty<ContentDisplay> contentDisplayProperty() { return contentDisplayProperty; }
	//-------------------------------------------------------------------
	public ContentDisplay getContentDisplay() { return contentDisplayProperty.get(); }
	//-------------------------------------------------------------------
	public CommandBar setContentDisplay(ContentDisplay value) { contentDisplayProperty.set(value); return this; }

	//-------------------------------------------------------------------
	public final ObservableList<MenuItem> getPrimaryCommands() {
		return primaryCommandsProperty.get();
	}

	//-------------------------------------------------------------------
	public final ObjectProperty<ObservableList<MenuItem>> primaryCommandsProperty() {
		return primaryCommandsProperty;
	}

	//-------------------------------------------------------------------
	public final ObservableList<MenuItem> getSecondaryCommands() {
		return secondaryCommandsProperty.get();
	}

	//-------------------------------------------------------------------
	public final ObjectProperty<ObservableList<MenuItem>> secondaryCommandsProperty() {
		return secondaryCommandsProperty;
	}

	//-------------------------------------------------------------------
	public BooleanProperty openProperty() {
		return openProperty;
	}

	//-------------------------------------------------------------------
	public boolean isOpen() {
		return openProperty.get();
	}

	//-------------------------------------------------------------------
	public void setOpen(boolean value) {
		this.openProperty.set(value);
	}

	//-------------------------------------------------------------------
	/**
	 * @return the displayStateProperty
	 */
	public ObjectProperty<DisplayState> displayStateProperty() {
		return displayStateProperty;
	}

	//-------------------------------------------------------------------
	/**
	 * @return the displayState
	 */
	public DisplayState getDisplayState() {
		return displayStateProperty.get();
	}

	//-------------------------------------------------------------------
	/**
	 * @param value the displayState to set
	 */
	public void setDisplayState(DisplayState value) {
		this.displayStateProperty.set(value);
	}

}
