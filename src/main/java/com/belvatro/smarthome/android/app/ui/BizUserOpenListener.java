/*
 * On click, starts the activity class returned by UIHandler.getPersonalHomepageClass and passes
 * the activity's pageIndex under the int extra key "user". The value is read at click time, not
 * when the listener is built.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class BizUserOpenListener implements android.view.View.OnClickListener{
	final BizDetailActivity activity;

	BizUserOpenListener(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity,
				UIHandler.getPersonalHomepageClass());
		Bundle bundle = new Bundle();
		bundle.putInt("user", activity.pageIndex);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
