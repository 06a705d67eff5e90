/*
 * Opens the detail view for a tapped item by passing the view's tag to
 * PersonalDeatilsActivity.openDynamicDetails.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.model.UserInfoDetails;

class ItemTagClickListener implements OnClickListener {
	final PersonalDeatilsActivity activity;
	
	ItemTagClickListener(PersonalDeatilsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// The clicked view's tag must be a UserInfoDetails (or null); any other tag type throws
		// ClassCastException here.
		UserInfoDetails updetails = (UserInfoDetails) view.getTag();
		activity.openDynamicDetails(updetails);
	}
}
