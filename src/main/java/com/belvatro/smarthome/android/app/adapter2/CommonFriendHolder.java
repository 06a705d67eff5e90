/*
 * Renders a CommonFriend as a list row: createView inflates the row and caches its widgets in
 * fields, and bindView fills the nickname, focus note, common-friend count, title, avatar and
 * certification icon from the entry. The param passed to bindView is concatenated as text into the
 * common-friend sentence.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class CommonFriendHolder implements ItemRenderer<CommonFriend, Object>{
	final CommonFriendListAdapter adapter;
	
	ImageView avatarView;
	ImageView certifyView;
	
	TextView nicknameView;
	TextView noteView;
	
	TextView commonFriendsView;
	TextView titleView;
	
	public CommonFriendHolder(CommonFriendListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.common_firend_list_item, null);
		
		avatarView = (ImageView)view.findViewById(R.id.person_info_content_img);
		certifyView = (ImageView)view.findViewById(R.id.confirm_icon);
		
		nicknameView = (TextView)view.findViewById(R.id.focus_nickname);
		noteView = (TextView)view.findViewById(R.id.cfl_note);
		
		commonFriendsView = (TextView)view.findViewById(R.id.person_info_content_number);
		titleView = (TextView)view.findViewById(R.id.friend_title);
		
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object param, CommonFriend entry,
			ImageDownloader imageLoader) {
		nicknameView.setText(entry.nickName);
		// Cleared first, so a recycled row does not keep the previous entry's note when goodAt is
		// empty.
		noteView.setText("");
		if (entry.goodAt != null && entry.goodAt.length() > 0) {
			noteView.setText("专注:" + entry.goodAt);
		}
		commonFriendsView.setText("TA和"+param+"有"+entry.commonFriendCount+"个共同好友");
		titleView.setText(entry.companyTitle);
		
		// A null or empty URL falls back to the default avatar instead of leaving the previous
		// entry's picture.
		if (entry.avatarUrl != null && entry.avatarUrl.length() > 0) {
			imageLoader.displayImage(entry.avatarUrl, avatarView);
		} else {
			avatarView.setImageResource(R.drawable.avatar_default);
		}
		
		// Only a value of 1 shows the icon; INVISIBLE keeps its space reserved.
		if(entry.certified == 1) {
			certifyView.setVisibility(View.VISIBLE);
		} else {
			certifyView.setVisibility(View.INVISIBLE);
		}
	}
}
