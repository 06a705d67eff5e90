/*
 * Toggles the more menu. A showing popup is dismissed, and otherwise a popup is built and dropped
 * down under the clicked view.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FriendProfileMoreMenuClickListener implements View.OnClickListener {
	final FriendProfileActivity owner;
	FriendProfileMoreMenuClickListener(FriendProfileActivity owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		if(owner.morePopup!=null&&owner.morePopup.isShowing())
		{
			owner.morePopup.dismiss();
		}else{
			// showMorePopup must set owner.morePopup, since showAsDropDown on the next line
			// dereferences it.
			owner.showMorePopup();
			// The popup is anchored under the clicked view and shifted 5 pixels down.
			owner.morePopup.showAsDropDown(v, 0, 5);
		}
		
	}

}
