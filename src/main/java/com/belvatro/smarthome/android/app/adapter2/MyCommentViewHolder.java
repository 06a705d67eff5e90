/*
 * Renders one MyComments entry in the mycomment layout: its FID, channel, add time formatted to
 * the minute by DateUtils, title and message. createView caches the five text views, and bindView
 * fills them in order inside a single try block.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.MyComments;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class MyCommentViewHolder implements ItemRenderer<MyComments, Object>
{
	final MyCommentListAdapter owner;
	TextView idView;
	TextView channelView;
	TextView timeView;
	TextView titleView;
	TextView contentView;
	
	public MyCommentViewHolder(MyCommentListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.mycomment,null);
		idView = (TextView)view.findViewById(R.id.mybody_headertv);
		channelView = (TextView)view.findViewById(R.id.tv_comment_channel);
		timeView = (TextView)view.findViewById(R.id.mybody_1tv);
		titleView = (TextView)view.findViewById(R.id.mybody_3tv);
		contentView = (TextView)view.findViewById(R.id.mybody_4tv);
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater,Object extraData, MyComments itemData, ImageDownloader downloader) {
		// An exception from any field stops the fields after it from being set; the exception is
		// printed, not rethrown.
		try 
		{
			// Appending "" turns the value into a String, so setText receives text rather than a
			// number.
			idView.setText(itemData.getFID()+"");
			channelView.setText(itemData.getChanel());
			timeView.setText(DateUtils.formatDateMinute(itemData.getAddTime()));
			titleView.setText(itemData.getTitle());
			contentView.setText(itemData.getMsg());			
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
