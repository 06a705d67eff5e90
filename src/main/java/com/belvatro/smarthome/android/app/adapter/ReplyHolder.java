/*
 * Draws one reply under a share post as a single-line TextView showing the replier, the replied-to
 * user and the message as colored HTML. createView builds the TextView in code and keeps it in a
 * field, and bindView later fills that kept view from a MsgCommentReplay.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

import java.util.HashMap;
import java.util.Map;

public class ReplyHolder implements ItemRenderer<MsgCommentReplay, Object> {
final ReplyAdapter adapter;
TextView textView;

public ReplyHolder(ReplyAdapter replyadapter)
{
	this.adapter = replyadapter;
}

	@Override
	public int getViewType() {
		return 0;
	}

	/**返回item view
	 * */
	@Override
	public View createView(LayoutInflater inflater, int viewType) {
	 // The view is built in code from the adapter's context rather than inflated, so the inflater
	 // argument is not used.
	 textView = new TextView(adapter.context);
	 textView.setGravity(Gravity.LEFT);
	 textView.setSingleLine();//设置单行
		return textView;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object object,
			MsgCommentReplay entity, ImageDownloader imageDownloader) {
	String text =entity.getUNickName() + " " + "回复"  + " " + entity.getReUser() + " :" + "\n" + entity.getMsg();
	Map<String, Spanned> map=new HashMap<String, Spanned>();
		// Binding is skipped when createView has not yet supplied the text view.
		if(textView != null){
			// Both names render in blue and the reply word and message in dark gray, with one
			// leading and four trailing non-breaking spaces; users A and B with message "hi" read
			// as " A回复B:hi    ".
			textView.setText( Html.fromHtml("&nbsp;<font color='#007FFF'>"+entity.getUNickName()+"</font><font color='#3a3a3a'>"+"回复"+"</font><font color='#007FFF'>"+entity.getReUser()+"</font>:<font color='#3a3a3a'>"+entity.getMsg()+"</font>&nbsp;&nbsp;&nbsp;&nbsp;"));
		}
	}

}
