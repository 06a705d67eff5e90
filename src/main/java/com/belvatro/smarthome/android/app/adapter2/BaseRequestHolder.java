/*
 * Shared row logic for friend-request items: findViews caches the row's widgets, and bindView
 * fills avatar, name, badge, texts and remark, labels the three buttons from the subclass's
 * getButtonLabels, clears their click listeners and wires the profile click. showStatus collapses
 * the buttons into a single status text. Subclasses call findViews from createView and call
 * super.bindView before attaching their own button listeners, because the base pass removes any
 * listener left on a recycled row. The three RequestClickListener instances belong to this holder
 * and are reconfigured on every bind, not recreated.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public abstract class BaseRequestHolder implements ItemRenderer<FriendItem, LongSparseArray<Short>> {
	final FriendRequestAdapter adapter;
	
	ImageView avatarView;
	TextView nicknameView;
	View badgeView;
	
	TextView titleView;
	TextView infoView;
	TextView extraView;
	
	TextView remarkView;
	TextView firstButton;
	TextView secondButton;
	TextView thirdButton;
	
	RequestClickListener firstAction;
	RequestClickListener secondAction;
	RequestClickListener thirdAction;
	
	FriendRequestUserClickListener profileClick;
	
	public BaseRequestHolder(FriendRequestAdapter adapter) {
		this.adapter = adapter;
		// Default statuses are 3, 2 and 1 for the first, second and third buttons; the subclasses
		// overwrite them with setStatus when binding.
		this.firstAction = new RequestClickListener(adapter, 0, (short)3);
		this.secondAction = new RequestClickListener(adapter, 0, (short)2);
		this.thirdAction = new RequestClickListener(adapter, 0, (short)1);
		
		this.profileClick = new FriendRequestUserClickListener(adapter);
	}
	
	public abstract String[] getButtonLabels();
	

	@Override
	public void bindView(Context context, LayoutInflater inflater, LongSparseArray<Short> statusMap, FriendItem item,
			ImageDownloader imageLoader) {
		
		// A status already handled in this session overrides the pending one.
		if(item.status == 0 && statusMap != null && statusMap.get(item.requestId) != null &&
				statusMap.get(item.requestId) > 0) {
			// Writes the session status into the item itself, so the subclass's later checks on
			// item.status see it; for example, status 0 with a map entry of 2 becomes 2, and the
			// row shows the handled state instead of buttons. Map values of 0 or below are
			// ignored.
			item.status = statusMap.get(item.requestId);
		}
		
		if (item.avatarUrl != null && item.avatarUrl.length() > 0) {
			imageLoader.displayImage(item.avatarUrl, avatarView);
		} else {
			avatarView.setImageResource(R.drawable.avatar_default);
		}
		
		nicknameView.setText(item.nickName);
		if(item.badge == (short)1) {
			badgeView.setVisibility(View.VISIBLE);
		} else {
			badgeView.setVisibility(View.INVISIBLE);
		}
		titleView.setText(item.title);
		infoView.setText(item.info);
		extraView.setText(item.extra);
		
		
		if(item.remark != null && item.remark.length() > 0) {
			remarkView.setText("留言:"+item.remark);
			remarkView.setVisibility(View.VISIBLE);
		} else {
			remarkView.setVisibility(View.INVISIBLE);
		}
		
		String[] btnLabels = getButtonLabels();
		TextView[] btns = new TextView[] {firstButton, secondButton, thirdButton};
		
		// Labels are applied only when exactly three are given; any other count leaves the buttons
		// with their previous text and listeners.
		if(btnLabels != null && btnLabels.length == 3 && btns.length == btnLabels.length){
			 for(int i =0; i < 3; i++){
				if(btns[i] != null) {
					btns[i].setText(btnLabels[i]);
					btns[i].setVisibility(View.VISIBLE);
					// Clears a reused row's listeners; for pending items the subclass attaches
					// fresh ones afterwards.
					btns[i].setOnClickListener(null);
				}
			 }
		}
		
		profileClick.userId=String.valueOf(item.userId);
		if(avatarView!=null)
		{
			avatarView.setOnClickListener(profileClick);
		}
		if(nicknameView!=null)
		{
			nicknameView.setOnClickListener(profileClick);
		}
		
	}

	public void findViews(View view) {
		avatarView = (ImageView)view.findViewById(R.id.person_info_content_img);
		nicknameView = (TextView)view.findViewById(R.id.focus_nickname);
		badgeView = view.findViewById(R.id.confirm_icon);
		
		titleView = (TextView)view.findViewById(R.id.cfl_note);
		infoView = (TextView)view.findViewById(R.id.person_info_content_number);
		extraView = (TextView)view.findViewById(R.id.friend_title);
		
		remarkView = (TextView)view.findViewById(R.id.person_info_note);
		firstButton = (TextView)view.findViewById(R.id.person_operation_top);
		secondButton = (TextView)view.findViewById(R.id.person_operation_left);
		thirdButton = (TextView)view.findViewById(R.id.person_operation_right);
	}

	/**
	 * Puts the text on the middle button and hides the other two with GONE; the middle button
	 * keeps whatever listener it has, which after the base bind is none unless a subclass sets
	 * one.
	 */
	public void showStatus(String text) {
		if(secondButton != null) {
			secondButton.setText(text);
		}
		if(firstButton != null) {
			firstButton.setVisibility(View.GONE);
		}
		if(thirdButton != null) {
			thirdButton.setVisibility(View.GONE);
		}
	}
}
