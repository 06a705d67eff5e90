/*
 * Refreshes the contacts screen's counters from values the fragment already holds. These are the
 * friends and second-degree button labels, the friend-request badge and the new second-degree
 * count view. Each view is touched only when it exists.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.NumberParser;

class SecRelationCountUpdater implements Runnable {
	final SecRelationHomeFragment fragment;

	SecRelationCountUpdater(SecRelationHomeFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Stops once the activity is finishing or gone, so the views of a closing screen are left alone.
	 */
	public void run() {
		if (this.fragment.getActivity() == null
				|| this.fragment.getActivity().isFinishing()) {
			return;
		}
		if (this.fragment.myFriendsButton != null) {
			this.fragment.myFriendsButton.setText("我的好友("
					+ this.fragment.friendsNum + ")");
		}
		if (this.fragment.secRelationButton != null) {
			this.fragment.secRelationButton.setText("二度人脉("
					+ this.fragment.twoDegreeNum + ")");
		}
		if (this.fragment.badgeView != null) {
			// A request count that parses to more than 0, such as "3", shows the badge with that
			// text; otherwise the badge is hidden.
			if (NumberParser
					.parseInt(this.fragment.friendsReqNum, 0) > 0) {
				this.fragment.badgeView.setVisibility(View.VISIBLE);
				this.fragment.badgeView
						.setText(this.fragment.friendsReqNum);
			} else {
				this.fragment.badgeView.setVisibility(View.GONE);
				// With no pending requests, the app state's server count passed with 23 is also
				// set to 0.
				BelvatroApplication.getAppState().setServerCount(23, 0);
			}
		}

		// newTwoDegreeNum is a string parsed with 0 as the fallback, like friendsReqNum.
		if (this.fragment.countView != null) {
			if (NumberParser
					.parseInt(this.fragment.newTwoDegreeNum, 0) > 0) {
				this.fragment.countView.setVisibility(View.VISIBLE);
				this.fragment.countView
						.setText(this.fragment.newTwoDegreeNum);
			} else {
				this.fragment.countView.setVisibility(View.GONE);
			}
		}
	}
}
