/*
 * Click listener whose onClick has no effect, so attaching it to a view makes clicks there do
 * nothing.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

class HonorInfoEmptyClickListener implements OnClickListener {
	final HonorInfoActivity activity;
	HonorInfoEmptyClickListener(HonorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 点击不做任何处理
	}
}
