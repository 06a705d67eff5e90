/*
 * Caches the child views of one item_addfriend row so RecommendFriendAdapter.getView looks them up
 * once per inflated row and reuses them on recycling.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RecommendFriendViewHolder{
	 ImageView avatar;
	 TextView  nickname;
	 TextView  titleText;
	 TextView  signText;
	 TextView  cityText;
	 TextView  restrictButton;
	 TextView  followButton;
 	 TextView  uidText;
 	 final RecommendFriendAdapter adapter;

 	 RecommendFriendViewHolder(RecommendFriendAdapter adapter) {
 		 this.adapter = adapter;
 	 }
}
