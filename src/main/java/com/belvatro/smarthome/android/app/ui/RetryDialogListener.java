/*
 * Retry button of the submission success dialog: closes the dialog, returns to RegisterActivity
 * and finishes the problems screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class RetryDialogListener implements View.OnClickListener{
final	ProblemsResultHandler result;
	private final Dialog dialog;
	RetryDialogListener(ProblemsResultHandler result, Dialog dialog) {
		this.result = result;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		System.out.println("dialog_btn_try button");
	    dialog.dismiss();
		// result.activity.activity goes from handler to submit listener to the
		// RegisterProblemsActivity that owns the dialog.
		Intent intent = new Intent(result.activity.activity, RegisterActivity.class);
		result.activity.activity.startActivity(intent);
		result.activity.activity.finish();
	}
}
