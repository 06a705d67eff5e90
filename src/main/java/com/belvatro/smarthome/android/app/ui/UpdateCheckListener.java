/*
 * Starts a manual update check through UmengUpdateAgent, limited to Wi-Fi, and registers
 * UpdateResponseListener to handle the result.
 */
package com.belvatro.smarthome.android.app.ui;

import android.preference.Preference;

import com.umeng.update.UmengUpdateAgent;

class UpdateCheckListener implements Preference.OnPreferenceClickListener {

		final Setting setting;
		
		UpdateCheckListener(Setting setting){
			this.setting=setting;
		}
		
		@Override
		public boolean onPreferenceClick(Preference preference) {
			UmengUpdateAgent.setUpdateOnlyWifi(true);
			UmengUpdateAgent.update(setting);
			UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
			return true;
		}
		
}
