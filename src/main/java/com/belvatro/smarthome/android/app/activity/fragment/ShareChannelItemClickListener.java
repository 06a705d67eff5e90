package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.R;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;
import com.belvatro.smarthome.android.app.ui.ShareDetailNiMingActivity;

class ShareChannelItemClickListener implements AdapterView.OnItemClickListener {
	final ShareChannelListFragment fragment;

	ShareChannelItemClickListener(ShareChannelListFragment fragment2) {
		this.fragment = fragment2;
	}

	/**
	 * Two independent steps: store the message's comments in app config, then open the detail
	 * screen. A failure in the first does not stop the second.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent localIntent = new Intent();
		try {
			Sharemsg localSharemsg = null;
			ListAdapter localListAdapter = this.fragment.listView
					.getAdapter();
			// Items are taken by position from the list view's own adapter, so they must be
			// Sharemsg instances.
			if ((localListAdapter != null)
					&& (localListAdapter.getItem(position) != null)) {
				localSharemsg = (Sharemsg) localListAdapter
						.getItem(position);
			}

			if ((localSharemsg != null)
					&& (this.fragment.segments != null)) {
				Log.d("DevLog", "selected msg = "
						+ localSharemsg.getShareMsg());
				// The comments are stored under the message ID as a string key. holder is null
				// when segments has no entry for it.
				this.fragment.pendingSegmentId = localSharemsg.getID();
				CommentsHolder holder = this.fragment.segments.get(localSharemsg.getID());
				BelvatroApplication.getAppConfig().put(String.valueOf(localSharemsg.getID()), holder);
			}
		} catch (Exception localException3) {
			localException3.printStackTrace();
		}

		try {
			// The anonymous channel opens the anonymous detail screen, and every other channel
			// opens the normal one.
			if (this.fragment.channel.toString().equals("anonymous")) {
				localIntent.setClass(this.fragment.getActivity(),
						ShareDetailNiMingActivity.class);
				Bundle localBundle2 = new Bundle();
				// The share id comes from the text of a view inside the row, not from the message.
				// Non-numeric text throws, and then no screen opens.
				int i = Integer.parseInt(((TextView) view
						.findViewById(R.id.tv_share_id)).getText().toString());
				System.out.println("分享的id是" + i);
				localBundle2.putInt("shareID", i);
				localIntent.putExtras(localBundle2);
				this.fragment.startActivity(localIntent);
			} else {
				localIntent.setClass(this.fragment.getActivity(),
						ShareDetailActivity.class);
				Bundle localBundle1 = new Bundle();
				int j = Integer.parseInt(((TextView) view
						.findViewById(R.id.tv_share_id))
						.getText().toString());
				System.out.println("分享的id是" + j);
				localBundle1.putInt("shareID", j);
				localIntent.putExtras(localBundle1);
				this.fragment.startActivity(localIntent);
			}
		} catch (Exception localException2) {
			localException2.printStackTrace();
		}

	}
}
