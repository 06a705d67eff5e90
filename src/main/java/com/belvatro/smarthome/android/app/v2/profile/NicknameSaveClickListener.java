/*
 * Click handler that reads the EditText at the owner's index 0. It submits that text through
 * owner.startSubmit together with the current user id, name and company.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.app.AppContext;

class NicknameSaveClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	NicknameSaveClickListener(ProfileView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		String value = ((EditText)owner.findView(0)).getText().toString();
		owner.startSubmit(AppContext.currentUserId, AppContext.currentUserName, AppContext.currentCompany, value);
	}
}
