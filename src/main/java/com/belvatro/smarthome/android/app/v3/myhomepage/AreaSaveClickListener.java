/*
 * On confirm, passes the current user, the selected province and city, and the typed note to the
 * activity's saveArea. The province and city are turned into text by concatenation, so a null
 * selection becomes the text "null".
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class AreaSaveClickListener implements View.OnClickListener {
	final AreaUpdateActivity activity;

	AreaSaveClickListener(AreaUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.saveArea(AppContext.currentUserId, AppContext.currentUserName,"" + activity.selectedProvince,"" + activity.selectedCity,activity.descriptionEdit.getText().toString());
	}

}
