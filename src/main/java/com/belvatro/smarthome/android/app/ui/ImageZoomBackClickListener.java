/*
 * Makes the dialog's back control act like the system back key.
 */
package com.belvatro.smarthome.android.app.ui;

import android.annotation.SuppressLint;
import android.view.View;

class ImageZoomBackClickListener  implements View.OnClickListener {
	final ImageZoomDialog owner;
	ImageZoomBackClickListener(ImageZoomDialog owner){
		this.owner=owner;
	}
	@SuppressLint("NewApi")
	
	public void onClick(View v) {
		// Delegating to onBackPressed means any back handling the dialog adds also runs for this
		// button.
		owner.onBackPressed();
	}

}
