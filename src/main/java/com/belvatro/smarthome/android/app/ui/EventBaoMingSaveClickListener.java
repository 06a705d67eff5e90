/*
 * Offers the two save options: index 0 is the phone and index 1 the mailbox, the same order in
 * which EventBaoMingSaveChoiceListener handles them.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class EventBaoMingSaveClickListener implements View.OnClickListener {

	EventBaoMingSaveClickListener(EventBaoMingListActivity activity) {
		this.activity = activity;
	}

	final EventBaoMingListActivity activity;

	@Override
	public void onClick(View v) {
		CharSequence[] items = { "保存至手机", "保存至邮箱" };
		activity.showOptionsDialog(items);
	}
}
