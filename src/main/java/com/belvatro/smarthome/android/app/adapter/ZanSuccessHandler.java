/*
 * Handles a like result for a ShareMsgAdapter row, running on the thread that created it in
 * sendZanShare. On what 1 it raises the counter in talkdetail_item_praise, shows the like icon,
 * sets liketag to "1", adds one to owner.zanCount and records the like through updateZanState. On
 * what 0 it shows a long toast, and it ignores other codes.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.NumberParser;

/**
 * 主线程通过keyID找到缓存的评论和点赞状态中的对应状态保存
 */
class ZanSuccessHandler extends Handler
{
	final ShareMsgAdapter owner;
	private final View view;
	private final String shareId;
	
	public ZanSuccessHandler(ShareMsgAdapter owner, View view, String shareId) {
		this.owner = owner;
		this.view = view;
		this.shareId = shareId;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		if (msg.what == 1)
		{
			TextView zanNum = (TextView) view.findViewById(R.id.talkdetail_item_praise);
			//去除括号
			String zanNumText = zanNum.getText().toString();
			System.out.println("zanNum"+zanNumText);
			System.out.println(zanNumText.substring(1, zanNumText.length()-1));
			// The counter must read "(n)": "(0)" becomes "(1)".
			zanNum.setText("("+(Integer.parseInt(zanNumText.substring(1, zanNumText.length()-1))+1)+")");
			Drawable img_off=owner.hostContext.getResources().getDrawable(
					R.drawable.like);
			img_off.setBounds(0, 0, img_off.getMinimumWidth(),
					img_off.getMinimumHeight());
			zanNum.setCompoundDrawables(img_off, null, null, null);
			zanNum.setTag(R.id.liketag, "1");
			owner.zanCount=owner.zanCount+1;
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
			// shareId, the request's targetId, is parsed into the long key of the cached comment
			// map.
			owner.updateZanState(NumberParser.parseLong(shareId, 0), true);
		}
		else if (msg.what == 0)
		{
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
		return;
	}

}
