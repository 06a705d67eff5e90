/*
 * Moves the cached zan count of the first product record up or down by one and rebinds the zan
 * display with that direction, without a server call.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

import com.belvatro.smarthome.android.app.common.NumberParser;

class UpdateZanCountTask implements Runnable {

	final EnterpriseProductDetails details;
	private final boolean isUp;

	UpdateZanCountTask(EnterpriseProductDetails details, boolean isUp) {
		this.details = details;
		this.isUp = isUp;
	}

	@Override
	public void run() {
		// Returns before any product record has been loaded.
		if(details.productResult == null || details.productResult.data == null || details.productResult.data.size() == 0){
			return;
		}
		Log.d("Devon", "original up numbers = "+details.productResult.data.get(0).ZanNum+" isup = "+isUp);
		// A missing or non-numeric ZanNum counts as 0, so a down vote stores "-1"; nothing clamps
		// the count at zero.
		int zanNumber = NumberParser.parseInt(details.productResult.data.get(0).ZanNum, 0);
		zanNumber += isUp ? 1 : -1;
		details.productResult.data.get(0).ZanNum = String.valueOf(zanNumber);
		Log.d("Devon", "now up numbers = "+details.productResult.data.get(0).ZanNum);
		details.bindZanState(details.productResult, false, isUp);
	}
}
