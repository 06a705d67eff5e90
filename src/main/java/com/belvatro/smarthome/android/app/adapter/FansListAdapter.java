/*
 * Binds GroupInfo entries to fans_list_item rows, each with an avatar, text fields, a permission
 * checkbox and a follow button. getView reuses row views through FansViewHolder, loads avatars
 * through ImageDownloader and attaches listeners for each row. A follow tap goes through follow(),
 * which shows a progress dialog and starts FansFollowThread. The FansFollowHandler then dismisses
 * the dialog, flips the entry's status and redraws. Checkbox changes go into the static
 * checkedStates map, which every instance shares and which is keyed by row position.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.GroupInfo;
import com.belvatro.smarthome.android.app.ui.MyFansQXActivity;

import org.holoeverywhere.app.ProgressDialog;

import java.util.HashMap;
import java.util.List;

public class FansListAdapter extends BaseAdapter {

	Context context;
	Activity activity;
	/**
	 * Set by follow() and dismissed by FansFollowHandler when the result arrives.
	 */
	ProgressDialog progressDialog;
	/**
	 * The caller's list, kept by reference: the add methods insert into it, and FansFollowHandler
	 * edits its entries in place by position.
	 */
	List<GroupInfo> items;

	private LayoutInflater inflater;
	private ListView listView;
	private ImageDownloader imageLoader;

	public FansListAdapter(Context context, List<GroupInfo> items, ListView listView,
			Activity activity) {
		this.context = context;
		this.listView = listView;
		this.activity = activity;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
		// Each new adapter replaces the static map, dropping the states kept for earlier
		// instances.
		checkedStates = new HashMap<Integer, Boolean>();
	}

	/**
	 * FansFollowHandler is created here, so the calling thread needs a looper to receive the
	 * result. The dialog is indeterminate and cancelable.
	 */
	final void follow(String userId, String userName, String targetId, String flag,
			int position) {
		FansFollowHandler handler = new FansFollowHandler(this, position);
		progressDialog = ProgressDialog.show(context, null, "\u6b63\u5728\u52a0\u5173\u6ce8...",
				true, true);
		new FansFollowThread(this, userId, userName, targetId, flag, handler).start();
	}

	// checked state of each row's checkbox, keyed by list position
	private static HashMap<Integer, Boolean> checkedStates;

	public static HashMap<Integer, Boolean> getCheckedStates() {
		return checkedStates;
	}

	public List<GroupInfo> getItems() {
		return items;
	}

	public void addItemsToTop(List<GroupInfo> newItems) {
		items.addAll(0, newItems);
		notifyDataSetChanged();
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	public void addItemsToEnd(List<GroupInfo> moreItems) {
		items.addAll(moreItems);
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

		FansViewHolder holder = null;
		GroupInfo entry = items.get(position);

		if (convertView != null) {
			holder = (FansViewHolder) convertView.getTag();
		} else {
			holder = new FansViewHolder(this);
			convertView = inflater.inflate(R.layout.fans_list_item, null);

			holder.serviceText = (TextView) convertView.findViewById(R.id.service);
			holder.nickText = (TextView) convertView.findViewById(R.id.nick);
			holder.addrText = (TextView) convertView.findViewById(R.id.addr);
			holder.followButton = (ImageView) convertView.findViewById(R.id.followbtn);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.phoneText = (TextView) convertView.findViewById(R.id.phone);
			holder.typeText = (TextView) convertView.findViewById(R.id.type);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.ischeck);
		}
		// The listener is attached before setChecked below, so a state change made there is also
		// written into checkedStates for this position.
		holder.checkBox.setOnCheckedChangeListener(new FansCheckListener(this, position));
		// An empty title shows the default avatar; any other title is passed to ImageDownloader as
		// the image address.
		if (entry.getTitle().equals("") && entry.getTitle().length() == 0) {

			holder.imageView.setImageResource(R.drawable.menu_selfinfo_account);
		} else {
			String imageUrl = entry.getTitle();
			imageLoader.displayImage(imageUrl, holder.imageView);
		}

		// Makes sure checkedStates has an entry, defaulting to false, for every row that is shown.
		if (getCheckedStates().get(position) == null) {
			getCheckedStates().put(position, false);
		}

		// The checkbox shows the permission for the entry's type as a string, not the stored
		// checked state. For example, type 7 checks isPermitted("7").
		boolean check = MyFansQXActivity
				.isPermitted(String.valueOf(entry.getType()));
		holder.checkBox.setChecked(check);
		// PersonalHomeClickListener parses this tag as an integer user id.
		holder.imageView.setTag(entry.getType());
		holder.imageView.setOnClickListener(new PersonalHomeClickListener(this));
		holder.nickText.setText(entry.getDesc());
		holder.phoneText.setText(entry.getUrl());
		holder.typeText.setText(entry.getType() + "");
		holder.serviceText.setText(entry.getId() + "");
		// Status 1 shows the disabled image and clears the click listener, so a recycled row loses
		// any follow listener set for another entry. Other statuses get a follow listener for this
		// position, which reads the tag as the target id.
		if (entry.getStatus() == 1) {

			holder.followButton.setTag(entry.getType() + "");
			holder.followButton.setBackgroundResource(R.drawable.love_disable);
			holder.followButton.setOnClickListener(null);

		} else {
			holder.followButton.setTag(entry.getType() + "");
			holder.followButton.setBackgroundResource(R.drawable.follow_icon);

			holder.followButton.setOnClickListener(new FansFollowClickListener(this, position));
		}

		convertView.setTag(holder);

		return convertView;

	}
}
