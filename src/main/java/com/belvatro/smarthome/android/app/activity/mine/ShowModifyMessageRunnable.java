/*
 * Runnable posted after an alias change that restarts the ShakeAliasActivity first and then shows
 * the server message in a short toast.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.widget.Toast;

import com.belvatro.smarthome.android.app.common.ToastUtil;

class ShowModifyMessageRunnable implements Runnable {
	final ModifyAliasRunnable modifier;
	private final String message;

	ShowModifyMessageRunnable(ModifyAliasRunnable modifier, String message) {
		this.modifier = modifier;
		this.message = message;
	}

	@Override
	public void run() {
		modifier.editor.activity.restartActivity();
		ToastUtil.showToast(message, Toast.LENGTH_SHORT);
	}
}
