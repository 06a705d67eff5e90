/*
 * Runs when the cache preference on the Setting screen is clicked: it starts UIHandler's init task
 * for that screen and resets the preference summary to 0KB.
 */
package com.belvatro.smarthome.android.app.ui;

import android.preference.Preference;

import com.belvatro.smarthome.android.app.common.UIHandler;

class CacheClearListener implements Preference.OnPreferenceClickListener {

		final Setting setting;
		
		CacheClearListener(Setting setting){
			this.setting=setting;
		}
		
		@Override
		public boolean onPreferenceClick(Preference preference) {
			UIHandler.startInitTask(setting);
			setting.cachePref.setSummary("0KB");
			return true;
		}
		
}
