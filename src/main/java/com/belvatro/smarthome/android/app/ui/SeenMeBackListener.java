/*
 * Back button handler for SeenMeActivity. A click finishes the activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class SeenMeBackListener implements View.OnClickListener {

		final SeenMeActivity activity;
		
		SeenMeBackListener(SeenMeActivity activity){
			this.activity=activity;
		}
		@Override
		public void onClick(View v) {
			activity.finish();
		}
		
}
