/*
 * Opens LoginActivity when its dialog button is pressed; the column editor is started from but not
 * finished, so it stays on the back stack.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;
import android.content.Intent;

class ColumnEditLoginListener implements DialogInterface.OnClickListener {
	 ColumnEditLoginListener(ColumnEditActivity activity) {
		this.activity = activity;
	}

	final ColumnEditActivity activity;
	
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
