/*
 * Background thread that queries ScanApi with the activity's text and posts one message to the
 * activity's handler: what 1 with the ProductInfo on success, or what -1 with the ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Message;

import com.belvatro.smarthome.android.app.api2.ScanApi;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.model.ProductInfo;

class ProductInfoLoadThread extends Thread {

	final ProductInfoActivity activity;

	ProductInfoLoadThread(ProductInfoActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Message msg = new Message();
		try {
			ProductInfo productInfo = ScanApi.queryScanResult(activity,
					activity.text);

			msg.what = 1;
			msg.obj = productInfo;
		} catch (ApiException e) {
			e.printStackTrace();
			// 通知handler当前操作系统返回异常
			msg.what = -1;
			msg.obj = e;
		}
		// Both paths end here, so each run sends exactly one message.
		activity.handler.sendMessage(msg);
	}
}
