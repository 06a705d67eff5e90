/*
 * Loads one product by id from the enterprise service, using the activity's uid and ukey. It keeps
 * a non-null result in details.productResult, then reports the outcome through onProductLoaded.
 * The call is synchronous, so this runs away from the UI thread.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getEnterpriseProductByID.GetEnterpriseProductByIDResult;

class FetchProductDetailTask implements Runnable {
	final EnterpriseProductDetails details;
	private final String productId;

	FetchProductDetailTask(EnterpriseProductDetails details,  String productId) {
		this.details = details;
		this.productId = productId;
	}

	@Override
	public void run() {
		Log.d("Devon", "productid = " + productId + "uid = " + details.getUid() + "ukey = " + details.getUkey());
		GetEnterpriseProductByIDResult result = EnterpriseProductDetails.getNetworkService()
				.getService(IEnterprise.class, true).
						getEnterpriseProductByID(productId, details.getUid(), details.getUkey());
		// A null result keeps the previous productResult, but onProductLoaded is still called with
		// null, so that method must handle a failed fetch.
		if (result != null) {
			details.productResult = result;
		}
		details.onProductLoaded(result);
	}
}
