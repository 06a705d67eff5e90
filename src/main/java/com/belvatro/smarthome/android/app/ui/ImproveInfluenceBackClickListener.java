/*
 * Closes the improve influence screen when its back control is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ImproveInfluenceBackClickListener implements View.OnClickListener {

	final ImproveInfluenceActivty owner;
	ImproveInfluenceBackClickListener(ImproveInfluenceActivty owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		//返回
		owner.finish();
	}
	
}
