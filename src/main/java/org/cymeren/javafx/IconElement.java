package org.cymeren.javafx;

import javafx.scene.control.Control;

/**
 * Base of the icons that an AppBarButton shows as its graphic.
 */
public abstract class IconElement extends Control {

}
