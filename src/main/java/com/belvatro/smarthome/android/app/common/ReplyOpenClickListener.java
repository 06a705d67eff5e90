package com.belvatro.smarthome.android.app.common;

import android.content.DialogInterface;

/**
 * "取消" of the login prompts: closes the dialog.
 */
class ReplyOpenClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
