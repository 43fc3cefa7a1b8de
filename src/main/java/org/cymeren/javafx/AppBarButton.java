/*
 * A menu item that carries an icon element as its graphic and a compact flag, used as a command
 * bar element. The icon property drives the graphic through a binding, and setIcon returns the
 * button so calls can be chained. Changes to the compact flag are only logged.
 */
package org.cymeren.javafx;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.fxml.FXML;
import javafx.scene.control.MenuItem;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AppBarButton extends MenuItem implements ICommandBarElement {

	protected static final Logger logger = LogManager.getLogger("cymeren.jfx");

	private static final String DEFAULT_STYLE_CLASS = "app-bar-button";

	@FXML
	private ObjectProperty<IconElement> iconProperty;
	private transient BooleanProperty compactProperty;

	//-------------------------------------------------------------------
	public AppBarButton() {
		iconProperty = new SimpleObjectProperty<IconElement>();
		compactProperty = new SimpleBooleanProperty(false);
		getStyleClass().addAll(DEFAULT_STYLE_CLASS);

		// Once bound, the inherited graphic can no longer be set directly: JavaFX throws if
		// setGraphic is called on a bound property, so callers must go through setIcon.
		super.graphicProperty().bind(iconProperty);

		// The listener only logs, so changing compact has no visual effect here.
		compactProperty.addListener( (ov,o,n) -> {
			logger.info("compact of "+this+" is "+n);
		});
	}

	//-------------------------------------------------------------------
	public AppBarButton(String text, IconElement icon) {
		this();
		this.setText(text);
		// Runs after this(), so the icon lands in a property that is already bound to the graphic.
		this.setIcon(icon);
	}

	//-------------------------------------------------------------------
	/**
	 * @return the iconProperty
	 */
	public ObjectProperty<IconElement> iconProperty() {
		return iconProperty;
	}

	//-------------------------------------------------------------------
	public IconElement getIcon() {
		return iconProperty.get();
	}

	//-------------------------------------------------------------------
	public AppBarButton setIcon(IconElement value) {
		iconProperty.set(value);
		return this;
	}

	//-------------------------------------------------------------------
	public BooleanProperty compactProperty() {
		return compactProperty;
	}

	//-------------------------------------------------------------------
	@Override
	public boolean isCompact() {
		return compactProperty.get();
	}


	//-------------------------------------------------------------------
	public void setCompact(boolean value) {
		this.compactProperty.set(value);
	}

}
