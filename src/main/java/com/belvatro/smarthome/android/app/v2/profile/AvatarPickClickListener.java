/*
 * Click handler that prints a line to stdout and asks the owner to show a choice dialog with two
 * fixed options, in that order.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;

class AvatarPickClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	AvatarPickClickListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		System.out.println("更换头像");
		CharSequence[] items = { "手机相册", "手机拍照" }; 
		owner.showChoiceDialog(items);
	}
}
