/*
 * On each click, copies the checked state of the Setting screen's checkupPref into AppContext,
 * reading isChecked at the moment of the click. The summary text is left unchanged.
 */
package com.belvatro.smarthome.android.app.ui;

import android.preference.Preference;

import com.belvatro.smarthome.android.app.app.AppContext;

class OptionToggleListener implements Preference.OnPreferenceClickListener {

		final Setting setting;
		private final AppContext appContext;
		
		OptionToggleListener(Setting setting, AppContext appContext){
			this.setting=setting;
			this.appContext=appContext;
		}
		
		@Override
		public boolean onPreferenceClick(Preference preference) {
			appContext.setCheckupEnabled(setting.checkupPref
					.isChecked());
			return true;
		}
		
}
