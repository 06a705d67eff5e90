/*
 * Adds one to the cached share count of the first product record and rebinds the count display,
 * without a server call.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.smarthome.android.app.common.NumberParser;

class IncrementShareCountTask implements Runnable {
	final EnterpriseProductDetails details;

	IncrementShareCountTask( EnterpriseProductDetails details) {
		this.details = details;
	}

	@Override
	public void run() {
		// Does nothing until a product with at least one record has been loaded.
		if (details.productResult == null || details.productResult.data == null || details.productResult.data.size() == 0) {
			return;
		}
		// A missing or non-numeric ShareNum counts as 0, so it becomes "1".
		details.productResult.data.get(0).ShareNum = String.valueOf(NumberParser.parseInt(details.productResult.data.get(0).ShareNum, 0) + 1);
		details.bindShareCount(details.productResult.data.get(0));
	}
}
