/*
 * Lists the kinds of buttons that close or step through a dialog, and finds each kind's label in
 * the shared resource bundle.
 */
package org.cymeren.javafx;

import java.util.ResourceBundle;

//-------------------------------------------------------------------
//-------------------------------------------------------------------
@SuppressWarnings("unused")
public enum CloseType {

	APPLY,
	BACK,
	CANCEL,
	CLOSE,
	FINISH,
	NEXT,
	NO,
	OK,
	PREVIOUS,
	YES,
	QUIT,
	RANDCOMIZE
;

	private static final ResourceBundle JFX_EXT = JavaFXConstants.RES;

	public String getText() {
		// The key comes from the lowercased constant name, so CANCEL reads "button.cancel"; a
		// missing key throws MissingResourceException.
		return JFX_EXT.getString("button."+name().toLowerCase());
	}

}
