/*
 * Binds friend-request GroupInfo entries to follow_request_item rows, each with an avatar, text
 * fields and a follow button. Tapping the avatar opens a personal homepage through
 * FriendRequestProfileClickListener. Tapping the follow button calls follow(), which shows a
 * progress dialog and starts FriendRequestFollowThread; RequestHandler then dismisses the dialog
 * and shows the server message. A successful follow here changes no entry and does not redraw the
 * list.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import org.holoeverywhere.app.ProgressDialog;

import java.util.List;

public class FriendRequestAdapter extends BaseAdapter {

	Context context;
	/**
	 * Set by follow() and dismissed by RequestHandler.
	 */
	ProgressDialog progressDialog;
	List<GroupInfo> items;
	private LayoutInflater inflater;
	private ListView listView;
	private ImageDownloader imageLoader;

	public FriendRequestAdapter(Context context, List<GroupInfo> items,
			ListView listView) {
		this.context = context;
		this.listView = listView;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
	}

	/**
	 * RequestHandler is created here and receives the request thread's result, so the calling
	 * thread needs a looper.
	 */
	final void follow(String userId, String userName, String targetId, String flag) {
		RequestHandler handler = new RequestHandler(this);
		progressDialog = ProgressDialog.show(context, null,
				"\u6b63\u5728\u52a0\u5173\u6ce8...", true, true);
		new FriendRequestFollowThread(this, userId, userName, targetId, flag, handler).start();
	}

	

	/**
	 * Appends to the supplied list in place, then redraws.
	 */
	public void addItems(List<GroupInfo> newItems) {
		items.addAll(newItems);
		notifyDataSetChanged();
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		RequestViewHolder holder = null;

		GroupInfo entry = items.get(position);

		if (convertView != null) {
			holder = (RequestViewHolder) convertView.getTag();
		} else {
			holder = new RequestViewHolder(this);
			convertView = inflater.inflate(R.layout.follow_request_item, null);

			holder.serviceText = (TextView) convertView.findViewById(R.id.service);
			holder.nickText = (TextView) convertView.findViewById(R.id.nick);
			holder.addrText = (TextView) convertView.findViewById(R.id.addr);
			holder.followButton = (ImageView) convertView.findViewById(R.id.followbtn);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.phoneText = (TextView) convertView.findViewById(R.id.phone);
			holder.typeText = (TextView) convertView.findViewById(R.id.type);
		}

		// A null or empty title gets the default avatar. Otherwise anything from the first '?'
		// onward is removed before loading, so "a/b.png?x=1" becomes "a/b.png".
		if (entry.getTitle() != null) {
			if ((entry.getTitle().length() != 0)
					|| !(entry.getTitle().equals(""))) {
				String url = entry.getTitle();
				String imageUrl = null;
				// strip the query part of the image address
				if (url.contains("?")) {
					imageUrl = url.substring(0, url.indexOf("?"));
				} else {
					imageUrl = url;
				}
				imageLoader.displayImage(imageUrl, holder.imageView);
			} else {
				holder.imageView.setImageResource(R.drawable.default_avatar_request);
			}
		} else {
			holder.imageView.setImageResource(R.drawable.default_avatar_request);
		}

		// FriendRequestProfileClickListener parses this tag as an integer user id.
		holder.imageView.setTag(entry.getType());
		holder.imageView.setOnClickListener(new FriendRequestProfileClickListener(this));
		holder.phoneText.setText(entry.getDesc());
		holder.typeText.setText(entry.getType() + "");
		holder.serviceText.setText(entry.getId() + "");
		// FollowButtonListener reads this tag as the target id for the follow call.
		holder.followButton.setTag(entry.getType() + "");
		holder.followButton.setOnClickListener(new FollowButtonListener(this));

		convertView.setTag(holder);
		return convertView;

	}
}
