/*
 * Lays out a Wizard with its current page in the centre and, below it, a right-aligned bar holding
 * one button for each CloseType in control.getButtons(). Button presses go to the WizardBehaviour
 * for page moves, finish and cancel. Each change of the current page swaps the centre node and
 * recomputes which of the previous, next and finish buttons are enabled.
 */
package org.cymeren.javafx.skin;

import java.util.EnumMap;
import java.util.Map;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.SkinBase;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;

import org.cymeren.javafx.CloseType;
import org.cymeren.javafx.JavaFXConstants;
import org.cymeren.javafx.Wizard;
import org.cymeren.javafx.WizardBehaviour;

/**
 * Shows the current page of a Wizard above a button for each of its CloseTypes.
 */
public class WizardSkin extends SkinBase<Wizard> {

	private WizardBehaviour behaviour;
	private BorderPane layout = new BorderPane();
	/**
	 * manageButtons reads the PREVIOUS, NEXT and FINISH entries, so the wizard's buttons are
	 * expected to include those three types.
	 */
	private Map<CloseType,Button> buttons = new EnumMap<>(CloseType.class);

	//-------------------------------------------------------------------
	public WizardSkin(Wizard control, WizardBehaviour behaviour) {
		super(control);
		this.behaviour = behaviour;
		HBox buttonBar = new HBox(5);
		buttonBar.setAlignment(Pos.CENTER_RIGHT);
		buttonBar.setPadding(new Insets(5));
		for (CloseType type : control.getButtons()) {
			Button button = new Button(JavaFXConstants.getButtonText(type));
			button.setOnAction(ev -> buttonPressed(type));
			buttons.put(type, button);
			buttonBar.getChildren().add(button);
		}
		layout.setBottom(buttonBar);
		getChildren().add(layout);
		registerChangeListener(control.currentPageProperty(), ov -> pageChanged());
		// Shows the first page and sets the button states, because the listener fires only on
		// later page changes.
		pageChanged();
	}

	//-------------------------------------------------------------------
	private void buttonPressed(CloseType type) {
		switch (type) {
		case PREVIOUS: behaviour.priorPage(); break;
		case NEXT    : behaviour.nextPage(); break;
		case FINISH  : behaviour.finish(); break;
		case CANCEL  :
			// Asks the wizard to confirm first; if it answers false, nothing happens and the
			// dialog stays open, as the cancel test shows on its first press.
			if (getSkinnable().cancelConfirmed())
				behaviour.cancel();
			break;
		// Any other CloseType does nothing here.
		default:
		}
	}

	//-------------------------------------------------------------------
	private void pageChanged() {
		layout.setCenter(getSkinnable().getCurrentPage());
		manageButtons();
	}

	//-------------------------------------------------------------------
	public void manageButtons() {
		buttons.get(CloseType.PREVIOUS).setDisable(!behaviour.hasPriorPage());
		buttons.get(CloseType.NEXT).setDisable(!behaviour.hasNextPage());
		buttons.get(CloseType.FINISH).setDisable(!getSkinnable().canBeFinished());
	}

}
