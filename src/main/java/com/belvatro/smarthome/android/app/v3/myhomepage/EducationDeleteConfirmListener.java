/*
 * Runs when deletion is confirmed. It dismisses the dialog and asks the activity to delete the
 * record on the server when its server id is positive. It then removes the local record through
 * ProfileDao whether or not a server call was made.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.api.ProfileDao;
import com.belvatro.smarthome.android.app.app.AppContext;

class EducationDeleteConfirmListener implements DialogInterface.OnClickListener {
	final EducationDeleteClickListener owner;

	EducationDeleteConfirmListener(EducationDeleteClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (owner.activity.detail != null) {
			if (owner.activity.detail.serverId > 0) {
				owner.activity.deleteEducation(AppContext.currentUserId, AppContext.currentUserName,
						"" + owner.activity.detail.serverId);
			}
			ProfileDao.deleteRecord(owner.activity.context.getContentResolver(), owner.activity.detail);
		}

	}
}
