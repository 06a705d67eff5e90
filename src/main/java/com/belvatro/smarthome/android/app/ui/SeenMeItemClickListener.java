/*
 * Opens the personal homepage of the visitor in the tapped row. The user id is read from the row's
 * blog_id text and passed as the int extra "user" to the class that
 * UIHandler.getPersonalHomepageClass returns.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class SeenMeItemClickListener implements AdapterView.OnItemClickListener {
final	SeenMeActivity activity;

	SeenMeItemClickListener(SeenMeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("listview onitemClick-------------------------");
		Intent myIntent = new Intent();
			try {
				myIntent.setClass(activity, UIHandler
						.getPersonalHomepageClass());
				Bundle bu = new Bundle();
				TextView u = (TextView) view.findViewById(R.id.blog_id);
				// Text "42" gives user 42. Non-numeric text throws NumberFormatException, which
				// the catch below prints, and no screen opens.
				int myUserId = Integer.parseInt(u.getText().toString());
				System.out.println("" + myUserId);
				bu.putInt("user", myUserId);
				myIntent.putExtras(bu);
				activity.startActivity(myIntent);
				System.out
						.println("去UserProfileActivity页面");
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
