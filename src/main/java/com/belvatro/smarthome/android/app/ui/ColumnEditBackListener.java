/*
 * Closes the column editor when the back control is clicked, finishing the activity without
 * setting a result.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ColumnEditBackListener implements View.OnClickListener {
	 ColumnEditBackListener(ColumnEditActivity activity) {
		this.activity = activity;
	}

	final ColumnEditActivity activity;
		@Override
			public void onClick(View view) {
				activity.finish();
			}
		}
