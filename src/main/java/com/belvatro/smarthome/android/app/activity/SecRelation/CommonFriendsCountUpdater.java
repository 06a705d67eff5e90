/*
 * On the UI thread, writes the total of common friends into the list's header label, using a
 * sentence that names the viewed user in common-friends mode and the common_friend_count string
 * resource otherwise.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.smarthome.android.app.R;

class CommonFriendsCountUpdater implements Runnable {

	CommonFriendsCountUpdater(final RequestIntroduceListActivity activity, final String countText) {
		this.activity = activity;
		this.countText = countText;
	}
	
	final RequestIntroduceListActivity activity;
	private final String countText;
	
	@Override
	public void run() {
		try {
			// countText is only assigned once createListView has inflated the header, so an
			// earlier update is skipped.
			if (activity.countText != null) {
				String text = null;
				if (activity.commonFriendsMode) {
					text = String.format("您与%s一共有以下%s个共同好友", activity.viewUserName, countText);
				} else {
					text = String.format(activity.getResources().getString(R.string.common_friend_count),
							countText);
				}
					
				activity.countText.setText(text);
			}
		} catch (Exception e) {
			
		}
		
	}
}
