/*
 * On each click, saves the checked state of voicePref through AppContext.setVoiceEnabled and
 * rewrites the summary to say whether the prompt sound is on or off.
 */
package com.belvatro.smarthome.android.app.ui;

import android.preference.Preference;

import com.belvatro.smarthome.android.app.app.AppContext;

class SoundToggleListener implements Preference.OnPreferenceClickListener {

		final Setting setting;
		private final AppContext appContext;
		SoundToggleListener(Setting setting, AppContext appContext){
			this.setting=setting;
			this.appContext=appContext;
		}
		
		@Override
		public boolean onPreferenceClick(Preference preference) {

			appContext.setVoiceEnabled(setting.voicePref.isChecked());
			if (setting.voicePref.isChecked()) {
				setting.voicePref.setSummary("已开启提示声音");
			} else {
				setting.voicePref.setSummary("已关闭提示声音");
			}
			return true;
		}
		
}
