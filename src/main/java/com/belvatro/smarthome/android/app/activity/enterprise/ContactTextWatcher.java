/*
 * Shows the save button of ModifyEntrepriseContactActivity as soon as the watched field holds any
 * text. Nothing here hides it again, so emptying the field leaves the button visible.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;

class ContactTextWatcher extends SimpleTextWatcher {

	final ModifyEntrepriseContactActivity activity;
	
	ContactTextWatcher(ModifyEntrepriseContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(s != null && s.length() > 0) {
			if(activity.saveButton == null) {
				return;
			}
			if(activity.saveButton.getVisibility() != View.VISIBLE) {
				activity.saveButton.setVisibility(View.VISIBLE);
			}
		}
	}

}
