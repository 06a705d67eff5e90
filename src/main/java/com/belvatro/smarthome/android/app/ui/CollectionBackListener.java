/*
 * Closes MyCollectionActivity when the back control is clicked, returning to the previous screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CollectionBackListener implements View.OnClickListener {
	
	final MyCollectionActivity activity;
	
	CollectionBackListener(MyCollectionActivity ctx){
		activity = ctx;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
