package com.belvatro.smarthome.android.app.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Incoming chat voice calls. The app has no call screen, so a call is only logged.
 */
public class VoiceCallReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("Ruiwen", "incoming voice call from " + intent.getStringExtra("from"));
	}
}
