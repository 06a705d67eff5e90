/*
 * Click listener that closes the good-at update screen by finishing its activity on any click.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

class GoodAtCloseListener implements OnClickListener {
	final GoodAtUpdateActivity activity;
	GoodAtCloseListener(GoodAtUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
