/*
 * Applies a ZanThread result on the handler's thread. what 1 lowers the like count in the row's
 * tv_zan_num view by one, swaps in the unselected icon and marks the row as not liked. what 0
 * shows the server message in a toast, and any other what is ignored.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class ZanHandler extends Handler {
	final DiscussionCommentListAdapter owner;
	private final View view;

	ZanHandler(DiscussionCommentListAdapter adapter, View view) {
		owner = adapter;
		this.view = view;
	}

	public void handleMessage(Message msg) {
            if(msg.what == 1)
            {
            	TextView zan = (TextView)view.findViewById(R.id.tv_zan_num);
            	String zanNum = zan.getText().toString();
            	System.out.println("zanNum"+zanNum);
            	System.out.println(zanNum.substring(1,zanNum.length()-1));
            	// The count is shown in parentheses, so "(5)" is cut to "5", parsed, reduced to 4
            	// and written back as "(4)". Text without a number inside, such as "()", throws
            	// NumberFormatException.
            	zan.setText("("+(Integer.parseInt(zanNum.substring(1,zanNum.length()-1))-1)+")");
            	Resources res=owner.context.getResources();
            	final Drawable un_thick_img = res.getDrawable(R.drawable.cricle_un_thick);                                                                                                      
            	// setCompoundDrawables draws with the drawable's current bounds, so they are set
            	// to its minimum size first; without this the icon would have zero size.
            	un_thick_img.setBounds(0, 0, un_thick_img.getMinimumWidth(), un_thick_img.getMinimumHeight());  
            	zan.setCompoundDrawables(un_thick_img,null,null,null);
            	// Records the not-liked state in the view's tag under zan_state.
            	zan.setTag(R.id.zan_state,"0");
            }
            else if(msg.what == 0)
            {
            	Toast.makeText(view.getContext(), msg.obj.toString(),Toast.LENGTH_LONG).show(); 
            }

            else
            {
            	
            }


    }
}
