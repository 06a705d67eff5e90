/*
 * Dialog button handler that just dismisses its dialog; it keeps the RealNameClickListener it was
 * given and changes no other state.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class RealNameDismissDialogListener implements DialogInterface.OnClickListener {

	final RealNameClickListener outer;

	RealNameDismissDialogListener(RealNameClickListener realNameClickListener) {
		outer = realNameClickListener;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
