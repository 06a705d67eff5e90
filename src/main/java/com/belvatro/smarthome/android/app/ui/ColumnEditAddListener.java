/*
 * Adds a column on click: it sends the current user id and name, with the trimmed text field as
 * the column name, to addColumn, then clears the field.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class ColumnEditAddListener implements View.OnClickListener {
	 ColumnEditAddListener(ColumnEditActivity activity) {
		this.activity = activity;
	}

	final ColumnEditActivity activity;
		@Override
			public void onClick(View view) {
	    System.out.println(AppContext.currentUserId+"eeeeeeeeeeeeeeee"+activity.et_a.getText().toString().trim());
				// The text is trimmed but not checked here, so an empty or blank field reaches
				// addColumn as an empty string.
				activity.addColumn( AppContext.currentUserId,activity.et_a.getText().toString().trim(), AppContext.currentUserName);
				activity.et_a.setText("");
			}
		}
