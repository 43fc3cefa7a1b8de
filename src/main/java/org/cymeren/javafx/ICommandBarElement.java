package org.cymeren.javafx;

/**
 * An element of a command bar. A compact element is shown by its graphic only.
 */
public interface ICommandBarElement {

	//-------------------------------------------------------------------
	public boolean isCompact();

}
