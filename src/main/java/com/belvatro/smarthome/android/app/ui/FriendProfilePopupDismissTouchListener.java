/*
 * Closes the more popup on any touch of the bound view while the popup is showing, and clears the
 * reference so the menu is rebuilt next time.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class FriendProfilePopupDismissTouchListener  implements View.OnTouchListener {
	final FriendProfileActivity owner;
	FriendProfilePopupDismissTouchListener(FriendProfileActivity owner){
		this.owner=owner;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(owner.morePopup!=null&& owner.morePopup.isShowing())
		{
			owner.morePopup.dismiss();
			owner.morePopup=null;
		}
		// Returning false leaves the touch unconsumed, so the view still gets its normal handling.
		return false;
	}

}
