package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one detail row. The owner field is the adapter that created it.
 */
class DetailViewHolder
{
  ImageView avatar;
  TextView contentView;
  TextView countView;
  TextView extraView;
  TextView locationView;
  TextView nameView;
  TextView statusView;
  TextView timeView;
final RecommendFriendFocusAdapter owner;
  DetailViewHolder(RecommendFriendFocusAdapter adapter) {

    owner = adapter;
}
}
