/*
 * Sends an enterprise password change away from the UI thread, then posts follow-up work to the
 * activity's handler. Any reply gets a toast with the server message, and an "ok" status also gets
 * FinishActivityTask. The old password goes as the uppercased Md5Utils.md5 value and the new one
 * as FileEncoder.encode of its bytes, along with bindViews() and the current user name and id from
 * AppContext.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.resetEnterprisePSW.ResetEnterprisePSWResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class PasswordResetTask implements Runnable {
	final EnterpriseModifyPSWActivity activity;
	private final String oldPassword;
	private final String newPassword;
	PasswordResetTask(EnterpriseModifyPSWActivity activity, String oldPassword, String newPassword) {
		this.activity = activity;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}

	@Override
	public void run() {
		// getBytes uses the platform default charset, which is UTF-8 on Android.
		ResetEnterprisePSWResult result = ((NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service"))
				.getService(IEnterprise.class, true).resetEnterprisePSW(
						activity.bindViews(), Md5Utils.md5(oldPassword).toUpperCase(), FileEncoder.encode(newPassword.getBytes()),
						AppContext.currentUserName, AppContext.currentUserId);
		// A null reply posts nothing, so a failed request gives the user no feedback and the
		// activity stays open.
		if (result != null) {
			// The handler runs posts in order, so the message is shown before the activity
			// finishes.
			activity.handler.post(new PasswordResetToastTask(this, result));
			if ("ok".equals(result.status)) {
				activity.handler.post(new FinishActivityTask(this));
			}
		}
	}
}
