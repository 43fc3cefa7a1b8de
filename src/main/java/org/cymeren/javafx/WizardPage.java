package org.cymeren.javafx;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.layout.VBox;

/**
 * One page of a Wizard, filled by the caller. Pages that are not active are skipped.
 */
public class WizardPage extends VBox {

	private BooleanProperty activeProperty = new SimpleBooleanProperty(true);

	//-------------------------------------------------------------------
	public BooleanProperty activeProperty() { return activeProperty; }

	//-------------------------------------------------------------------
	public boolean isActive() { return activeProperty.get(); }

	//-------------------------------------------------------------------
	public void setActive(boolean value) { activeProperty.set(value); }

}
