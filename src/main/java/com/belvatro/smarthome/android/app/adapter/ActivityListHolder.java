/*
 * Groups the text, image and layout views of one activity list row with the adapter that made it;
 * the view fields start null and are assigned outside this class.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one ActivityListAdapter row, kept as the row's tag.
 */
class ActivityListHolder {
	final ActivityListAdapter adapter;
	TextView timeRangeText, titleText, idText, startTimeText, endTimeText, authorText, addressText,
			countText, flagText, uidText, feeText, participantHintText, statusText;
	ImageView imageView, stateIcon, actionImage;
	LinearLayout participantLayout, tagLayout;

	ActivityListHolder(ActivityListAdapter adapter) {
		this.adapter = adapter;
	}
}
