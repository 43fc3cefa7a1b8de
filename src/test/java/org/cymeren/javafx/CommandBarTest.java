/*
 * Exercises CommandBar and its skin on the JavaFX thread. The tests find the skin's Buttons and
 * its MenuButton through style-class lookups, fire them, and check that items, graphics, disable
 * state, content placement, display states and the open flag follow the control. The last test
 * builds a bar from FXML and checks that its child elements land in the primary commands.
 */
package org.cymeren.javafx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import javafx.fxml.FXMLLoader;
import javafx.scene.control.Button;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Label;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

import org.cymeren.javafx.CommandBar.DisplayState;
import org.junit.jupiter.api.Test;

class CommandBarTest {

	//-------------------------------------------------------------------
	private static List<Button> buttons(CommandBar bar) {
		// The overflow MenuButton carries the menu-button style class instead, so this returns
		// only the primary buttons, in row order.
		return bar.lookupAll(".button").stream().map(node -> (Button)node).collect(Collectors.toList());
	}

	//-------------------------------------------------------------------
	@Test
	void primaryButtonFiresItsItemAndSecondaryItemSitsInOverflowMenu() throws Throwable {
		FX.run( () -> {
			CommandBar bar = new CommandBar();
			StringBuilder fired = new StringBuilder();
			AppBarButton save = new AppBarButton("Save", new PathIcon("M0,0 L16,8 L0,16 Z"));
			save.setOnAction(ev -> fired.append("save"));
			MenuItem export = new MenuItem("Export");
			bar.getPrimaryCommands().add(save);
			bar.getSecondaryCommands().add(export);
			Stage stage = FX.show(bar);
			Button button = buttons(bar).get(0);
			assertEquals("Save", button.getText());
			assertSame(save.getIcon(), button.getGraphic());
			button.fire();
			assertEquals("save", fired.toString());
			// Only the secondary item appears in the overflow menu.
			assertEquals(List.of(export), ((MenuButton)bar.lookup(".menu-button")).getItems());

			// Adding an item rebuilds the row, so Print becomes the button at index 1, right after
			// Save.
			bar.getPrimaryCommands().add(new MenuItem("Print"));
			assertEquals("Print", buttons(bar).get(1).getText());
			save.setDisable(true);
			// button still holds the Button fetched before the rebuild, and its binding to the
			// item's disable property keeps working.
			assertTrue(button.isDisabled());
			stage.close();
		});
	}

	//-------------------------------------------------------------------
	@Test
	void compactElementShowsItsGraphicOnly() throws Throwable {
		FX.run( () -> {
			CommandBar bar = new CommandBar();
			AppBarButton save = new AppBarButton("Save", new PathIcon("M0,0 H8"));
			save.setCompact(true);
			// Open has no icon and is not compact, so its button keeps ContentDisplay.LEFT.
			bar.getPrimaryCommands().addAll(save, new AppBarButton("Open", null));
			assertEquals(ContentDisplay.GRAPHIC_ONLY, buttons(bar).get(0).getContentDisplay());
			assertEquals(ContentDisplay.LEFT, buttons(bar).get(1).getContentDisplay());
		});
	}

	//-------------------------------------------------------------------
	@Test
	void contentStandsOnTheSideThatContentDisplayNames() throws Throwable {
		FX.run( () -> {
			Label content = new Label("content");
			CommandBar bar = new CommandBar().setContent(content);
			// The content's parent is the skin's BorderPane, so its slots can be checked directly.
			BorderPane layout = (BorderPane)content.getParent();
			assertSame(content, layout.getLeft());
			bar.setContentDisplay(ContentDisplay.RIGHT);
			assertSame(content, layout.getRight());
			bar.setContentDisplay(ContentDisplay.TOP);
			assertSame(content, layout.getTop());
			bar.setContentDisplay(ContentDisplay.BOTTOM);
			assertSame(content, layout.getBottom());
			// After the move to BOTTOM, the content has left the top slot.
			assertNull(layout.getTop());
		});
	}

	//-------------------------------------------------------------------
	@Test
	void minimalShowsOnlyTheMoreButtonAndHiddenNothing() throws Throwable {
		FX.run( () -> {
			Label content = new Label("content");
			CommandBar bar = new CommandBar().setContent(content);
			bar.getPrimaryCommands().add(new MenuItem("Save"));
			bar.setDisplayState(DisplayState.MINIMAL);
			// In MINIMAL there are no primary buttons and the content is detached, but the
			// overflow button stays.
			assertTrue(buttons(bar).isEmpty());
			assertNull(content.getParent());
			assertTrue(bar.lookup(".menu-button").isVisible());
			bar.setDisplayState(DisplayState.HIDDEN);
			// In HIDDEN, even the overflow button is removed from the scene graph.
			assertNull(bar.lookup(".menu-button"));
			bar.setDisplayState(DisplayState.COMPACT);
			assertEquals(1, buttons(bar).size());
			// Going back to COMPACT restores both the button and the content.
			assertTrue(content.getParent()!=null);
		});
	}

	//-------------------------------------------------------------------
	@Test
	void setOpenShowsAndHidesTheOverflowMenu() throws Throwable {
		FX.run( () -> {
			CommandBar bar = new CommandBar();
			bar.getSecondaryCommands().add(new MenuItem("Export"));
			Stage stage = FX.show(bar);
			MenuButton more = (MenuButton)bar.lookup(".menu-button");
			bar.setOpen(true);
			assertTrue(more.isShowing());
			bar.setOpen(false);
			assertFalse(more.isShowing());
			// Showing the menu directly also sets the control's open flag.
			more.show();
			assertTrue(bar.isOpen());
			stage.close();
		});
	}

	//-------------------------------------------------------------------
	@Test
	void fxmlChildrenGoToThePrimaryCommands() throws Throwable {
		// A child element of CommandBar in FXML is expected to land in the primary commands, with
		// the PathIcon set through the icon property.
		String fxml = "<?import org.cymeren.javafx.*?><CommandBar xmlns:fx=\"http://javafx.com/fxml\">"
				+ "<AppBarButton text=\"Save\"><icon><PathIcon data=\"M0,0 H8\"/></icon></AppBarButton>"
				+ "</CommandBar>";
		FX.run( () -> {
			CommandBar bar = new FXMLLoader().load(new ByteArrayInputStream(fxml.getBytes(StandardCharsets.UTF_8)));
			AppBarButton save = (AppBarButton)bar.getPrimaryCommands().get(0);
			assertEquals("Save", save.getText());
			assertEquals("M0,0 H8", ((PathIcon)save.getIcon()).getData());
			assertEquals("Save", buttons(bar).get(0).getText());
		});
	}

}
