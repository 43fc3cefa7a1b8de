/*
 * An icon element whose look comes from a string held in its data property, drawn by a
 * PathIconSkin installed in the constructor. The icon is mouse-transparent, so clicks pass through
 * to whatever lies beneath, such as the button hosting it. The data can be given to the
 * constructor or set later through the property.
 */
package org.cymeren.javafx;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.fxml.FXML;

import org.cymeren.javafx.skin.PathIconSkin;

public class PathIcon extends IconElement  {

	private static final String DEFAULT_STYLE_CLASS = "path-icon";
	
    /**
     * Field initialisers run before the constructor body, so this property already exists when the
     * skin is built.
     */
    @FXML
    private StringProperty dataProperty = new SimpleStringProperty();
    
    //-------------------------------------------------------------------
    public PathIcon() {
        getStyleClass().add(DEFAULT_STYLE_CLASS);
        setSkin(new PathIconSkin(this));
        // Without this, the icon would take mouse events meant for the control it decorates.
        setMouseTransparent(true);
    }
    
    //-------------------------------------------------------------------
    public PathIcon(String data) {
        this();
        // Written to the property, which the skin follows.
        dataProperty.set(data);
    }

    //-------------------------------------------------------------------
    public StringProperty dataProperty() {
      return dataProperty;
    }
    
    //-------------------------------------------------------------------
    public String getData() {
      return dataProperty.get();
    }
   
    //-------------------------------------------------------------------
    public void setData(String value) {
      dataProperty.set(value);
    }
      
}
