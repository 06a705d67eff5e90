/*
 * Dialog listener for the shake screen in which both buttons end the same way: onCancel forwards
 * to onConfirm, which calls activity.finishAndRestart.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

/**
 * 对话框回调，确认或取消都结束当前摇晃
 * @see ShakeAliasActivity
 */
class ShakeAliasCallback implements TwoButtonDialogListener {

	final ShakeAliasActivity activity;

	ShakeAliasCallback(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.finishAndRestart();
	}

	@Override
	public void onCancel() {
		onConfirm();
	}

}
