/*
 * Finishes BaoMingDialog when the view carrying this listener is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {

	final BaoMingDialog dialog;

	DialogCloseClickListener(BaoMingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.finish();
	}
}
