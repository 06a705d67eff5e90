/*
 * Stroll button of the submission success dialog: closes the dialog, opens MainActivity and
 * finishes the problems screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.MainActivity;

class StrollDialogListener implements View.OnClickListener {
final	ProblemsResultHandler result;
	private final Dialog dialog;

	StrollDialogListener(ProblemsResultHandler result, Dialog dialog) {
		this.result = result;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		System.out.println("dialog_stroll button");
		// The dialog is dismissed before its activity is finished, so it is not left attached to a
		// finished window.
		dialog.dismiss();
		Intent intent = new Intent(result.activity.activity, MainActivity.class);
		result.activity.activity.startActivity(intent);
		result.activity.activity.finish();
	}
}
