/*
 * Back button handler for the Setting screen. A click finishes that activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class SettingBackListener implements View.OnClickListener {

		final Setting setting;
		
		SettingBackListener(Setting setting){
			this.setting=setting;
		}
		
		@Override	
		public void onClick(View v) {
			setting.finish();
		}	
		
}
