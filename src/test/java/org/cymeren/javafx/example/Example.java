/*
 * Demo application that builds a CommandBar with three primary AppBarButtons, one secondary
 * MenuItem and a label as content, with each command printing to standard output. The Wizard
 * command opens a three-page wizard modally through a ScreenManager and prints the CloseType it
 * ended with. A checkbox on the first page switches the second page's active flag.
 */
package org.cymeren.javafx.example;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

import org.cymeren.javafx.AppBarButton;
import org.cymeren.javafx.CloseType;
import org.cymeren.javafx.CommandBar;
import org.cymeren.javafx.PathIcon;
import org.cymeren.javafx.ScreenManager;
import org.cymeren.javafx.Wizard;
import org.cymeren.javafx.WizardPage;

/**
 * Example window: a command bar whose "Wizard" command starts a three page wizard.
 */
public class Example extends Application {

	//-------------------------------------------------------------------
	public static void main(String[] args) {
		launch(args);
	}

	//-------------------------------------------------------------------
	@Override
	public void start(Stage stage) {
		AppBarButton open = new AppBarButton("Open", new PathIcon("M0,2 H6 L8,4 H16 V14 H0 Z"));
		open.setOnAction(ev -> System.out.println("Open fired"));
		AppBarButton save = new AppBarButton("Save", new PathIcon("M0,0 H12 L16,4 V16 H0 Z"));
		save.setOnAction(ev -> System.out.println("Save fired"));
		AppBarButton wizard = new AppBarButton("Wizard", new PathIcon("M0,0 L16,8 L0,16 Z"));
		// showWizard blocks until the wizard window closes, so the line is printed only after
		// that.
		wizard.setOnAction(ev -> System.out.println("Wizard ended with "+showWizard()));
		MenuItem settings = new MenuItem("Settings");
		settings.setOnAction(ev -> System.out.println("Settings fired"));

		// The label takes the left side, which the tests show is where content goes before a
		// contentDisplay is set.
		CommandBar bar = new CommandBar().setContent(new Label("Example"));
		bar.getPrimaryCommands().addAll(open, save, wizard);
		bar.getSecondaryCommands().add(settings);

		BorderPane root = new BorderPane(new Label("Pick a command above."));
		root.setTop(bar);
		stage.setTitle("Command bar example");
		// The window opens at 480 by 240.
		stage.setScene(new Scene(root, 480, 240));
		stage.show();
	}

	//-------------------------------------------------------------------
	private static CloseType showWizard() {
		WizardPage first = new WizardPage(), second = new WizardPage(), third = new WizardPage();
		CheckBox skip = new CheckBox("Skip page 2");
		first.getChildren().addAll(new Label("Page 1"), skip);
		second.getChildren().add(new Label("Page 2"));
		third.getChildren().add(new Label("Page 3"));
		Wizard wizard = new Wizard(first, second, third);
		// Ticking the box makes page 2 inactive, and refresh lets the wizard take the new flag
		// into account.
		skip.selectedProperty().addListener( (ov,o,n) -> {
			second.setActive(!n);
			wizard.refresh();
		});
		// If the window is closed without ScreenManager.close(), no CloseType is stored and this
		// returns null, which is then printed.
		return new ScreenManager().showAndWait(wizard);
	}

}
