/*
 * Runs the mailbox export once the user confirms the address dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.app.AppContext;

class EventBaoMingExportConfirmListener implements android.content.DialogInterface.OnClickListener{

	EventBaoMingExportConfirmListener(EventBaoMingExportClickListener listener){
		this.parent = listener;
	}
	
	final EventBaoMingExportClickListener parent;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		System.out.println("保存到邮箱中去");
		// The fifth argument "2" goes with the entered address; the phone choice in
		// EventBaoMingSaveChoiceListener passes "1" with an empty address.
		parent.activity.exportData(AppContext.currentUserId, AppContext.currentUserName,
				parent.activity.activityId+"", "2", "2",
				parent.activity.emailInput.getText().toString());
		
	}

}
