/*
 * Shows the soft keyboard when a view gains focus and hides it when focus leaves.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AnonymousShareInputFocusListener implements View.OnFocusChangeListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareInputFocusListener(final ShareDetailNiMingActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		System.out.println("view" + view);
		System.out.println("hasFocus" + hasFocus);
		if (hasFocus) {
			System.out.println("view" + view);
			System.out.println("hasFocus" + hasFocus);
			// The keyboard is requested for commentEdit, whichever view gained focus; hiding uses
			// the focused view's window token.
			this.activity.inputMethodManager.showSoftInput(this.activity.commentEdit,
					0);

		} else {
			this.activity.inputMethodManager.hideSoftInputFromWindow(view
					.getWindowToken(), 0);
		}
	}
}
