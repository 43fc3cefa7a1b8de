package org.cymeren.javafx;

import java.util.HashMap;
import java.util.Map;

import javafx.scene.Scene;
import javafx.stage.Modality;
import javafx.stage.Stage;

/**
 * Shows ManagedDialogs in modal windows of their own and reports how they were closed.
 */
public class ScreenManager {

	private Map<ManagedDialog,CloseType> closeTypes = new HashMap<>();

	//-------------------------------------------------------------------
	/**
	 * @return the CloseType handed to close(), once the dialog's window has closed
	 */
	public CloseType showAndWait(ManagedDialog dialog) {
		dialog.setScreenManager(this);
		Stage stage = new Stage();
		stage.initModality(Modality.APPLICATION_MODAL);
		stage.setTitle(dialog.getTitle());
		stage.setScene(new Scene(dialog));
		stage.showAndWait();
		return closeTypes.remove(dialog);
	}

	//-------------------------------------------------------------------
	public void close(ManagedDialog dialog, CloseType type) {
		closeTypes.put(dialog, type);
		dialog.getScene().getWindow().hide();
	}

}
