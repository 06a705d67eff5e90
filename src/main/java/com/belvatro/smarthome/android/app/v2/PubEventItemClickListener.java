/*
 * Handles a row tap in MyPubEventActivity's list by building an Intent from that row's views and
 * starting the next screen.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.ClassInfo;

/**
 * Opens ActivitiesMamagementActivity for the tapped row. It passes the id parsed from the row's
 * layout_list_item_id text and the ClassInfo stored as that view's tag.
 */
class PubEventItemClickListener implements OnItemClickListener {
	final MyPubEventActivity activity;
	
	PubEventItemClickListener(MyPubEventActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, final int position,
			long rowId) {
		System.out.println("listview onitemClick-------------------------");
		Intent intent = new Intent();
		try {

			intent.setClass(activity.getActivity(), ActivitiesMamagementActivity.class);
			Bundle bundle = new Bundle();
			// The id comes from the row's displayed text, so text that is not a whole number makes
			// parseInt throw and no screen opens.
			TextView view = (TextView) v.findViewById(R.id.layout_list_item_id);
			int id = Integer.parseInt(view.getText().toString());
			System.out.println("user的id是" + id);
			// The same id is stored both as a direct extra and in the bundle under the same key;
			// putExtras merges them, giving one value.
			bundle.putInt("eventHuoDongID", id);
			intent.putExtra("eventHuoDongID", id);
			intent.putExtras(bundle);
			ClassInfo event = (ClassInfo) view.getTag();
			intent.putExtra("event", event);
			activity.startActivity(intent);
			System.out.println("去ActivitiesMamagementActivity页面");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
