/*
 * On each click, saves the checked state of jpushVibratePref through
 * AppContext.setJpushVibrateEnabled and sets the summary to the vibrate or no-vibrate text, so the
 * label matches the stored setting.
 */
package com.belvatro.smarthome.android.app.ui;

import android.preference.Preference;

import com.belvatro.smarthome.android.app.app.AppContext;

class VibrateToggleListener implements Preference.OnPreferenceClickListener {

		
		final Setting setting;
		private final AppContext appContext;
		VibrateToggleListener(Setting setting, AppContext appContext){
			this.setting=setting;
			this.appContext=appContext;
		}
		
		@Override
		public boolean onPreferenceClick(Preference preference) {
			appContext.setJpushVibrateEnabled(
					setting.jpushVibratePref.isChecked());
			if (setting.jpushVibratePref.isChecked()) {
				setting.jpushVibratePref.setSummary("有新推送时震动");
			} else {
				setting.jpushVibratePref.setSummary("有新推送时不震动");
			}
			return true;
		}
		
}
