/*
 * Renders one reply as a single text line: the replier, a fixed reply word, the user replied to,
 * then the message. The line is built as HTML so both names appear in blue.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class ReplyViewHolder implements ItemRenderer<Datum_, Object>{
	TextView content;

	final ReplyListAdapter owner;
	
	public ReplyViewHolder(ReplyListAdapter owner){
		this.owner = owner;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater factory, int viewType) {
		View result = factory.inflate(R.layout.item_reply, null);
		content = (TextView) result.findViewById(R.id.message);
		return result;
	}

	@Override
	public void bindView(Context context, LayoutInflater factory, Object viewType,
			Datum_ datum, ImageDownloader imageLoader) {
		// Java string concatenation writes a null name or message as the text null. If building
		// the text throws, the view keeps what it showed before.
		try {
			content.setText(Html.fromHtml("<span style=line-height:1.8em ><font color='#007FFF'>" + datum.UNickName
					+ "</font>&nbsp;回复&nbsp;<font color='#007FFF'>"
					+ (datum.ReUser) + "</font>:</span>" + datum.Msg));
		} catch (Exception e) {}
	}

}
