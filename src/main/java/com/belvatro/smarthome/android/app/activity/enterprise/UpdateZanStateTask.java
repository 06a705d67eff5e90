/*
 * Wraps details.sendZan for the current product with the given flag, so the call can be posted or
 * run on another thread.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

class UpdateZanStateTask implements Runnable {

	final EnterpriseProductDetails details;
	private final boolean flag;

	UpdateZanStateTask(EnterpriseProductDetails details, boolean flag) {
		this.details = details;
		this.flag = flag;
	}

	@Override
	public void run() {
		details.sendZan(flag, details.productId);
	}
}
