/*
 * Navigation over a wizard's pages that skips pages which are not active. It holds no state of its
 * own besides the wizard, and on each call it reads the page list and current page from it again.
 * The next and prior moves first check that a target exists, then walk to it and make it current.
 * Cancel and finish close the wizard through its screen manager, with CANCEL or FINISH as the
 * close type.
 */
package org.cymeren.javafx;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WizardBehaviour {

	protected final static Logger logger = LogManager.getLogger("cymeren.jfx");

	private Wizard control;

	//-------------------------------------------------------------------
	public WizardBehaviour(Wizard control) {
		this.control = control;
	}

	//-------------------------------------------------------------------
	public boolean hasNextPage() {
		// When the current page is null or not in the list, this reports whether any page is active.
		int next = control.getPages().indexOf(control.getCurrentPage());
		if (next==-1)
			return control.getPages().stream().anyMatch(WizardPage::isActive);
		// Scans forward from the current page. Example: pages A, B, C with A current, B inactive
		// and C active gives true at C.
		while (next<control.getPages().size()-1) {
			next ++;
			if (control.getPages().get(next).isActive())
				return true;
		}
		return false;
	}

	//-------------------------------------------------------------------
	public boolean hasPriorPage() {
		// A current page of null or one not in the list gives -1, so the loop is skipped and the
		// result is false.
		int prev = control.getPages().indexOf(control.getCurrentPage());
		while (prev>0) {
			prev--;
			if (control.getPages().get(prev).isActive())
				return true;
		}
		return false;
	}

	//-------------------------------------------------------------------
	public void nextPage() {
		int current = control.getPages().indexOf(control.getCurrentPage());
		if (hasNextPage()) {
			// When the current page is not in the list, current is -1, so the search starts at
			// index 0 and picks the first active page.
			int next=(current+1);
			// This stops within bounds because hasNextPage has just confirmed an active page after
			// current.
			while (!control.getPages().get(next).isActive())
				next++;
			control.setCurrentPage(control.getPages().get(next));
		}
	}

	//-------------------------------------------------------------------
	public void priorPage() {
		int current = control.getPages().indexOf(control.getCurrentPage());
		if (hasPriorPage()) {
			int prev=(current-1);
			// This stays within bounds for the same reason: hasPriorPage confirmed an active page
			// before current.
			while (!control.getPages().get(prev).isActive())
				prev--;
			control.setCurrentPage(control.getPages().get(prev));
		}
	}

	//-------------------------------------------------------------------
	public void cancel() {
		logger.warn("TODO: CANCEL");
		// The wizard itself is passed as the dialog to close, with CANCEL as the close type.
		control.getScreenManager().close(control, CloseType.CANCEL);
	}

	//-------------------------------------------------------------------
	public void finish() {
		logger.warn("TODO: FINISH");
		logger.warn("TODO: control = "+control);
		logger.warn("TODO: screenmanmager = "+control.getScreenManager());
		control.getScreenManager().close(control, CloseType.FINISH);
	}

}
