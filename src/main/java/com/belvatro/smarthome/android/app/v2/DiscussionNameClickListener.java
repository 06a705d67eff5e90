/*
 * Dialog button handler that reads the topic typed into the et_topic field of the given view and
 * passes it to the activity's saveTopic.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;

class DiscussionNameClickListener implements
		DialogInterface.OnClickListener {
	final ActivitiesMamagementActivity activity;
	private final View view;
	
	DiscussionNameClickListener(ActivitiesMamagementActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		EditText et_topic = (EditText) view.findViewById(R.id.et_topic);
		// A missing field or empty text falls back to a single space, so blank input saves " "
		// rather than "".
		if(et_topic!=null&&et_topic.getText().toString()!=null&&et_topic.getText().toString().length()>0){
			activity.saveTopic(et_topic.getText().toString());
		}else{
			activity.saveTopic(" ");
		}
	}
}
