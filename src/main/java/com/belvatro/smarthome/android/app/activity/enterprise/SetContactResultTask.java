/*
 * Completes a contact update on the thread of the handler it was posted to, and toasts the
 * server's msg whatever the status. Only on status "ok" does it copy its two contact strings into
 * AppContext.currentEnterprise, which must then be non-null, and close the activity.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.setEnterpriseContact.SetEnterpriseContactResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class SetContactResultTask implements Runnable {

	final SetContactTask task;
	private final SetEnterpriseContactResult result;
	private final String contactUser;
	private final String contactTel;
	
	SetContactResultTask(SetContactTask task, SetEnterpriseContactResult result, String contactUser, String contactTel) {
		this.task = task;
		this.result = result;
		this.contactUser = contactUser;
		this.contactTel = contactTel;
	}

	public void run() {
		Toast.makeText(task.activity, result.msg, Toast.LENGTH_SHORT).show();
		// The match is exact and case-sensitive; a null status counts as failure and the screen
		// stays open.
		if("ok".equals(result.status)) {
			AppContext.currentEnterprise.coContactUser = contactUser;
			AppContext.currentEnterprise.coContactTel = contactTel;
			task.activity.finish();
		}
	}

}
