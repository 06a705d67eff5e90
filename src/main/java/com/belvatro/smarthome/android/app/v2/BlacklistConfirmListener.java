/*
 * Confirm button of the blacklist dialog: it calls the activity's submitAction with the clicked
 * view, the current user's id and name, the string "0" and the viewed user's id as text, then
 * closes the dialog.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

final class BlacklistConfirmListener implements DialogInterface.OnClickListener
{
	final BlacklistClickListener blacklistClick;
	private final View view;

	BlacklistConfirmListener(BlacklistClickListener blacklistClick, View view)
	{
		this.blacklistClick = blacklistClick;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		blacklistClick.activity.submitAction(view, AppContext.currentUserId, AppContext.currentUserName, "0",blacklistClick.activity.userId+"");
		dialog.dismiss();
	}
}
