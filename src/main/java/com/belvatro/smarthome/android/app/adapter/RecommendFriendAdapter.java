/*
 * Binds JSON objects describing recommended users into item_addfriend rows with an avatar, a
 * certified badge and text fields. Each row has a restrict button and a follow button whose tags
 * carry the row's UID. Their click listeners call sendRestrictRequest or sendFollowRequest, each
 * of which pairs a worker thread with a result handler that shows the server's message. Button
 * labels come only from the JSON fields IsRestrict and IsFocus and are not updated after a
 * request.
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

import org.json.JSONException;
import org.json.JSONObject;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;

public class RecommendFriendAdapter extends BaseAdapter{

	/**
	 * Holds whatever list setItems was given, by reference; it is never null.
	 */
	private ArrayList<JSONObject> items;// 数据list
	private ImageDownloader imageLoader = new ImageDownloader();

	public RecommendFriendAdapter(ArrayList<JSONObject> data){
		// The cache folder comes from SettingsStore.cachePath and applies to every avatar this
		// adapter loads.
		imageLoader.setCacheDir(SettingsStore.cachePath);
		setItems(data);
	}
	 
	 /**
	  * The handler is created first, on the calling thread (the main thread when reached from a
	  * click), so the toast it shows runs there; the thread then posts its result to it.
	  */
	 final void sendRestrictRequest(View anchorView,String UserId,String Mac,String UserToId,String Iswatch) {
		 Handler handler = new RestrictResultHandler(this,anchorView);
		 new RestrictRequestThread(this,anchorView,UserId,Mac,UserToId,Iswatch,handler).start();
	 }
	 
	final void sendFollowRequest(View anchorView,String UserId,String Mac,String UserToId,String Iswatch) {
		 Handler handler = new RecommendFollowResultHandler(this, anchorView);
		 new FollowRequestThread(this, anchorView,UserId,Mac,UserToId,Iswatch,handler).start();
	}
	
	 /**
	  * A null argument becomes an empty list, so getCount and getItem never see null. This method
	  * does not notify the list; use replaceItems after the adapter is attached.
	  */
	 public void setItems(ArrayList<JSONObject> data){
		 if (data != null) {
			 items = data;
		 }else {
			 items = new ArrayList<JSONObject>();
		 }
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
	public View getView(final int position, View convertView, final ViewGroup parent) {
		Log.d("dcf", "这里执行了RecommendFriendAdapter 的getView（）");
		RecommendFriendViewHolder holder = null;
		// A recycled view may still have no holder tag, so holder stays null and is rebuilt below
		// along with a fresh view.
		if (convertView != null) {
			holder = (RecommendFriendViewHolder) convertView.getTag();
		}else {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addfriend, null);
		}
		if (holder == null) {
			holder = new RecommendFriendViewHolder(this);
			holder.avatar = (ImageView) convertView.findViewById(R.id.add_friend_item_photo);
			holder.nickname = (TextView) convertView.findViewById(R.id.add_friend_item_name);
			holder.signText = (TextView) convertView.findViewById(R.id.add_friend_item_sign);
			holder.cityText = (TextView) convertView.findViewById(R.id.item_city);
			holder.titleText = (TextView) convertView.findViewById(R.id.item_title);
			holder.uidText= (TextView) convertView.findViewById(R.id.item_userid);
			holder.restrictButton = (TextView) convertView.findViewById(R.id.item_add_one_key_button);
			holder.followButton = (TextView) convertView.findViewById(R.id.details_item_btnFollow);
		}
		if (holder != null) {
			if (convertView != null) {
				convertView.setTag(holder);
			}
		}
		try {
			// Any missing key makes getString or getInt throw JSONException; the catch at the end
			// then skips the rest of the binding, leaving the recycled row's remaining fields from
			// its previous item.
			String sign = items.get(position).getString("UImg");
			//将头像图片下载到ImageView中
			if (!"".equals(sign) && sign.startsWith("http")) {
				imageLoader.displayImage(sign, holder.avatar);
			}else {
				holder.avatar.setImageDrawable(parent.getContext().getResources().getDrawable(R.drawable.default_avatar));
			}
			//如果IsCertify==1就显示一个认证的图标
			if (items.get(position).getInt("IsCertify")==1) {
				holder.nickname.setText(items.get(position).getString("UNickName"));
				Drawable drawable = parent.getResources().getDrawable(R.drawable.home_bitmap_authentic);
		        // setCompoundDrawables uses the drawable's bounds, so they are set to its natural
		        // size or the badge would not appear.
		        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		        holder.nickname.setCompoundDrawables(null, null, drawable, null);
		        
			}else {
				holder.nickname.setText(items.get(position).getString("UNickName"));
				Drawable drawable = parent.getResources().getDrawable(R.drawable.home_bitmap_authentic);
		        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		        // Clearing the drawables removes a badge left from a certified user shown earlier
		        // in a recycled row.
		        holder.nickname.setCompoundDrawables(null, null, null, null);
			}
			holder.nickname.setText(items.get(position).getString("UNickName"));
			holder.signText.setText(items.get(position).getString("USign"));
			holder.cityText.setText(items.get(position).getString("cCName"));
			holder.titleText.setText(items.get(position).getString("cUTitle"));
			holder.uidText.setText(items.get(position).getString("UID"));
			holder.restrictButton.setTag(items.get(position).getString("UID"));

			//如果IsRestrict>0就显示"已限制",否则显示按钮"不让TA看我的动态"
			if (items.get(position).getInt("IsRestrict")>0) {
				holder.restrictButton.setText("已限制");
				holder.restrictButton.setClickable(false);
			}else {
				holder.restrictButton.setText("不让TA看我的动态");
				holder.restrictButton.setOnClickListener(new RestrictClickListener(this));
				}
				// The UID in the tag is what RecommendFollowClickListener sends.
				holder.followButton.setTag(items.get(position).getString("UID"));

				//如果IsFocus==1就代表已关注
				if (items.get(position).getString("IsFocus").equals("1")) {
					holder.followButton.setText("已关注");
					holder.followButton.setClickable(false);
				}else {
					holder.followButton.setText("+关注");
					holder.followButton.setOnClickListener(new RecommendFollowClickListener(this));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
	return convertView;
	}
}
