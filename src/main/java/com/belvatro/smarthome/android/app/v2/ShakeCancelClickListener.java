/*
 * Click handler that abandons the current shake through activity.finishAndRestart, the same step
 * ShakeAliasCallback takes for either dialog button.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

/**
 * 摇晃 取消摇晃事件监听
 * @see ShakeAliasActivity
 */
class ShakeCancelClickListener implements View.OnClickListener {

	final ShakeAliasActivity activity;

	ShakeCancelClickListener(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishAndRestart();
	}

}
