/*
 * Wraps a shareProduct call for the current product, with "product" as its first argument, in a
 * Runnable that can be posted or run on a thread.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

class RecordProductViewTask implements Runnable {
	final EnterpriseProductDetails details;

	RecordProductViewTask(EnterpriseProductDetails details) {
		this.details = details;
	}

	@Override
	public void run() {
		details.shareProduct("product", details.productId);
	}
}
