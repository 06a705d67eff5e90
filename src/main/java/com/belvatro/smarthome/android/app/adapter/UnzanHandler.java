/*
 * Applies an unlike result to a ShareListAdapter row on the thread that created the handler. On
 * what 1 it lowers the bracketed counter, switches the icon and toasts the server message. On what
 * 0 it shows a long toast, and it ignores other values such as -1.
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
 * 取消点赞结果处理器
 */
class UnzanHandler extends Handler
{
	final ShareListAdapter owner;
	private final View view;
	
	public UnzanHandler(ShareListAdapter owner, View view) {
		this.owner = owner;
		this.view = view;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		if (msg.what == 1)
		{
			TextView zanNum = (TextView) view.findViewById(R.id.comment_listitem_like);
			//去除括号
			String zanNumText = zanNum.getText().toString();
			System.out.println("zanNum"+zanNumText);
			System.out.println(zanNumText.substring(1, zanNumText.length()-1));
			// The text must look like "(n)": "(5)" strips to "5" and becomes "(4)".
			zanNum.setText("("+(Integer.parseInt(zanNumText.substring(1, zanNumText.length()-1))-1)+")");
			Drawable img_off=owner.context.getResources().getDrawable(
					R.drawable.share_like_off);
			// setCompoundDrawables draws with the drawable's own bounds, so they must be set first
			// or the icon is not shown.
			img_off.setBounds(0, 0, img_off.getMinimumWidth(),
					img_off.getMinimumHeight());
			zanNum.setCompoundDrawables(img_off, null, null, null);
			// LikeTagClickListener reads this tag, so "0" makes the next click send a like request.
			zanNum.setTag(R.id.liketag, "0");
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
		else if (msg.what == 0)
		{
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
		return;
	}

}
