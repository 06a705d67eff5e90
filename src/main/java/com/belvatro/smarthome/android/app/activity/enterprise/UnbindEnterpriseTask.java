/*
 * Sends the unbind request with two fixed leading arguments and the manager's password and uid,
 * then posts an UnbindResultTask to its uiHandler. A null result posts nothing, so no feedback
 * appears.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.unbindEnterprise.UnbindEnterpriseResult;

/**
 * 解除企业绑定请求
 */
class UnbindEnterpriseTask implements Runnable {

	final EnterprieManage manage;
	
	UnbindEnterpriseTask(EnterprieManage manage) {
		this.manage = manage;
	}

	public void run() {
		UnbindEnterpriseResult result = EnterprieManage.getNetworkService().getService(IEnterprise.class, true).unbindEnterprise(
				"unknow", "md5(123)", manage.getPassword(), manage.getUid());
		if(result != null) {
			manage.uiHandler.post(new UnbindResultTask(this, result));
		}
	}

}
