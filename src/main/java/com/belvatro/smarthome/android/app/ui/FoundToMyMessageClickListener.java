/*
 * Opens the MyMessageActivity from the Found screen when the bound view is clicked, with an intent
 * that carries no extras.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.mine.MyMessageActivity;

class FoundToMyMessageClickListener implements View.OnClickListener {
	final FoundActivty owner;
	FoundToMyMessageClickListener(FoundActivty owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		Intent intent=new Intent(owner, MyMessageActivity.class);
		owner.startActivity(intent);
	}
	
}
