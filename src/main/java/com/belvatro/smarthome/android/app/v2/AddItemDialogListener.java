package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The add dialog's "增加" button: the typed text goes through the input box and
 * addItemFromInput, as a typed and submitted entry does.
 */
class AddItemDialogListener implements DialogInterface.OnClickListener {
	final ShowSubitemThingActivity activity;
	private final EditText edit;

	AddItemDialogListener(ShowSubitemThingActivity activity, EditText edit) {
		this.activity = activity;
		this.edit = edit;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((EditText) activity.itemViews[3]).setText(edit.getText().toString());
		activity.addItemFromInput();
		activity.hideKeyboard();
	}
}
