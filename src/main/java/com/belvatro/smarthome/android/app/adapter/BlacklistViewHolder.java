/*
 * Caches one BlacklistAdapter row's child views so a recycled row is rebound without repeated
 * findViewById lookups.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class BlacklistViewHolder {
	public BlacklistViewHolder(BlacklistAdapter blacklistadapter)
    {
        this.adapter = blacklistadapter;
    }

		TextView idView;
		TextView nameView;
		TextView numberView;
		TextView detailView;
		TextView descView;
		ImageView statusIcon;
		ImageView avatarView;
		
	  final BlacklistAdapter adapter;
	}
