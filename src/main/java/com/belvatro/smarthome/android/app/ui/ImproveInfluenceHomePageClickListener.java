/*
 * Opens MyHomePageActivity from the improve influence screen when the bound view is clicked. The
 * intent carries no extras.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v2.MyHomePageActivity;

class ImproveInfluenceHomePageClickListener  implements View.OnClickListener {

	final ImproveInfluenceActivty owner;
	ImproveInfluenceHomePageClickListener(ImproveInfluenceActivty owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(owner, MyHomePageActivity.class);
		owner.startActivity(intent);
	}

}
