/*
 * On each click, saves the checked state of jpushVoicePref through AppContext and rewrites the
 * preference summary, so the label matches the stored setting.
 */
package com.belvatro.smarthome.android.app.ui;

import android.preference.Preference;

import com.belvatro.smarthome.android.app.app.AppContext;

class RingToggleListener implements Preference.OnPreferenceClickListener {

		final Setting setting;
		private final AppContext appContext;
		
		RingToggleListener(Setting setting, AppContext appContext){
			this.setting=setting;
			this.appContext=appContext;
		}
		
		
		@Override
		public boolean onPreferenceClick(Preference preference) {
			appContext.setJpushVoiceEnabled(
					setting.jpushVoicePref.isChecked());
			// A checked box gets the ringing summary and an unchecked box gets the no-ring
			// summary.
			if (setting.jpushVoicePref.isChecked()) {
				setting.jpushVoicePref.setSummary("有新推送时响铃");
			} else {
				setting.jpushVoicePref.setSummary("有新推送时不响铃");
			}
			return true;
		}
		
}
