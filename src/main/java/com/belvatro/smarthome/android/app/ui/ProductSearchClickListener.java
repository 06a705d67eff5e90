/*
 * Click handler that opens a browser product search for the current product's barcode, on a Google
 * address whose country suffix comes from zxing's LocaleManager.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.zxing.client.android.LocaleManager;

class ProductSearchClickListener implements
		android.view.View.OnClickListener {

	final ProductInfoActivity activity;

	ProductSearchClickListener(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 浏览器调用
		if (activity.product == null) {
			// No product is loaded, so there is no barcode to search for.
			return;
		}
		String url = "http://www.google."
				+ LocaleManager.getProductSearchCountryTLD(activity)
				+ "/m/products?q=" + activity.product.getBarcode()
				+ "&source=zxing";
		Uri uri = Uri.parse(url);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

}
