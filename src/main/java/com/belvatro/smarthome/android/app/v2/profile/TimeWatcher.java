package com.belvatro.smarthome.android.app.v2.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches an entry's fields: once one of them is edited, the entry's save button shows.
 */
class TimeWatcher implements TextWatcher {
	final ExperienceItemView owner;

	TimeWatcher(ExperienceItemView owner) {
		this.owner = owner;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		owner.getView(12).setVisibility(View.VISIBLE);
	}
}
