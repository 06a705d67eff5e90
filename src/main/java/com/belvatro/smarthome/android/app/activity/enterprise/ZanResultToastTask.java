/*
 * Shows a zan reply's msg as a short toast over the product activity; as a Runnable it can be
 * posted to run on the UI thread.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.content.Zan.ZanResult;

class ZanResultToastTask implements Runnable {
	final EnterpriseProductDetails details;
	private final ZanResult result;

	ZanResultToastTask(EnterpriseProductDetails details,  ZanResult result) {
		this.details = details;
		this.result = result;
	}

	@Override
	public void run() {
		Toast.makeText(details, result.msg, Toast.LENGTH_SHORT).show();
	}
}
