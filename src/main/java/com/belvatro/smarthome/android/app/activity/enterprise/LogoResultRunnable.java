/*
 * Runs on the UI thread after the server has answered the set-logo request, showing the server's
 * message and, on success, keeping the new logo URL and closing the logo screen.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.setEnterpriseLog.SetEnterpriseLogResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class LogoResultRunnable implements Runnable {
	final LogoUploadTask task;
	private final SetEnterpriseLogResult result;
	private final String logoUrl;
	
	LogoResultRunnable(LogoUploadTask task, SetEnterpriseLogResult result, String logoUrl) {
		super();
		this.task = task;
		this.result = result;
		this.logoUrl = logoUrl;
	}

	@Override
	public void run() {
		Toast.makeText(task.manager, result.msg, Toast.LENGTH_SHORT).show();
    	// The set-logo call reports success as "ok", unlike the upload step, which checks for
    	// "success".
    	if("ok".equals(result.status)) {
    		// The shared current enterprise is updated so other screens see the new logo URL
    		// without a reload.
    		AppContext.currentEnterprise.coLogo = logoUrl;
    		task.manager.finish();
    	}
	}

}
