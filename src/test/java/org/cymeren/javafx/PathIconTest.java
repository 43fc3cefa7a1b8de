/*
 * Checks that a PathIcon's skin draws the path data given in the constructor or set later, follows
 * changes made after that, and lets mouse input pass through.
 */
package org.cymeren.javafx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.layout.HBox;
import javafx.scene.shape.SVGPath;

import org.junit.jupiter.api.Test;

class PathIconTest {

	//-------------------------------------------------------------------
	@Test
	void iconDrawsItsDataAndFollowsSetData() throws Throwable {
		FX.run( () -> {
			PathIcon early = new PathIcon("M0,0 L16,8 L0,16 Z");
			PathIcon late = new PathIcon();
			late.setData("M0,0 H16 V16 Z");
			// Showing the icons in a stage creates their skins, so the SVGPath can be looked up;
			// the stage is closed right away.
			FX.show(new HBox(early, late)).close();
			assertEquals("M0,0 L16,8 L0,16 Z", ((SVGPath)early.lookup("SVGPath")).getContent());
			assertEquals("M0,0 H16 V16 Z", ((SVGPath)late.lookup("SVGPath")).getContent());
			// Clicks on the icon go to the control underneath it
			assertTrue(early.isMouseTransparent());
			// The path's content stays bound to the data, so a change after the stage closes still
			// shows.
			early.setData("M0,0 H8");
			assertEquals("M0,0 H8", ((SVGPath)early.lookup("SVGPath")).getContent());
		});
	}

}
