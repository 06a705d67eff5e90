/*
 * Receives request results on the looper of the creating thread. Only what 1 has an effect, a
 * short success toast; 0 (server refusal) and -1 (call failure) do nothing.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;


class UpdateToastHandler extends Handler {
        UpdateToastHandler(ProfileFormPanel panel) {
			owner = panel;
		}

		public void handleMessage(Message msg) {
			if (msg.what == 1) {

				try {
					// Any exception from building or showing the toast is printed and dropped.
					org.holoeverywhere.widget.Toast.makeText(owner.context, "更新成功", Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else if (msg.what == 0) {

			} else if (msg.what == -1) {

			}
		}
		final ProfileFormPanel owner;
	}
