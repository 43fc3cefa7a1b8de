/*
 * Drives a Wizard through its skin's buttons, found by their text from JavaFXConstants, and checks
 * page skipping, button enabling, finishing and cancelling. The tests that end the dialog queue
 * their button presses with Platform.runLater before calling showAndWait. The modal window's
 * nested event loop then runs those presses, and showAndWait returns the CloseType.
 */
package org.cymeren.javafx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.scene.control.Button;

import org.junit.jupiter.api.Test;

class WizardTest {

	//-------------------------------------------------------------------
	private static Button button(Wizard wizard, CloseType type) {
		// Matches on the text JavaFXConstants gives for the type; get() throws if no button has
		// that text.
		return (Button)wizard.lookupAll(".button").stream()
				.filter(node -> ((Button)node).getText().equals(JavaFXConstants.getButtonText(type)))
				.findFirst().get();
	}

	//-------------------------------------------------------------------
	private static List<Boolean> enabled(Wizard wizard) {
		// The states are always listed in the order PREVIOUS, NEXT, FINISH.
		List<Boolean> states = new ArrayList<>();
		for (CloseType type : new CloseType[] {CloseType.PREVIOUS, CloseType.NEXT, CloseType.FINISH})
			states.add(!button(wizard, type).isDisabled());
		return states;
	}

	//-------------------------------------------------------------------
	@Test
	void nextSkipsInactivePageAndFinishReturnsFinish() throws Throwable {
		FX.run( () -> {
			WizardPage first = new WizardPage(), skipped = new WizardPage(), last = new WizardPage();
			skipped.setActive(false);
			Wizard wizard = new Wizard(first, skipped, last);
			List<WizardPage> seen = new ArrayList<>();
			// Runs while showAndWait below holds the modal window open.
			Platform.runLater( () -> {
				button(wizard, CloseType.NEXT).fire();
				// The inactive middle page is skipped, so the first NEXT goes straight to last.
				seen.add(wizard.getCurrentPage());
				button(wizard, CloseType.FINISH).fire();
			});
			assertEquals(CloseType.FINISH, new ScreenManager().showAndWait(wizard));
			assertEquals(List.of(last), seen);
			// close() hid the window before showAndWait returned.
			assertFalse(wizard.getScene().getWindow().isShowing());
		});
	}

	//-------------------------------------------------------------------
	@Test
	void buttonsFollowThePage() throws Throwable {
		FX.run( () -> {
			WizardPage first = new WizardPage(), middle = new WizardPage();
			Wizard wizard = new Wizard(first, middle, new WizardPage());
			// On the first of three pages, PREVIOUS is off, NEXT is on and FINISH is off.
			assertEquals(List.of(false, true, false), enabled(wizard));
			button(wizard, CloseType.NEXT).fire();
			assertSame(middle, wizard.getCurrentPage());
			assertEquals(List.of(true, true, false), enabled(wizard));
			button(wizard, CloseType.NEXT).fire();
			// On the last page, NEXT turns off and FINISH turns on.
			assertEquals(List.of(true, false, true), enabled(wizard));
			button(wizard, CloseType.PREVIOUS).fire();
			assertSame(middle, wizard.getCurrentPage());

			// A callback that always answers true allows finishing on the middle page once refresh
			// has recomputed the buttons.
			wizard.setCanBeFinishedCallback(w -> true);
			wizard.refresh();
			assertTrue(enabled(wizard).get(2));
		});
	}

	//-------------------------------------------------------------------
	@Test
	void cancelRefusedByItsCallbackThenAllowed() throws Throwable {
		FX.run( () -> {
			Wizard wizard = new Wizard(new WizardPage());
			// The answers are used in order: the first cancel is refused, and the second is
			// allowed.
			List<Boolean> answers = new ArrayList<>(List.of(false, true));
			wizard.setConfirmCancelCallback(w -> answers.remove(0));
			Platform.runLater( () -> {
				button(wizard, CloseType.CANCEL).fire();
				// The refused cancel leaves the window open.
				assertTrue(wizard.getScene().getWindow().isShowing());
				button(wizard, CloseType.CANCEL).fire();
			});
			assertEquals(CloseType.CANCEL, new ScreenManager().showAndWait(wizard));
			// Both answers were used, so the callback was asked exactly twice.
			assertTrue(answers.isEmpty());
		});
	}

}
