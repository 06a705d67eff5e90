/*
 * Drawer panel whose content is one of two child fragments: a user-info panel when a positive user
 * id is stored, otherwise a panel for users who are not logged in. The choice is made in
 * setLoingState, called once from onCreate and again for each LoginEvent received through Otto. It
 * opens a child-fragment transaction and posts a replace task to a lazily created Handler.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

public class DrawerFragment extends BelvaTroFragment implements View.OnClickListener {

	public DrawerFragment() {

	}

	/**
	 * Null panels are allowed; onCreateView replaces them with defaults.
	 */
	public static DrawerFragment newInstance(final Fragment userFragment, final Fragment noneUserFragment, final boolean inlineMode) {
		final DrawerFragment fragment = new DrawerFragment();
		fragment.noneUserFragment = noneUserFragment;
		fragment.userFragment = userFragment;
		fragment.inlineMode = inlineMode;
		return fragment;
	}

	Fragment userFragment;
	Fragment noneUserFragment;
	Handler handler;
	boolean inlineMode = false;

	@Override
	public void onClick(final View v) {

	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoginEvent event = new LoginEvent();
		// A blank event is enough, since only non-null matters and the stored user id picks the
		// panel.
		setLoingState(event);

	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// With a non-null container, inflate takes its layout params without attaching to it, so
		// the click listener lands on the inflated view.
		final View view = inflater.inflate(R.layout.fragment_drawer_layout, inlineMode ? null : container, false);

		// Defaults are created only when newInstance was given null.
		if (userFragment == null) {
			userFragment = new UserinfoFragment();
		}

		if (noneUserFragment == null) {
			noneUserFragment = new NoneUserFragment().setShowPrompt(true);
		}
		// The root view gets this as its click listener, and onClick does nothing.
		view.setOnClickListener(this);

		return view;
	}

	@Subscribe
	public void setLoingState(final LoginEvent loggedIn) {
		if (loggedIn != null) {
			// 实例化FragmentManager
			final android.support.v4.app.FragmentManager fragmentManager = getChildFragmentManager();
			// 开启Fragment事务
			final android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			final boolean eventLoggedIn = loggedIn.loggedIn;
			// The Handler is bound to the thread of the first call, which in onCreate is the main
			// thread.
			if (handler == null) {
				handler = new Handler();
			}
			// the stored user id decides which panel is shown
			if (NumberParser.parseLong(AppContext.currentUserId, 0L) > 0L) {
				// The transaction begun above is handed to the posted task, so the replacement
				// happens after this call returns.
				handler.post(new DrawerReplaceTask(this, transaction));
			} else {
				handler.post(new DrawerReplaceSecondaryTask(this, transaction));
			}
		}
	}
}
