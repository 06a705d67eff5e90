/*
 * Binds ContactInfo entries to friend_list_item rows, reusing row views through FriendViewHolder
 * and loading avatars through ImageDownloader. The add methods insert into the supplied list and
 * call notifyDataSetChanged so the list view redraws. getView refills every text field on each
 * call, so a recycled row keeps no values from its earlier entry.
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
import com.belvatro.smarthome.android.app.model.ContactInfo;

import java.util.List;

public class FriendAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Kept by reference, so addItemsToTop and addItemsToEnd change the caller's list.
	 */
	private List<ContactInfo> items;

	private LayoutInflater inflater;
	private ListView listView;
	private ImageDownloader imageLoader;

	public FriendAdapter(Context context, List<ContactInfo> items, ListView listView) {
		this.context = context;
		this.listView = listView;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
	}

	public List<ContactInfo> getItems() {
		return items;
	}

	public void addItemsToTop(List<ContactInfo> newItems) {
		items.addAll(0, newItems);
		notifyDataSetChanged();
	}

	public void addItemsToEnd(List<ContactInfo> moreItems) {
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

		FriendViewHolder holder;
		ContactInfo info = items.get(position);

		// A recycled row already carries its holder in the tag set at the end of the earlier call.
		if (convertView != null) {
			holder = (FriendViewHolder) convertView.getTag();
		} else {
			holder = new FriendViewHolder(this);
			convertView = inflater.inflate(R.layout.friend_list_item, null);

			holder.serviceText = (TextView) convertView.findViewById(R.id.service);
			holder.nickText = (TextView) convertView.findViewById(R.id.nick);
			holder.addrText = (TextView) convertView.findViewById(R.id.addr);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.phoneText = (TextView) convertView.findViewById(R.id.phone);
			holder.typeText = (TextView) convertView.findViewById(R.id.type);
			holder.urlText = (TextView) convertView.findViewById(R.id.url);
			holder.sortText = (TextView) convertView.findViewById(R.id.sort);
			holder.nameText= (TextView) convertView.findViewById(R.id.name);
			holder.mobileText= (TextView) convertView.findViewById(R.id.mobile);

		}

		// Any non-null remark, even an empty one, is passed to ImageDownloader as the avatar
		// address. Only null falls back to the default avatar.
		if (info.getRemark() != null) {
			String imageUrl = info.getRemark();
			imageLoader.displayImage(imageUrl, holder.imageView);
		} else {
			
			holder.imageView.setImageResource(R.drawable.default_avatar_friend);
		}
		// The shown values do not follow the view ids. The nick view shows the address and the
		// addr view shows the nick. The url view shows the email, and both the mobile and phone
		// views show the phone number.
		holder.sortText.setText(info.getSort() + "");
		holder.nameText.setText(info.getName());
		holder.mobileText.setText(info.getPhone());
		holder.urlText.setText(info.getEmail());
		System.out.println("FRIEND_URL_TAG" + info.getEmail());
		holder.nickText.setText(info.getAddress());
		holder.addrText.setText(info.getNick());
		holder.phoneText.setText(info.getPhone());
		// The type view shows the count and the service view shows the id, each turned into a
		// string by concatenation.
		holder.typeText.setText(info.getCount() + "");
		holder.serviceText.setText(info.getId() + "");

		// Stored on every call, so the tag holds this holder whether the view is new or recycled.
		convertView.setTag(holder);

		return convertView;

	}
}
