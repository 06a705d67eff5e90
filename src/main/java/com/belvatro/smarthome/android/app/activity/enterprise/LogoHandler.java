/*
 * Sets a decoded bitmap on the logo manager's logo view when it receives a message.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class LogoHandler extends Handler {
		final EnterpriseLogoManager manager;
		
		LogoHandler(EnterpriseLogoManager manager) {
			super();
			this.manager = manager;
		}

		@Override
		public void handleMessage(Message msg) {
			// Only messages with what equal to 1 and a non-null object are handled, and the object
			// must be a Bitmap.
			if(msg.what == 1) {
				if(msg.obj != null) {
					manager.logoView.setImageBitmap((Bitmap)(msg.obj));
				}
			}
		}
	}
