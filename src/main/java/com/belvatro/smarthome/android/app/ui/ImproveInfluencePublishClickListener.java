/*
 * Opens FaBuShareActivity to publish a share, but only when UIHandler.checkLoginState reports the
 * user as logged in.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ImproveInfluencePublishClickListener  implements View.OnClickListener {
	
	final ImproveInfluenceActivty owner;
	ImproveInfluencePublishClickListener(ImproveInfluenceActivty owner){
		this.owner=owner;
	}
	
	@Override
	public void onClick(View v) {
		// When this returns false, nothing is started.
		if(UIHandler.checkLoginState(owner,v.getContext()))
		{
			System.out.println("发布分享");
			Intent intent=new Intent(owner,FaBuShareActivity.class);
			owner.startActivity(intent);
		}
		
	}

}
