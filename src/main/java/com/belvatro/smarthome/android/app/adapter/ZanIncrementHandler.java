/*
 * Handles a like result for a ShareListAdapter row on its creating thread. On what 1 it raises the
 * bracketed counter, swaps in the like icon, marks liketag "1" and adds one to owner.commentCount.
 * On what 0 it shows a long toast with the server message, and other codes do nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

/**
 * 点赞结果处理器
 */
class ZanIncrementHandler extends Handler
{
	final ShareListAdapter owner;
	private final View view;
	
	public ZanIncrementHandler(ShareListAdapter owner, View view) {
		this.owner = owner;
		this.view = view;
	}
	
	@Override
    public void handleMessage(Message msg)
	{
		if (msg.what == 1)
		{
			TextView zanNum = (TextView)view.findViewById(R.id.comment_listitem_like);
			//去除括号
			String zanNumText = zanNum.getText().toString();
			System.out.println("zanNum"+zanNumText);
			System.out.println(zanNumText.substring(1, zanNumText.length()-1));
			// For example, "(7)" strips to "7" and is set back as "(8)".
			zanNum.setText("("+(Integer.parseInt(zanNumText.substring(1, zanNumText.length()-1))+1)+")");
			Drawable img_off=owner.context.getResources().getDrawable(
					R.drawable.like);
			// Bounds are required because setCompoundDrawables uses them as given.
			img_off.setBounds(0, 0, img_off.getMinimumWidth(),
					img_off.getMinimumHeight());
			zanNum.setCompoundDrawables(img_off, null, null, null);
			// "1" makes LikeTagClickListener send an unlike request on the next click.
			zanNum.setTag(R.id.liketag, "1");
			owner.commentCount=owner.commentCount+1;
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
		else if (msg.what == 0)
		{
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
		return;
	}

}
