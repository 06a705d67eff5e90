package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one ApplyAdapter row, kept in the row's tag.
 */
class ApplyHolder {
	TextView idView, descView, nameView, areaView, ownerView, typeView, approveButton, rejectButton, ignoreButton;
	ImageView logoView, markView;
	final ApplyAdapter adapter;

	ApplyHolder(ApplyAdapter adapter) {
		this.adapter = adapter;
	}
}
