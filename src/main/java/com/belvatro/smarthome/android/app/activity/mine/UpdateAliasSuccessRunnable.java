package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

class UpdateAliasSuccessRunnable implements Runnable {
	final ModifyAliasRunnable modifier;

	UpdateAliasSuccessRunnable(ModifyAliasRunnable modifier) {
		this.modifier = modifier;
	}

	@Override
	public void run() {
		modifier.editor.activity.saveAliasCache(modifier.editor.name,
				System.currentTimeMillis(), "86400000",
				modifier.editor.intro);
		modifier.editor.activity.showAlias(modifier.editor.alias);
		// Listeners registered with LocalBroadcastManager for the belvatro.refresh.alias action
		// get this intent, and it stays inside the app.
		Intent intent = new Intent("belvatro.refresh.alias");
		LocalBroadcastManager.getInstance(modifier.editor.activity.getApplicationContext()).sendBroadcast(intent);
	}
}
