/*
 * Fetches one job's details with the activity's uid and ukey on the calling thread, and hands the
 * result, null included, straight to showJobDetail.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getEnterpriseJobBuID.GetEnterpriseJobBuIDResult;

/**
 * 工作详情获取工作
 */
class JobDetailsFetchTask implements Runnable {

	final JobDetailsActivity activity;
	private final String enterpriseId;
	
	JobDetailsFetchTask(JobDetailsActivity activity, String enterpriseId) {
		this.activity = activity;
		this.enterpriseId = enterpriseId;
	}

	public void run() {
		GetEnterpriseJobBuIDResult result = JobDetailsActivity.getNetworkService().getService(IEnterprise.class, true).getEnterpriseJobBuID(enterpriseId, activity.getUid(), activity.getUkey());
		activity.showJobDetail(result);
	}
}
