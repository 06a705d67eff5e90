/*
 * On each click, stores the checked state of popPref through AppContext.setPopEnabled and updates
 * the summary to say whether the discover page is on or off, so the label matches the setting.
 */
package com.belvatro.smarthome.android.app.ui;

import android.preference.Preference;

import com.belvatro.smarthome.android.app.app.AppContext;

class SettingDiscoverToggleListener implements Preference.OnPreferenceClickListener {

		final Setting setting;
		private final AppContext appContext;
		SettingDiscoverToggleListener(Setting setting, AppContext appContext){
			this.setting=setting;
			this.appContext=appContext;
		}
		
		@Override
		public boolean onPreferenceClick(Preference preference) {

			appContext.setPopEnabled(setting.popPref.isChecked());
			if (setting.popPref.isChecked()) {
				setting.popPref.setSummary("已开启发现页面");
			} else {
				setting.popPref.setSummary("已关闭发现页面");
			}
			return true;
		}
		
}
