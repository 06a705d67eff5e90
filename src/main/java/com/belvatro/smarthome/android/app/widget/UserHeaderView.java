/*
 * The constructor inflates the card's layout into this view and looks up every child once. The
 * setters then each write one child. Text lines go through setLine, which hides a line that is
 * empty. Avatar images from a URL load through one ImageDownloader shared by all cards. Avatar
 * taps go to a UserHeaderClickListener given this card.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

/**
 * A user's card: avatar, nickname with a certified mark, company and title, good-at, sign and
 * focus lines, and an optional letter bar above it when it starts a section of a sorted list.
 */
public class UserHeaderView extends LinearLayout {

	/**
	 * Static, so every card uses this same downloader instance.
	 */
	private static final ImageDownloader imageLoader = new ImageDownloader();

	private final TextView sectionView;
	private final ImageView avatarView;
	private final TextView nickNameView;
	private final View certifiedView;
	private final TextView companyView;
	private final TextView titleView;
	private final TextView goodAtView;
	private final TextView signView;
	private final TextView focusView;
	private final TextView userIdView;

	public UserHeaderView(Context context) {
		this(context, null);
	}

	public UserHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.view_user_header, this, true);
		// Every id looked up here must exist in view_user_header. findViewById returns null for a
		// missing id, and the matching setter would then throw a NullPointerException.
		sectionView = (TextView) findViewById(R.id.user_header_section);
		avatarView = (ImageView) findViewById(R.id.user_header_avatar);
		nickNameView = (TextView) findViewById(R.id.user_header_nickname);
		certifiedView = findViewById(R.id.user_header_certified);
		companyView = (TextView) findViewById(R.id.my_friend_company);
		titleView = (TextView) findViewById(R.id.user_header_title);
		goodAtView = (TextView) findViewById(R.id.user_header_goodat);
		signView = (TextView) findViewById(R.id.user_header_sign);
		focusView = (TextView) findViewById(R.id.user_header_focus);
		userIdView = (TextView) findViewById(R.id.name);
		avatarView.setOnClickListener(new UserHeaderClickListener(this));
	}

	public void setSectionHeader(boolean show, String text) {
		// The text is set even when the bar is hidden, so it keeps the last text given.
		sectionView.setVisibility(show ? View.VISIBLE : View.GONE);
		sectionView.setText(text);
	}

	public void setAvatarUrl(String url) {
		imageLoader.displayImage(url, avatarView);
	}

	public void setAvatarResource(int resId) {
		avatarView.setImageResource(resId);
	}

	/** Held in a hidden view, where a list's item click reads the row's user id. */
	public void setUserId(String userId) {
		userIdView.setText(userId);
	}

	public void setNickName(String name) {
		nickNameView.setText(name);
	}

	public void setCertified(boolean certified) {
		// GONE rather than INVISIBLE, so a hidden mark takes no room beside the nickname.
		certifiedView.setVisibility(certified ? View.VISIBLE : View.GONE);
	}

	public void setCompanyName(String name) {
		setLine(companyView, name);
	}

	public void setTitle(String title) {
		setLine(titleView, title);
	}

	public void setGoodAt(String goodAt) {
		setLine(goodAtView, goodAt);
	}

	public void setSign(String sign) {
		setLine(signView, sign);
	}

	public void setFocusText(String text) {
		setLine(focusView, text);
	}

	/** An empty line takes no room. */
	private static void setLine(TextView view, String text) {
		view.setText(text);
		// Only a null or zero-length text hides the line. A text of just spaces, such as " ",
		// still shows.
		view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}
}
