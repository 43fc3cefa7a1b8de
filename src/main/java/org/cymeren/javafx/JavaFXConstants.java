/*
 * Holds the resource prefix and the shared internationalisation bundle for these controls, and
 * maps close types to button labels. The bundle is loaded once, when the interface is first
 * initialised.
 */
package org.cymeren.javafx;

import java.util.PropertyResourceBundle;

public interface JavaFXConstants {
	
	public final static String PREFIX = "org/cymeren/javafx/";
	/**
	 * The cast fails with ClassCastException if the base name resolves to a class-based bundle
	 * instead of a properties file.
	 */
	public final static PropertyResourceBundle RES = (PropertyResourceBundle)PropertyResourceBundle.getBundle(PREFIX+"i18n/javafx-ext");
	
	//-------------------------------------------------------------------
	public static String getButtonText(CloseType type) {
		// The seven explicit checks use the same keys that CloseType.getText builds, so each
		// branch gives the same text as the fallback.
		if (type==CloseType.APPLY )
			return RES.getString("button.apply");
		if (type==CloseType.CANCEL)
			return RES.getString("button.cancel");
		if (type==CloseType.CLOSE )
			return RES.getString("button.close");
		if (type==CloseType.FINISH)
			return RES.getString("button.finish");
		if (type==CloseType.PREVIOUS)
			return RES.getString("button.previous");
		if (type==CloseType.NEXT)
			return RES.getString("button.next");
		if (type==CloseType.OK)
			return RES.getString("button.ok");
		// Every other type falls through to here; a null type passes all the checks above and
		// fails here with NullPointerException.
		return type.getText();
	}
}
