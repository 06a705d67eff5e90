/*
 * Shares the app through whatever app the user picks. It sends a plain-text ACTION_SEND with a
 * subject and a fixed promotional message.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class ImproveInfluenceShareClickListener implements View.OnClickListener {
	final ImproveInfluenceActivty owner;
	ImproveInfluenceShareClickListener(ImproveInfluenceActivty owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "应用分享");
		String share_text="这是首个为智能家居行业人士量身打造的专业APP，快来跟我一起使用吧！ http://share.example/";

		intent.putExtra(Intent.EXTRA_TEXT, share_text);
		// Wrapping the intent in a chooser makes the system always ask which app to use.
		owner.startActivity(Intent.createChooser(intent, "选择分享"));
	}
	
}
