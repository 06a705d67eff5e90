/*
 * Positive-button handler of the verification prompt in ContactDialog: it starts
 * ApplyApprove_FaBuActivity from the stored context and does not dismiss the dialog itself.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvatro.smarthome.android.app.ui.ApplyApprove_FaBuActivity;

class VerifyClickListener implements DialogInterface.OnClickListener {
	private final Context context;

	VerifyClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, ApplyApprove_FaBuActivity.class);
		context.startActivity(intent);
	}
}
