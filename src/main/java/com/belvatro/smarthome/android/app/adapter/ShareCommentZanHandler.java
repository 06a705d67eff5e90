/*
 * Applies the result of an unlike request from ShareCommentZanThread to the like button it was
 * built with. The view is the tapped zan_button itself, and findViewById also matches a view's own
 * id, so the lookup finds it.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class ShareCommentZanHandler  extends Handler
{
	final ShareCommentListAdapter owner;
	private final View view;
	ShareCommentZanHandler(ShareCommentListAdapter adapter, View view) {
		this.owner = adapter;
		this.view = view;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			TextView mlikeNum = (TextView)view.findViewById(R.id.zan_button);
	    	String zanNum = mlikeNum.getText().toString();
	    	System.out.println("zanNum"+zanNum);
	    	System.out.println(zanNum.substring(1, zanNum.length()-1));
	    	// Strips the brackets and subtracts one, so "(5)" becomes "(4)". Text with no number
	    	// inside throws NumberFormatException.
	    	zanNum = (Integer.parseInt(zanNum.substring(1, zanNum.length()-1))-1)+"";
	    	mlikeNum.setText("("+zanNum+")");
			Drawable drawable = this.owner.context.getResources().getDrawable(R.drawable.dianzan);

			// 这一步必须要做,否则不会显示.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
		
		        mlikeNum.setCompoundDrawables(drawable, null,
					 null, null);
			// tag1 "0" sends the next tap to startReplyRequest.
			mlikeNum.setTag(R.id.tag1, "0");
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}else
	    if (msg.what == 0){
	    	// A refusal shows the server's msg in a long toast and leaves the count and icon as
	    	// they were.
	    	Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();     
			}else if (msg.what == -1) {
	    
	      
	    }
	  }
}
