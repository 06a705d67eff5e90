/*
 * Toasts the server's msg on the manage screen. Only on an exact "ok" status does it clear
 * AppContext.currentEnterprise and finish the screen; otherwise the screen stays open.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.unbindEnterprise.UnbindEnterpriseResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class UnbindResultTask implements Runnable {

	final UnbindEnterpriseTask task;
	private final UnbindEnterpriseResult result;
	
	UnbindResultTask(UnbindEnterpriseTask task, UnbindEnterpriseResult result) {
		this.task = task;
		this.result = result;
	}

	public void run() {
		Toast.makeText(task.manage, result.msg, Toast.LENGTH_LONG).show();
		if("ok".equals(result.status)) {
			AppContext.currentEnterprise = null;
			task.manage.finish();
		}
	}

}
