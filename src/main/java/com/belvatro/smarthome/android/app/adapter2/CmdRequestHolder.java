/*
 * Row renderer for view type 0, the command requests. On a pending item it points the second and
 * third buttons at listeners that carry the request id and the middle uid, with statuses 2 and 1.
 * For statuses 1 to 3 it replaces the buttons with a status text. The first button is hidden at
 * the end in every case, matching its empty label.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class CmdRequestHolder extends BaseRequestHolder {
	final FriendRequestAdapter requestAdapter;
	
	public CmdRequestHolder(FriendRequestAdapter adapter) {
		super(adapter);
		this.requestAdapter = adapter;
	}
	
	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.friend_option_item_layout, null);
		super.findViews(view);
		return view;
	}
	
	@Override
	public void bindView(Context context, LayoutInflater inflater, LongSparseArray<Short> statusMap, FriendItem item, ImageDownloader imageLoader) {
		super.bindView(context, inflater, statusMap, item, imageLoader);
		if(item.status == 0) {
			if(firstButton != null) {
				firstAction.setRequestId(item.requestId);
				firstAction.setStatus((short)0);
				firstButton.setOnClickListener(firstAction);
			}
			if(secondButton != null) {
				secondAction.setRequestId(item.requestId);
				// The listener's friend id receives the request id and its user id the middle uid,
				// so the posted event carries those two values.
				secondAction.setIds(item.requestId, item.middleUid);
				secondAction.setStatus((short)2);
				secondButton.setOnClickListener(secondAction);
			}
			if(thirdButton != null) {
				thirdAction.setRequestId(item.requestId);
				thirdAction.setStatus((short)1);
				thirdAction.setIds(item.requestId, item.middleUid);
				thirdButton.setOnClickListener(thirdAction);
			}
		} else if(item.status == 1) {
			super.showStatus("已引荐");
		} else if(item.status == 2) {
			super.showStatus("已忽略");
		} else if(item.status == 3) {
			super.showStatus("已拒绝");
		}
		if(firstButton != null) {
			firstButton.setVisibility(View.GONE);
		}
	}

	@Override
	public String[] getButtonLabels() {
		return new String[] {"", "忽略", "同意引荐"};
	}
}
