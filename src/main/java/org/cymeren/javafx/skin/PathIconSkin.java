package org.cymeren.javafx.skin;

import javafx.scene.control.SkinBase;
import javafx.scene.shape.SVGPath;

import org.cymeren.javafx.PathIcon;

/**
 * Draws the SVG path data of a PathIcon, following its dataProperty.
 */
public class PathIconSkin extends SkinBase<PathIcon> {

	private SVGPath path = new SVGPath();

	//-------------------------------------------------------------------
	public PathIconSkin(PathIcon control) {
		super(control);
		path.contentProperty().bind(control.dataProperty());
		getChildren().add(path);
	}

}
