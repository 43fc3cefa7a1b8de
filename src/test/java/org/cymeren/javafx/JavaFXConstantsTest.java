package org.cymeren.javafx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JavaFXConstantsTest {

	//-------------------------------------------------------------------
	@Test
	void buttonTextsComeFromTheBundle() {
		assertEquals("Next", JavaFXConstants.getButtonText(CloseType.NEXT));
		// YES is not mapped by getButtonText and is handed on to CloseType.getText()
		assertEquals("Yes", JavaFXConstants.getButtonText(CloseType.YES));
	}

}
