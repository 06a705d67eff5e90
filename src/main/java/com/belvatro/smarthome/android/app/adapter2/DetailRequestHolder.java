/*
 * Row renderer for view type 1, the detailed requests. After the base bind it rebuilds the remark
 * as mention spans for the middle user and the requester, then wires the buttons by status. A
 * pending item gets three listeners that carry the middle uid and the user id, with selected set.
 * A handled item shows its status text and keeps only the first button, whose listener posts the
 * negated status. The first button is made visible at the end, undoing the GONE that showStatus
 * applies.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.UIHandler;

import java.util.HashMap;

public class DetailRequestHolder extends BaseRequestHolder {
	final FriendRequestAdapter requestAdapter;

	public DetailRequestHolder(FriendRequestAdapter adapter) {
		super(adapter);
		this.requestAdapter = adapter;
	}
	
	@Override
	public int getViewType() {
		return 1;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.friend_option_item_layout1, null);
		super.findViews(view);
		return view;
	}
	
	@Override
	public void bindView(Context context, LayoutInflater inflater, LongSparseArray<Short> statusMap, FriendItem item, ImageDownloader imageLoader) {
		super.bindView(context, inflater, statusMap, item, imageLoader);
		// Maps display names to user ids for the mention spans, adding a name only when it is
		// non-empty and its id positive; if both names are equal, the requester's id wins because
		// it is put second.
		HashMap<String, String> mentionUids=new HashMap<String, String>(2);
		if (item.middleName != null && item.middleName.length() > 0
				&& item.middleUid > 0)
			mentionUids.put(item.middleName,
					String.valueOf(item.middleUid));
		if (item.nickName != null && item.nickName.length() > 0
				&& item.userId > 0)
			mentionUids.put(item.nickName,
					String.valueOf(item.userId));
				
		remarkView.setText( UIHandler.setMentionSpansWithCase(item.remark, mentionUids, false));
		// LinkMovementMethod makes the clickable spans in the remark respond to taps.
		remarkView.setMovementMethod(LinkMovementMethod.getInstance());
		
		Log.d("AdapterDebug", "middle user name = " + item.middleName + " ownerid = " + AppContext.currentUserId);
		if(item.status == 0) {
			if(firstButton != null) {
				firstAction.setRequestId(item.requestId);
				firstAction.setStatus((short)0);
				firstAction.setIds(item.middleUid, item.userId);
				firstAction.selected = true;
				firstButton.setOnClickListener(firstAction);
			}
			if(secondButton != null) {
				secondAction.setRequestId(item.requestId);
				secondAction.setIds(item.middleUid, item.userId);
				secondAction.setStatus((short)2);
				secondAction.selected = true;
				secondButton.setOnClickListener(secondAction);
			}
			if(thirdButton != null) {
				thirdAction.setRequestId(item.requestId);
				thirdAction.setStatus((short)1);
				thirdAction.setIds(item.middleUid, item.userId);
				thirdAction.selected = true;
				thirdButton.setOnClickListener(thirdAction);
			}
		} else if (item.status == 1) {
			super.showStatus("已通过申请");
			// The first button posts the negated status, here -1 for status 1, so its event
			// differs from the pending-item events, which carry 0, 2 or 1.
			firstAction.setStatus((short)-1);
			firstAction.setRequestId(item.requestId);
			firstAction.setIds(item.middleUid, item.userId);
			firstButton.setOnClickListener(firstAction);
		} else if (item.status == 2) {
			super.showStatus("已忽略");
			firstAction.setStatus((short)-2);
			firstAction.setRequestId(item.requestId);
			firstAction.setIds(item.middleUid, item.userId);
			firstButton.setOnClickListener(firstAction);
		} else if (item.status == 3) {
			super.showStatus("已拒绝");
			firstAction.setStatus((short)-3);
			firstAction.setRequestId(item.requestId);
			firstAction.setIds(item.middleUid, item.userId);
			firstButton.setOnClickListener(firstAction);
		}
		if(firstButton != null) {
			firstButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public String[] getButtonLabels() {
		return new String[] {"查看详情", "忽略", "通过申请"};
	}
}
