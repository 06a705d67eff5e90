/*
 * Caches the five text views of one focus row; FocusAdapter stores it as the row's tag for reuse.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.widget.TextView;

class FocusViewHolder{
	final FocusAdapter adapter;
	
	TextView nicknameText;
	TextView titleText;
	TextView channelText;
	TextView fidText;
	TextView uidText;
	
	FocusViewHolder(FocusAdapter adapter) {
		this.adapter = adapter;
	}
}
