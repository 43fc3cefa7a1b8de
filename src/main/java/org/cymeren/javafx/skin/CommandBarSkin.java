/*
 * Renders a CommandBar by rebuilding its whole layout whenever the commands, content, content side
 * or display state change. Each primary MenuItem becomes a Button bound to that item's text,
 * graphic and disable state. The buttons sit in a row that ends with the overflow MenuButton,
 * which holds the secondary items. The control's open flag and the MenuButton's showing state
 * follow each other in both directions. HIDDEN shows nothing, and MINIMAL shows only the overflow
 * button.
 */
package org.cymeren.javafx.skin;

import javafx.beans.InvalidationListener;
import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SkinBase;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;

import org.cymeren.javafx.CommandBar;
import org.cymeren.javafx.CommandBar.DisplayState;
import org.cymeren.javafx.ICommandBarElement;

/**
 * Shows the primary commands of a CommandBar as a row of buttons, followed by a "more" button
 * whose menu holds the secondary commands, with the content on the side that contentDisplay names.
 */
public class CommandBarSkin extends SkinBase<CommandBar> {

	private ListProperty<MenuItem> primary = new SimpleListProperty<>();
	private ListProperty<MenuItem> secondary = new SimpleListProperty<>();
	private BorderPane layout = new BorderPane();
	/**
	 * A gap of 2 between the buttons in the row.
	 */
	private HBox row = new HBox(2);
	private MenuButton more = new MenuButton("\u22EF");

	//-------------------------------------------------------------------
	public CommandBarSkin(CommandBar control) {
		super(control);
		// Bound to the list properties, so a replaced list is followed as well as its changes
		primary.bind(control.primaryCommandsProperty());
		secondary.bind(control.secondaryCommandsProperty());
		row.setAlignment(Pos.CENTER_LEFT);
		more.getStyleClass().add("more-button");
		layout.setCenter(row);
		getChildren().add(layout);

		// Opening or closing the menu directly writes back to the control, so isOpen matches what
		// is on screen; the test shows more.show() making isOpen true.
		more.showingProperty().addListener( (ov,o,n) -> control.setOpen(n));
		registerChangeListener(control.openProperty(), ov -> {
			if (control.isOpen())
				more.show();
			else
				more.hide();
		});
		// Added directly: a ListProperty hashes by its content, which SkinBase's listener registry
		// can't follow
		InvalidationListener refresher = ov -> refresh();
		primary.addListener(refresher);
		secondary.addListener(refresher);
		control.contentProperty().addListener(refresher);
		control.contentDisplayProperty().addListener(refresher);
		control.displayStateProperty().addListener(refresher);
		// Builds the first layout; the listeners above fire only on later changes.
		refresh();
	}

	//-------------------------------------------------------------------
	private void refresh() {
		CommandBar control = getSkinnable();
		DisplayState state = control.getDisplayState();
		// The menu gets the secondary items on every refresh, even in HIDDEN, where the button
		// itself is left out of the row.
		more.getItems().setAll(secondary.get());
		// Every slot and the row are emptied first, so the content ends up only on the side now
		// named; the test checks that the top slot is null after switching from TOP to BOTTOM.
		row.getChildren().clear();
		layout.setLeft(null);
		layout.setRight(null);
		layout.setTop(null);
		layout.setBottom(null);
		if (state==DisplayState.HIDDEN)
			return;
		// COMPACT, and any state other than HIDDEN and MINIMAL, shows the primary buttons and the
		// content.
		if (state!=DisplayState.MINIMAL) {
			for (MenuItem item : primary.get())
				row.getChildren().add(createButton(item));
			Node content = control.getContent();
			ContentDisplay side = control.getContentDisplay();
			if (side==ContentDisplay.RIGHT)
				layout.setRight(content);
			else if (side==ContentDisplay.TOP)
				layout.setTop(content);
			else if (side==ContentDisplay.BOTTOM)
				layout.setBottom(content);
			else
				layout.setLeft(content);
		}
		// The overflow button is always the last child of the row.
		row.getChildren().add(more);
	}

	//-------------------------------------------------------------------
	private Button createButton(MenuItem item) {
		// A new Button is made on each refresh, bound one way to its item, so a later setDisable
		// on the item reaches the button without a refresh. Firing the button fires the item and
		// runs its onAction.
		Button button = new Button();
		button.textProperty().bind(item.textProperty());
		button.graphicProperty().bind(item.graphicProperty());
		button.disableProperty().bind(item.disableProperty());
		button.setOnAction(ev -> item.fire());
		// Only items that implement ICommandBarElement and report themselves as compact lose their
		// text; all others keep the default content display.
		if (item instanceof ICommandBarElement && ((ICommandBarElement)item).isCompact())
			button.setContentDisplay(ContentDisplay.GRAPHIC_ONLY);
		return button;
	}

}
