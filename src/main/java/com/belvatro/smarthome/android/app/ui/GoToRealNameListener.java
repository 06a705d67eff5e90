/*
 * Positive-button handler for RealNameClickListener's dialog. It starts ApplyApprove_FaBuActivity
 * from the clicked view's context and ignores the dialog and the button index.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

class GoToRealNameListener implements DialogInterface.OnClickListener {

	final RealNameClickListener outer;
	
	private final View view;

	GoToRealNameListener(RealNameClickListener realNameClickListener, View view) {
		outer = realNameClickListener;
		
		this.view = view;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		Intent intent = new Intent(view.getContext(),
				ApplyApprove_FaBuActivity.class);
		view.getContext().startActivity(intent);
	}
}
