/*
 * Handles the result of the check started by UpdateCheckListener. It shows a toast on the Setting
 * screen when no update exists, then clears the agent's listener so later checks do not reach it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener{

		final UpdateCheckListener parent;
		
		UpdateResponseListener(UpdateCheckListener parent){
			this.parent=parent;
		}
		
		@Override
		public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
			// Any exception inside is only printed, so the unregistering call is skipped in that
			// case.
			try {
				if (!updateInfo.hasUpdate) {
					Toast.makeText(parent.setting, "当前没有可更新版本",
							Toast.LENGTH_SHORT).show();
				}
				UmengUpdateAgent
						.setUpdateListener((UmengUpdateListener) null);
			} catch (Exception e) { 
				e.printStackTrace();
			}
		}
		
	
}
