/*
 * Row renderer for view type 2, which covers every request that is not a category-2 command or
 * detail request. A pending item gets listeners that post statuses 3, 2 and 1 for its three
 * buttons, and a handled item with status 1 to 3 shows its status text instead.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class ReplyRequestHolder extends BaseRequestHolder {
	final FriendRequestAdapter requestAdapter;

	public ReplyRequestHolder(FriendRequestAdapter adapter) {
		super(adapter);
		this.requestAdapter = adapter;
	}

	@Override
	public int getViewType() {
		return 2;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.friend_option_item_layout2, null);
		super.findViews(view);
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, LongSparseArray<Short> statusMap, FriendItem item,
			ImageDownloader imageLoader) {
		super.bindView(context, inflater, statusMap, item, imageLoader);
		// A status above 3 leaves the buttons labelled but without listeners.
		if(item.status == 0) {
			if(firstButton != null) {
				// Only the request id is set here; this holder never calls setIds, so the friend
				// and user ids in its listeners stay 0.
				firstAction.setRequestId(item.requestId);
				firstAction.setStatus((short)3);
				firstButton.setOnClickListener(firstAction);
			}
			if(secondButton != null) {
				secondAction.setRequestId(item.requestId);
				secondAction.setStatus((short)2);
				secondButton.setOnClickListener(secondAction);
			}
			if(thirdButton != null) {
				thirdAction.setRequestId(item.requestId);
				thirdAction.setStatus((short)1);
				thirdButton.setOnClickListener(thirdAction);
			}
		} else if(item.status == 1) {
			super.showStatus("已通过申请");
		} else if(item.status == 2) {
			super.showStatus("已忽略");
		} else if(item.status == 3) {
			super.showStatus("已拒绝");
		}
	}

	@Override
	public String[] getButtonLabels() {
		return new String[] {"拒绝申请", "忽略", "通过申请"};
	}
}
