/*
 * Shows the influence text on the UI thread. what 1 renders obj as HTML into hintText, what 0
 * toasts it, and other codes are ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.Toast;

class ImproveInfluenceTextHandler  extends Handler{
	final ImproveInfluenceActivty owner;
	ImproveInfluenceTextHandler(ImproveInfluenceActivty owner){
		this.owner=owner;
	}
	@Override
	public void handleMessage(Message msg) {
		if(msg.what==1)
		{
			// The HTML is parsed and then turned back into a plain String, so markup is removed
			// and the text is shown without styling.
			owner.hintText.setText(""+Html.fromHtml(""+msg.obj));
			;
		}else if(msg.what==0)
		{
			Toast.makeText(owner, msg.obj.toString(), Toast.LENGTH_LONG).show();			
			;
		}else
		{
			;
		}
	}
}
