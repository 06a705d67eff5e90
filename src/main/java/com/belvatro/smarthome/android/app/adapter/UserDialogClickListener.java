/*
 * Click listener for the add-friend button in RecommendFriendFocusAdapter rows. It reads the
 * nickname from the keyed tag and the UID from the default tag, both set in getView, and opens an
 * AddFriendDialog with those values and the current user's id, company and name.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.dialog.AddFriendDialog;

class UserDialogClickListener  implements OnClickListener{
	final RecommendFriendFocusAdapter adapter;

	UserDialogClickListener(RecommendFriendFocusAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View view) {
	String tagId=(String)view.getTag(R.id.details_item_name);
	String userid=(String) view.getTag();
	AddFriendDialog.createAddFriendDialog(view.getContext(), AppContext.currentUserId, AppContext.currentCompany, AppContext.currentUserName,userid,tagId).show();
	}
}
