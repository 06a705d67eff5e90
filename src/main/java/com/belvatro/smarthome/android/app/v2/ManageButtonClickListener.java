/*
 * Routes clicks on the discussion-area button by the string tag on it. "create", "close" and
 * "open" each call a different method on the management activity.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

/**
 * Dispatches the discussion-area button according to its tag.
 */
class ManageButtonClickListener implements View.OnClickListener {

	final ActivitiesMamagementActivity activity;

	ManageButtonClickListener(ActivitiesMamagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// A non-String tag fails this cast, and the catch prints it. A null, empty or unknown
			// tag does nothing.
			String tag = (String)v.getTag();
			if(tag!=null && tag.length()>0){
				if("create".equals(tag)){
					activity.showTopicDialog();
				}else if("close".equals(tag)){
					activity.loadStatistics();
				}else if("open".equals(tag)){
					activity.loadParticipants();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
