/*
 * Handles replies from the profile request threads on the looper of the thread that created it.
 * what 1 shows a short success toast in the panel's context, while 0 and -1 are received and
 * ignored.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;


class ToastMessageHandler extends Handler {
        ToastMessageHandler(ProfileFormPanel panel) {
			owner = panel;
		}

		public void handleMessage(Message msg) {
			if (msg.what == 1) {

				try {
					// Toast failures are printed and swallowed, so a bad context does not crash
					// the message loop.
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
