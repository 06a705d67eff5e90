/*
 * Fetches the current user's enterprise and stores the first entry in the shared
 * AppContext.currentEnterprise. When the fetch yields nothing, it sets that field to null and
 * posts NotBoundTask to the UI handler.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getMyEnterprise.GetMyEnterpriseResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class LoadMyEnterpriseTask implements Runnable {
	final EnterprieManage manage;

	LoadMyEnterpriseTask(EnterprieManage manage) {
		this.manage = manage;
	}

	@Override
	public void run() {
		GetMyEnterpriseResult result = EnterprieManage.getNetworkService().getService(IEnterprise.class, true).getMyEnterprise(
					manage.getPassword(), manage.getUid());
			// A null result, null data and an empty list all clear currentEnterprise, so an
			// earlier value never survives a failed lookup.
			if (result != null && result.data != null && result.data.size() > 0) {
				AppContext.currentEnterprise = result.data.get(0);
			} else {
				AppContext.currentEnterprise = null;
			}
			// Only the unbound case posts UI work; a found enterprise posts nothing.
			if (AppContext.currentEnterprise == null) {
				manage.uiHandler.post(new NotBoundTask(this));
			}
	}
}
