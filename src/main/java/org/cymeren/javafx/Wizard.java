/*
 * A managed dialog that steps through an ordered list of wizard pages, one of which is the current
 * page. Navigation is delegated to a WizardBehaviour, which reads the pages and the current page
 * back from this wizard; the skin is given both the wizard and that behaviour. When pages arrive
 * and no page is current, the first page becomes current. Finishing and cancelling can each be
 * decided by an optional callback. Otherwise finishing is allowed once no active page follows the
 * current one, and cancelling is always confirmed. refresh asks the skin to update its buttons
 * after outside state has changed.
 */
package org.cymeren.javafx;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;
import javafx.util.Callback;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.cymeren.javafx.skin.WizardSkin;

@SuppressWarnings("unused")
public class Wizard extends ManagedDialog {

	protected static final Logger logger = LogManager.getLogger("cymeren.jfx");

	protected ObservableList<WizardPage> pages;

	private ObjectProperty<WizardPage> currentPage = new SimpleObjectProperty<>();
	/**
	 * Both callbacks are optional; when null, the default rules in canBeFinished and
	 * cancelConfirmed apply.
	 */
	private Callback<Wizard,Boolean> canBeFinishedCallback;
	private Callback<Wizard,Boolean> confirmCancelCallback;

	private WizardBehaviour behaviour;

	//-------------------------------------------------------------------
	public Wizard() {
		// Offers the cancel, previous, next and finish buttons. No title, and no content of its
		// own: the skin shows the current page.
		super(null, null, CloseType.CANCEL, CloseType.PREVIOUS, CloseType.NEXT, CloseType.FINISH);
		pages = FXCollections.observableArrayList();
		// The behaviour must exist before the skin, because the skin's constructor receives it.
		behaviour = new WizardBehaviour(this);
		setSkin(new  WizardSkin(this, behaviour));

		// The varargs constructor's addAll fires this listener, so the first given page becomes
		// current.
		pages.addListener(new ListChangeListener<WizardPage>() {
			@Override
			public void onChanged(ListChangeListener.Change<? extends WizardPage> c) {
				// The current page is only ever filled in here, never cleared, so removing pages
				// can leave it pointing at a page no longer in the list.
				if (getPages().size()>0 && currentPage.get()==null) {
					logger.debug("Default current page");
					currentPage.set(getPages().get(0));
				}
			}
		});
	}

	//-------------------------------------------------------------------
	public Wizard(WizardPage ...pages) {
		this();
		this.pages.addAll(pages);
	}

	//-------------------------------------------------------------------
	public ObjectProperty<WizardPage> currentPageProperty() { return currentPage; }

	//-------------------------------------------------------------------
	public WizardPage getCurrentPage() { return currentPage.get(); }

	//-------------------------------------------------------------------
	public void setCurrentPage(WizardPage value) { currentPage.set(value); }

	//-------------------------------------------------------------------
	public boolean canBeFinished() {
		if (canBeFinishedCallback!=null)
			return canBeFinishedCallback.call(this);
		// Example: with pages A, B, C all active and C current, no next page exists, so the wizard
		// can be finished.
		return !behaviour.hasNextPage();
	}

	//-------------------------------------------------------------------
	public ObservableList<WizardPage> getPages() { return pages; }

	//-------------------------------------------------------------------
	public boolean cancelConfirmed() {
		if (confirmCancelCallback!=null)
			return confirmCancelCallback.call(this);
		// With no callback set, cancelling is always confirmed.
		return true;
	}

	//-------------------------------------------------------------------
	public void setCanBeFinishedCallback(Callback<Wizard,Boolean> callback) { canBeFinishedCallback = callback; }

	//-------------------------------------------------------------------
	public void setConfirmCancelCallback(Callback<Wizard,Boolean> callback) { confirmCancelCallback = callback; }

	//-------------------------------------------------------------------
	public void refresh() {
		((WizardSkin)getSkin()).manageButtons();
	}

}
