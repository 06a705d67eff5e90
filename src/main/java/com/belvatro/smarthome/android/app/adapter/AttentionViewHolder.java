/*
 * Caches one AttentionAdapter row's child views so a recycled row is rebound without repeated
 * findViewById lookups.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class AttentionViewHolder {
	public AttentionViewHolder(AttentionAdapter attentionadapter)
    {
        this.adapter = attentionadapter;
    }
	  final AttentionAdapter adapter;
		TextView idView;
		TextView nameView;
		TextView numberView;
		TextView countView;
		TextView descView;
		ImageView statusIcon;
		ImageView avatarView;
	}
