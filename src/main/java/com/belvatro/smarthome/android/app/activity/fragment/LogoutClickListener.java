/*
 * Toggles the session from the settings screen. When the button reads anything but the logout
 * label, it opens login and closes the activity. Otherwise it logs the user out and relabels the
 * button.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class LogoutClickListener implements View.OnClickListener {
	final PersonalSettingsFragment fragment;
	private final TextView button;

	LogoutClickListener(PersonalSettingsFragment fragment, TextView btnLogout) {
		this.fragment = fragment;
		this.button = btnLogout;
	}

	public void onClick(View v) {
		if ((!this.button.getText().toString().equals("退出登录"))
				&& (this.button.getText().toString() != "退出登录")) {
			UIHandler.gotoLogin(this.fragment.getActivity(), false);
			this.fragment.getActivity().finish();
		} else {
			// Runs before the static user fields are reset, so it still receives the id and name
			// of the user who is leaving.
			this.fragment.login(AppContext.currentUserId, AppContext.currentUserName);
			System.out.println("退出登录");
			((AppContext) this.fragment.getActivity().getApplication())
					.clearCredentials();
			// Resets the shared session fields to the logged-out values, with "0" as the user id.
			AppContext.currentUserId = "0";
			AppContext.currentEnterprise = null;
			AppContext.currentUserName = "";
			AppContext.currentCompany = "";
			AppContext.currentRole = "";
			this.button.setText("登录");
			Toast.makeText(this.fragment.getActivity(), "您已经退出登录",
					Toast.LENGTH_SHORT).show();
			this.fragment.clearUserData();
		}
	}
}
