/*
 * Dismisses the given BottomMenuPopup when the view it is attached to is clicked.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
	final BottomMenuPopup popup;

	PopupDismissClickListener(BottomMenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View view) {
		popup.dismiss();
	}
}
