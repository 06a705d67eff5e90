/*
 * Checks that a name is typed and a sex is chosen, showing a prompt toast and stopping at the
 * first one that is missing. It then submits both with the current user id and user name.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class NameSexSaveClickListener implements OnClickListener {
	final NameSexUpdateActivity activity;

	NameSexSaveClickListener(NameSexUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.nameEdit.getText().toString().equals("")) {
			UIHandler.showToast(activity.context, "请输入姓名");
			return;
		}
		if (activity.selectedSex == null || activity.selectedSex.equals("") || activity.selectedSex == ""){
			UIHandler.showToast(activity.context, "请选择性别");
			return;
		}

		// The arguments are passed with sex before name.
		activity.submitNameSex(AppContext.currentUserId,
				AppContext.currentUserName,
				activity.selectedSex,
				activity.nameEdit.getText().toString());
	}
}
