/*
 * Opens the personal homepage for a tapped list row. The user id is read from the row's
 * item_userid text and passed on as the int extra "user".
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class FoundShareItemClickListener implements AdapterView.OnItemClickListener{
	final FoundActivty owner;
	FoundShareItemClickListener(FoundActivty owner){
		this.owner=owner;
	}
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		System.out.println("listview onitemClick-------------------------");
		TextView c_id=(TextView)view.findViewById(R.id.item_userid);
		System.out.println("新闻的id是："+c_id.getText().toString().trim());
		// parseInt gets the untrimmed text, so it must be plain digits; anything else throws
		// NumberFormatException out of the click.
		int id1 = Integer.parseInt(c_id.getText().toString());    
		System.out.println("新闻的id是"+id1);
		Intent intent=new Intent();
		// The target activity class is supplied by UIHandler rather than fixed in this listener.
		intent.setClass(owner, UIHandler.getPersonalHomepageClass());
		Bundle b=new Bundle();
		b.putInt("user",id1);
		intent.putExtras(b);
		owner.startActivity(intent);
		System.out.println("去聊天页面");
	}
}
