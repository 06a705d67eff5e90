/*
 * Renders one timeline event as a title-only row. createView inflates the layout and keeps its
 * title TextView, and bindView then writes the event's title into that kept view.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.UserDyanmic;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class UserDynamicHolder implements ItemRenderer<UserDyanmic, Object> {
final UserDynamicAdapter adapter;
TextView titleView;

public UserDynamicHolder(UserDynamicAdapter adapter)
{
	this.adapter = adapter;
}

	@Override
	public int getViewType() {
		return 0;
	}

	/**返回item view
	 * */
	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		// The row is inflated without a parent, so the list supplies its layout params when it
		// attaches the row.
		View view = inflater.inflate(R.layout.user_timeline_titleonly_view, null);
	 titleView = (TextView) view.findViewById(R.id.event_name);
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object object,
			UserDyanmic entity, ImageDownloader imageDownloader) {
		// Binding is skipped when createView has not yet supplied the title view.
		if(titleView != null){
		titleView.setText(entity.getEventTitle());
		}
	}

}
