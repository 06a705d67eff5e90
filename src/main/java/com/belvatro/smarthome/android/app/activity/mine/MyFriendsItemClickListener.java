/*
 * Shows the activity's popup menu for a tapped friend row, with the row's name text as the title
 * and its company text as the subtitle.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

class MyFriendsItemClickListener implements OnItemClickListener {

	private final MyFriendsActivity activity;

	MyFriendsItemClickListener(MyFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Any exception, such as one from a row layout that lacks these views, is caught and
		// printed rather than thrown out of the click callback.
		try {
			TextView userTextView = (TextView) view
					.findViewById(R.id.name);
			System.out.println(userTextView.getText().toString()
					+ "TextView userID TextView userID ");
			String userString = userTextView.getText().toString();
			TextView alias = (TextView) view
					.findViewById(R.id.my_friend_company);
			System.out.println("listview onitemClick-------------------------"
					+ view);
			activity.popupMenu
					.setAnimationStyle(R.style.popup_window_animation_style);
			activity.popupMenu.setTitle(userString);
			activity.popupMenu.setSubtitle(alias.getText().toString());

			Display display = activity.getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			// The full display width is passed as the horizontal offset before the popup is
			// anchored to the tapped row.
			activity.popupMenu.setOffsetX(width);
			activity.popupMenu.showAt(view);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
