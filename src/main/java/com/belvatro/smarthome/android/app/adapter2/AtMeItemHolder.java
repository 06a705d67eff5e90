/*
 * Renders one AtMe entity as a list row: createView inflates the row layout and caches its five
 * text views in fields, and bindView later fills those same views from an entity, so each holder
 * instance serves only the view it created. Binding runs inside a try block, so a failure part way
 * leaves the fields set before it in place and only prints the stack trace.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.AtMe;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class AtMeItemHolder implements ItemRenderer<AtMe, Object> {
	final AtMeListAdapter adapter;

	TextView fidText;
	TextView channelText;
	TextView timeText;
	TextView titleText;
	TextView msgText;

	public AtMeItemHolder(AtMeListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int type) {
		// Inflated with no parent, so the root's layout parameters are not resolved against a
		// container.
		View view =  inflater.inflate(R.layout.repeat_at_me_item_layout, null);
		
		fidText = (TextView) view.findViewById(R.id.at_item_fid);
		channelText = (TextView) view.findViewById(R.id.at_item_channel);
		timeText = (TextView) view.findViewById(R.id.at_item_time);
		titleText = (TextView) view.findViewById(R.id.at_item_title);
		msgText = (TextView) view.findViewById(R.id.at_item_msg);
		
		return view;
	}
	
	@Override
	public void bindView(Context context, LayoutInflater inflater, Object data, AtMe entity,
			ImageDownloader imageLoader) {
		
		try {
			// Concatenating with an empty string turns the id into text for setText.
			fidText.setText(entity.getFID()+"");
			channelText.setText(entity.getChanel());
			// A null add time shows as empty text instead of being formatted.
			timeText.setText(entity.getAddTime() == null ? ""
					: DateUtils.formatDateMinute(entity.getAddTime().longValue()));
			titleText.setText(entity.getTitle());
			msgText.setText(entity.getMsg());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
