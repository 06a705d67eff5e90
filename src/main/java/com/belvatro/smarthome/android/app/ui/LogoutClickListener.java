/*
 * Opens the about activity through UIHandler when the preference is clicked. Returning true marks
 * the click as consumed.
 */
package com.belvatro.smarthome.android.app.ui;

import android.preference.Preference;

import com.belvatro.smarthome.android.app.common.UIHandler;

class LogoutClickListener implements Preference.OnPreferenceClickListener{

		final Setting setting;
		LogoutClickListener(Setting setting){
			this.setting=setting;
		}
		
		@Override
		public boolean onPreferenceClick(Preference preference) {
			UIHandler.startAboutActivity(setting);
			return true;
		}
		
}
