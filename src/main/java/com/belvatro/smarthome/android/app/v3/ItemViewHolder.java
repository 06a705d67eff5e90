/*
 * Base renderer for message list rows. A subclass inflates its layout and calls bindViews to cache
 * the child views, and bindView then fills those views from a MessageItem. The holder's
 * getViewType chooses the avatar: type 0 shows a fixed drawable, while any other type loads the
 * current role's image through the ImageDownloader. The item's imageUrl serves as a category that
 * decides whether the message text is shown in blue through HTML.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.model.MessageItem;

public class ItemViewHolder implements ItemRenderer<MessageItem, Object> {
	final ListItemAdapter adapter;
	TextView nameView, likeCountView, commentCountView, messageView, typeView;
	ImageView avatarView;

	public ItemViewHolder(ListItemAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	/**
	 * Returns no view. Subclasses override this to inflate a layout and call bindViews, and
	 * bindView needs that done before it runs.
	 */
	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		return null;
	}

	/**
	 * obj's imageUrl and msg must not be null, because both are dereferenced below.
	 */
	@Override
	public void bindView(Context ctx, LayoutInflater inflater, Object param,
						 MessageItem obj, ImageDownloader loader) {
		nameView.setVisibility(View.VISIBLE);

		// This calls the overridable getViewType, so a subclass that returns 1 gets the role image
		// instead of the fixed drawable.
		if (this.getViewType() == 0) {
			avatarView.setBackgroundResource(R.drawable.btn_user);
		} else {
			loader.displayImage(AppContext.currentRole, avatarView);
		}

		// remark goes into the view bound to send_time and status into the view bound to
		// message_read, each turned into text by concatenating with "".
		likeCountView.setText(obj.getRemark() + "");
		commentCountView.setText(obj.getStatus() + "");

		// The raw category string is also shown in the view bound to message_url.
		typeView.setText(obj.getImageUrl());
		if(obj.getStatus()==0){
			nameView.setText(obj.getAddTime());
		}else{
			nameView.setText(obj.getAddTime());
		}

		// Blue categories are "biz", "art", "Art", "event", "Event", "share" and "Share" matched
		// exactly, plus "FriendsReq" and "nofify" matched case-insensitively. For example, "EVENT"
		// matches none of these and goes on to the next branch.
		if(obj.getImageUrl().equals("biz")||obj.getImageUrl().toLowerCase()=="biz"||
				obj.getImageUrl().toLowerCase().equals("FriendsReq".toLowerCase())||obj.getImageUrl()=="FriendsReq"||
				obj.getImageUrl().toLowerCase().equals("nofify".toLowerCase())||obj.getImageUrl()=="nofify"||
				obj.getImageUrl().equals("event")||obj.getImageUrl()=="event"||
				obj.getImageUrl().equals("Event")||obj.getImageUrl()=="Event"||
				obj.getImageUrl().equals("Share")||obj.getImageUrl()=="Share"||
				obj.getImageUrl().equals("share")||obj.getImageUrl()=="share"||
				obj.getImageUrl().equals("art")||obj.getImageUrl().equals("Art")){
			messageView.setText(Html.fromHtml(
					"<font color='#007FFF'>"+obj.getMsg() +"</font>"));
		}else if(!obj.getImageUrl().toLowerCase().equals("Certify".toLowerCase())&&obj.getImageUrl()!="Certify"){
			messageView.setText(obj.getMsg());
		}else{
			// A Certify message is shown in blue only when it contains the rejection phrase;
			// otherwise it is shown as plain text.
			if(obj.getMsg().contains("无法通过实名认证")){
				messageView.setText(Html.fromHtml(
						"<font color='#007FFF'>"+obj.getMsg() +"</font>"));
			}else{
				messageView.setText(obj.getMsg());
			}
		}
	}

	/**
	 * Looks up the six child views by id in the inflated row. An id missing from the layout leaves
	 * that field null, and bindView then fails on it.
	 */
	protected void bindViews(View parent) {
		avatarView = (ImageView) parent.findViewById(R.id.message_avatar);
		nameView = (TextView) parent.findViewById(R.id.message_header);
		likeCountView = (TextView) parent.findViewById(R.id.send_time);
		commentCountView = (TextView) parent.findViewById(R.id.message_read);
		messageView = (TextView) parent.findViewById(R.id.message_content);
		typeView = (TextView) parent.findViewById(R.id.message_url);
	}

}
