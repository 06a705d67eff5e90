/*
 * Opens the detail screen for a tapped share in two stages. First it looks up the share behind the
 * row. If comment segments are loaded, it stores that share's comments holder in the app config,
 * keyed by the share id, and records the id as pendingSegmentId. Then it reads the share id from
 * the row's id text view and starts the anonymous detail activity for the anonymous channel, or
 * the regular one otherwise. Each stage catches its own exceptions, so a failed lookup still opens
 * the details.
 */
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

	ShareChannelItemClickListener(ShareChannelListFragment fragment) {
		this.fragment = fragment;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		try {
			Sharemsg shareMsg = null;
			ListAdapter adapter = this.fragment.listView
					.getAdapter();
			if ((adapter != null)
					&& (adapter.getItem(position) != null)) {
				shareMsg = (Sharemsg) adapter
						.getItem(position);
			}

			if ((shareMsg != null)
					&& (this.fragment.segments != null)) {
				Log.d("DevLog", "selected msg = "
						+ shareMsg.getShareMsg());
				this.fragment.pendingSegmentId = shareMsg.getID();
				CommentsHolder holder = this.fragment.segments.get(shareMsg.getID());
				// The key is the decimal id as a string, so share 42 is stored under "42".
				BelvatroApplication.getAppConfig().put(String.valueOf(shareMsg.getID()), holder);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (this.fragment.channel.toString().equals("anonymous")) {
				intent.setClass(this.fragment.getActivity(),
						ShareDetailNiMingActivity.class);
				Bundle bundle = new Bundle();
				// Text that is not an integer throws here and is caught below, so no activity
				// starts.
				int shareId = Integer.parseInt(((TextView) view
						.findViewById(R.id.tv_share_id)).getText().toString());
				System.out.println("分享的id是" + shareId);
				bundle.putInt("shareID", shareId);
				intent.putExtras(bundle);
				this.fragment.startActivity(intent);
			} else {
				intent.setClass(this.fragment.getActivity(),
						ShareDetailActivity.class);
				Bundle bundle = new Bundle();
				int shareId = Integer.parseInt(((TextView) view
						.findViewById(R.id.tv_share_id))
						.getText().toString());
				System.out.println("分享的id是" + shareId);
				bundle.putInt("shareID", shareId);
				intent.putExtras(bundle);
				this.fragment.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
