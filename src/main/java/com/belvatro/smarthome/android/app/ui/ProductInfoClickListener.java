/*
 * Keeps a ProductInfoActivity for click handling, but onClick has an empty body, so clicks have no
 * effect.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ProductInfoClickListener implements View.OnClickListener{

    final ProductInfoActivity activity;

    ProductInfoClickListener(ProductInfoActivity productInfoActivity) {
	this.activity = productInfoActivity;
    }

	@Override
	public void onClick(View view) {
	}

}
