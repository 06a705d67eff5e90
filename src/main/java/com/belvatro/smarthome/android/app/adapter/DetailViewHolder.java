/*
 * Groups the avatar image and the text views of one detail row with the
 * RecommendFriendFocusAdapter that created the holder.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DetailViewHolder
{
  ImageView avatar;
  TextView goodAtText;
  TextView uidText;
  TextView titleText;
  TextView cityText;
  TextView nickname;
  TextView addFriendButton;
  TextView followButton;
final RecommendFriendFocusAdapter owner;
  DetailViewHolder(RecommendFriendFocusAdapter adapter) {

    owner = adapter;
}
}
