/*
 * Back button handler for ShareDetailActivity. A click finishes the activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ShareDetailBackListener implements View.OnClickListener {
		final ShareDetailActivity shareDetail;
		ShareDetailBackListener(ShareDetailActivity parent) {
			this.shareDetail = parent;
		}
		@Override
		public void onClick(View view) {
			shareDetail.finish();
		}
	}
