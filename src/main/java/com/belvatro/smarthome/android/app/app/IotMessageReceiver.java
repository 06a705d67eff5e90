package com.belvatro.smarthome.android.app.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belvatro.smarthome.android.app.msgcenter.BelvatroSysMsg;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroMessage;

/**
 * Reacts only to "com.android.belvatro.iot" broadcasts carrying a BelvatroMessage in the "msg"
 * extra.
 */
class IotMessageReceiver extends BroadcastReceiver {
	final AppContext appContext;

	IotMessageReceiver(AppContext appContext) {
		this.appContext = appContext;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if ("com.android.belvatro.iot".equals(action)) {
			BelvatroMessage um = null;
			try {
				// A wrong type or unreadable extra leaves um null, and the broadcast is ignored.
				um = (BelvatroMessage) intent
						.getSerializableExtra("msg");
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (um != null) {
				Log.e("Ruiwen", "msg action = " + um.action);

				// A "sysmsg" extra is expected to be a BelvatroSysMsg. If the cast fails, the
				// error is swallowed and the friend checks below still run.
				if ("sysmsg".equals(um.action)) {
					BelvatroSysMsg sm = null;
					try {
						sm = (BelvatroSysMsg) intent
								.getSerializableExtra("msg");
						um = (BelvatroSysMsg) intent
								.getSerializableExtra("msg");
						if (sm != null) {
							appContext.setCurrentPage(sm.totalmsg);
						}
					} catch (Exception e) {
					}
				}

				try {
					// Any of these actions, matched case-insensitively, is re-sent as the single
					// friend broadcast.
					String[] msgs = new String[] {"addfriend","addfriendpass","delfriend"};
					for (String m : msgs) {
					if (m.equalsIgnoreCase(um.action)) {
						appContext.sendBroadcastAction("com.android.belvatro.iot.friend");
					}
					}
				} catch(Exception ex) {
					
				}
			}
		}
	}
}
