/*
 * Binds recommended-user JSON objects into layout_details_item rows with an avatar, a certified
 * badge, a UGoodAt line, an add-friend button that opens a dialog, and a follow toggle. Follow
 * state lives in followedPositions, keyed by the parsed UID. It is seeded once per UID from
 * "isFocus" the first time that UID is bound (tracked in boundPositions) and changed later only by
 * FollowStateHandler after a server reply. getView builds every label from that set, so a toggle
 * made in one row persists through recycling and rebinding.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.SettingsStore;

public class RecommendFriendFocusAdapter extends BaseAdapter{

	private ArrayList<JSONObject> items;// 数据list
	private ImageDownloader imageLoader = new ImageDownloader();
	/**
	 * Holds parsed UID values whose "isFocus" field has already been read, not list positions.
	 */
	HashSet<Integer> boundPositions = new HashSet<Integer>();
	/**
	 * Holds parsed UID values currently shown as followed; FollowStateHandler and getView both key
	 * it by UID.
	 */
	HashSet<Integer> followedPositions = new HashSet<Integer>();

	 public RecommendFriendFocusAdapter(ArrayList<JSONObject> data){
		 
			imageLoader.setCacheDir(SettingsStore.cachePath);
			setItems(data);
	}
	 
		final void sendFollowRequest(View anchorView,String UserId,String Mac,String UserToId,String Iswatch) {
			 // The handler receives UserToId so it can update followedPositions for that UID once
			 // the ReplyRequestThread reports back.
			 Handler handler = new FollowStateHandler(this, anchorView, UserToId);
			 new ReplyRequestThread(this, anchorView,UserId,Mac,UserToId,Iswatch,handler).start();
		}

	/**
	 * Both callers pass a parsed UID in the position argument. The early return skips work when
	 * the state is unchanged.
	 */
	public void setFollowed(int position, boolean isFollowed) {
		if (isFollowed == isFollowed(position))
			return;
		if (isFollowed)
			followedPositions.add(position);
		else
			followedPositions.remove(position);
	}

	 /**
	  * A null argument becomes an empty list; this method does not notify the list, while
	  * replaceItems does.
	  */
	 public void setItems(ArrayList<JSONObject> data){
			if (data != null) {
				items = data;
			}else {
				items = new ArrayList<JSONObject>();
			}
		}

	 public boolean isFollowed(int position) {
		 return followedPositions.contains(position);
	 }
		 
	 public void replaceItems(ArrayList<JSONObject> data){
		 setItems(data);
		 notifyDataSetChanged();
	 }
	 
	@Override
	public int getCount() {
		System.out.println("RecommendFriendAdapter  ==  datas.size()"+items.size());
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d("dcf", "这里执行了RecommendFriendAdapter 的getView（）");
		DetailViewHolder holder = null; 
			if (convertView != null) {
				holder = (DetailViewHolder) convertView.getTag();
			}else {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_details_item, null);
			}
			// Runs for freshly inflated views and for recycled ones without a holder tag.
			if (holder == null) {
				holder = new DetailViewHolder(this);
				holder.avatar = (ImageView) convertView.findViewById(R.id.add_friend_item_photo);
				holder.nickname = (TextView) convertView.findViewById(R.id.add_friend_item_name);
				
				holder.goodAtText = (TextView) convertView.findViewById(R.id.add_friend_item_sign);

				holder.cityText = (TextView) convertView.findViewById(R.id.item_city);
				holder.titleText = (TextView) convertView.findViewById(R.id.item_title);
				holder.uidText= (TextView) convertView.findViewById(R.id.item_userid);
				holder.addFriendButton = (TextView) convertView.findViewById(R.id.item_add_one_key_button);
				holder.followButton = (TextView) convertView.findViewById(R.id.details_item_btnFollow);
			}
			if (holder != null) {
				if (convertView != null) {
					convertView.setTag(holder);
				}
			}
			try {
				// A missing key throws JSONException and the catch below skips the rest of the
				// binding for this row.
				String sign = items.get(position).getString("UImg");
				if (!"".equals(sign) && sign.startsWith("http")) {
					imageLoader.displayImage(sign, holder.avatar);
				}else {
					holder.avatar.setImageDrawable(parent.getContext().getResources().getDrawable(R.drawable.default_avatar));
				}
			
				if (items.get(position).getInt("IsCertify")==1) {
					holder.nickname.setText(items.get(position).getString("UNickName"));
					Drawable drawable = parent.getResources().getDrawable(R.drawable.home_bitmap_authentic);
			        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			        holder.nickname.setCompoundDrawables(null, null, drawable, null);
			        
				}else {
					holder.nickname.setText(items.get(position).getString("UNickName"));
					Drawable drawable = parent.getResources().getDrawable(R.drawable.home_bitmap_authentic);
			        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			        holder.nickname.setCompoundDrawables(null, null, null, null);
				}
				holder.nickname.setText(items.get(position).getString("UNickName"));
				String usergoodat = items.get(position).getString("UGoodAt");
				// Values of length 0 or 1 are hidden: "A" shows nothing, while "AI" shows "专注：AI".
				if(usergoodat.length()>1){
					holder.goodAtText.setText("专注："+usergoodat);
				}else{
					holder.goodAtText.setText("");
				}
				holder.cityText.setText(items.get(position).getString("cCName"));
				holder.titleText.setText(items.get(position).getString("cUTitle"));
				holder.uidText.setText(items.get(position).getString("UID"));
				// The button carries two tags: the default tag holds the UID and the keyed tag
				// holds the nickname, and UserDialogClickListener reads both.
				holder.addFriendButton.setTag(items.get(position).getString("UID"));
				holder.addFriendButton.setTag(R.id.details_item_name, items.get(position).getString("UNickName").toString());
				holder.addFriendButton.setOnClickListener(new UserDialogClickListener(this));
				// An unparsable UID becomes 0, so all such rows share one follow state.
				int userId = NumberParser.parseInt(items.get(position).getString("UID"), 0);
				// 每个用户只在第一次显示时读取关注状态
				if (!boundPositions.contains(userId)) {
					boundPositions.add(userId);
					setFollowed(userId, NumberParser.parseInt(items.get(position).getString("isFocus"), 0) > 0);
				}
				// The label comes from the set rather than the JSON, so a change made by
				// FollowStateHandler shows again after the row is recycled.
				holder.followButton.setText(isFollowed(userId)?"已关注":"+关注");
				holder.followButton.setTag(items.get(position).getString("UID"));
				holder.followButton.setOnClickListener(new FocusClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
	return convertView;
	}

}
