/*
 * Groups the views of one user share entry with the owning fragment and a ShareLinkClickListener.
 * The constructor only stores the fragment and creates that listener, so every view field starts
 * out null.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.activity.share.ShareLinkClickListener;

public class UserShareHolder {

	TextView nameView, countView, followView, fansView, descView, timeView,
			addressView, phoneView, emailView;
	ImageView avatarView;
	LinearLayout leftColumn, rightColumn;
	ShareLinkClickListener shareModel;
	View container;
	final UserShareFragment fragment;
	ImageView coverView;
	TextView titleView, subtitleView;
	
	public UserShareHolder(UserShareFragment fragment) {
		super();
		this.fragment = fragment;
		shareModel = new ShareLinkClickListener();

	}

}
