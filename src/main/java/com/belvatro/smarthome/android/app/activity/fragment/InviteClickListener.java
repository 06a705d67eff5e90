/*
 * When the invite control is tapped, opens the share-selection dialog with a fixed invitation
 * message and a fixed link.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class InviteClickListener implements View.OnClickListener {
	final PersonalSettingsFragment fragment;

	InviteClickListener(PersonalSettingsFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View view) {
		UIHandler
				.showSelectionDialog(
						this.fragment.getActivity(),
						"这是首个为智能家居行业人士量身打造的专业APP，快来跟我一起使用吧！",
						"http://app.example/");
	}
}
