/*
 * Shows visitors as rows built from JSON objects, each with avatar, nickname with a certification
 * icon, good-at text, add time and UID. setData stores the list, using an empty one for null, and
 * updateData also refreshes the ListView. getView reads the keys UImg, IsCertify, UNickName,
 * uGoodAt, AddTime and UID for each position.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorListAdapter extends BaseAdapter {
	private ArrayList<JSONObject> users;
	private ImageDownloader imageLoader;

	public VisitorListAdapter(ArrayList<JSONObject> users) {
		this.imageLoader = new ImageDownloader();
		this.imageLoader.setCacheDir(SettingsStore.cachePath);
		setData(users);
	}

	/**
	 * Null becomes an empty list, so getCount returns 0 instead of throwing. setData alone does
	 * not notify the view, unlike updateData.
	 */
	public void setData(ArrayList<JSONObject> users) {
		if (users != null) {
			this.users = users;
		} else {
			this.users = new ArrayList<JSONObject>();
		}
	}

	public void updateData(ArrayList<JSONObject> users) {
		setData(users);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		UserViewHolder holder = null;
		if (convertView != null) {
			holder = (UserViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_list_user, null);
		}
		// holder is null both for a fresh view and for a recycled view without a holder tag;
		// either way the views are looked up again.
		if (holder == null) {
			holder = new UserViewHolder(this);
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.iv_user_avatar);
			holder.nickName = (TextView) convertView
					.findViewById(R.id.tv_nickname);
			holder.goodAt = (TextView) convertView.findViewById(R.id.token);
			holder.addTime = (TextView) convertView.findViewById(R.id.addTime);
			holder.uid = (TextView) convertView.findViewById(R.id.blog_id);
		}
		if(holder!=null&&convertView!=null){
			convertView.setTag(holder);
		}
		try {
			String imgUrl = users.get(position).getString("UImg");

			// An empty URL, or one that does not start with "http" such as "img/a.png", gets the
			// default avatar.
			if ("".equals(imgUrl) || !imgUrl.startsWith("http")) {
				holder.avatar.setImageDrawable(parent.getContext()
						.getResources()
						.getDrawable(R.drawable.default_avatar));
			}else{
				imageLoader.displayImage(imgUrl, holder.avatar);
			}
			// IsCertify 1 puts the certification icon to the right of the nickname. Any other
			// value clears the compound drawables so a recycled row does not keep the icon.
			if (users.get(position).getInt("IsCertify") == 1) {
				holder.nickName.setText(users.get(position).getString(
						"UNickName"));
				
				Drawable drawable = parent.getResources().getDrawable(R.drawable.renz);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				holder.nickName.setCompoundDrawables(null, null, drawable, null);
			} else {
				holder.nickName.setText(users.get(position).getString(
						"UNickName"));
			
				Drawable drawable = parent.getResources().getDrawable(R.drawable.renz);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				holder.nickName.setCompoundDrawables(null, null, null, null);
			}
			holder.goodAt.setText(users.get(position).getString("uGoodAt"));
			// The raw AddTime string from the server goes to DateUtils.friendlyTime for display.
			holder.addTime.setText(DateUtils.friendlyTime(users.get(position).getString("AddTime")));
			holder.uid.setText(users.get(position).getString("UID"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}
}
