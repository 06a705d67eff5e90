/*
 * Renders one relation row and wires its buttons. Three ActionClickListener instances are made
 * once per holder and receive the current item and action code on each bind, so a reused view acts
 * on the row it now shows. createView finds the views and sets the fixed listeners. bindView fills
 * the texts, VIP mark and avatar, and picks the request and follow actions from the item's flags.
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

public class RelationViewHolder implements ItemRenderer<RelationItem, Object> {
	final RelationListAdapter owner;
	ImageView avatarView, vipIcon;
	TextView nameView, focusNoteView, infoView, subtitleView,
			followButton, requestButton, commonFriendsView;
	ActionClickListener commonFriendsAction;
	ActionClickListener requestAction;
	ActionClickListener followAction;

	public RelationViewHolder(RelationListAdapter relationListAdapter) {
		owner = relationListAdapter;
		// Common friends always uses code 5. The codes given to the request and follow listeners
		// here are replaced on every bind.
		commonFriendsAction = new ActionClickListener(owner, 5);
		requestAction = new ActionClickListener(owner, 3);
		followAction = new ActionClickListener(owner, 1);
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int type) {
		View view = inflater.inflate(R.layout.item_userinfo, null);

		avatarView = (ImageView) view.findViewById(R.id.ivIcon);
		vipIcon = (ImageView) view.findViewById(R.id.iv_company_mark);
		nameView = (TextView) view.findViewById(R.id.tvtitle);
		focusNoteView = (TextView) view.findViewById(R.id.tv_productinfo_sub);
		infoView = (TextView) view.findViewById(R.id.tvsubtitle);
		subtitleView = (TextView) view.findViewById(R.id.tvsubtitle_sub);
		followButton = (TextView) view.findViewById(R.id.tv_new_friend);
		requestButton = (TextView) view.findViewById(R.id.tv_recommend_request);
		commonFriendsView = (TextView) view.findViewById(R.id.tv_friend_total);

		commonFriendsView.setOnClickListener(commonFriendsAction);

		nameView.setOnClickListener(new NameClickListener(this));

		// The avatar listener reads the user id from the view tag, which bindView sets.
		avatarView.setOnClickListener(new AvatarClickListener(this));

		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object data,
			RelationItem entity, ImageDownloader loader) {
		if (entity.focusNote != null && entity.focusNote.length() > 0) {
			focusNoteView.setText("专注:" + entity.focusNote);
		} else {
			focusNoteView.setText("");
		}
		nameView.setText(entity.nickName);
		infoView.setText(entity.title);
		subtitleView.setText(entity.subtitle);
		if (entity.vipFlag == 1) {
			vipIcon.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the mark's space, so the row layout stays the same for VIP and other
			// users.
			vipIcon.setVisibility(View.INVISIBLE);
		}
		if (entity.avatarUrl != null && entity.avatarUrl.length() > 0) {
			loader.displayImage(entity.avatarUrl, avatarView);
		} else {
			avatarView
					.setImageResource(R.drawable.icon_native_com_port_portrait_default);
		}
		// The id is stored as a string; user 42 gives the tag "42", which AvatarClickListener
		// parses back to an int.
		avatarView.setTag(entity.userId + "");
		commonFriendsView.setText(String.valueOf(entity.commonFriendCount)
				+ "个\n共同好友");

		requestButton.setOnClickListener(null);
		requestAction.setItem(entity);
		// A recommended user gets code 4, which opens the request list. Otherwise code 3 opens the
		// add-friend dialog.
		if (entity.recommended > 0) {
			requestButton.setText("申请推荐");
			requestAction.setAction(4);
		} else {
			requestButton.setText("申请好友");
			requestAction.setAction(3);
		}
		requestButton.setOnClickListener(requestAction);

		// A followed user gets code 2, which sends status "2" and sets focusState to 0. Any other
		// user gets code 1, which sends "1" and sets focusState to 1.
		if (entity.focusState > 0) {
			followButton.setText("取消关注");
			followAction.setItem(entity);
			followAction.setAction(2);
			followButton.setOnClickListener(followAction);
		} else {
			followButton.setText("+关注");
			followAction.setItem(entity);
			followAction.setAction(1);
			followButton.setOnClickListener(followAction);
		}
		// Without this, the shared common-friends listener would act on the item from the view's
		// previous bind.
		commonFriendsAction.setItem(entity);
	}
}
