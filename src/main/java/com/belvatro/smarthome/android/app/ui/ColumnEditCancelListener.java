/*
 * Dialog button listener with an empty onClick: pressing its button adds no action beyond the
 * dialog's own handling.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class ColumnEditCancelListener implements DialogInterface.OnClickListener {
	 ColumnEditCancelListener(ColumnEditActivity activity) {
		this.activity = activity;
	}

	final ColumnEditActivity activity;
		public void onClick(DialogInterface dialog, int which) {
		}
	}
