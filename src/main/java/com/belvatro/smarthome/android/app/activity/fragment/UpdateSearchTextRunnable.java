/*
 * Shows the fragment's emptyHint text in its empty view; when that view is missing, nothing
 * happens.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class UpdateSearchTextRunnable implements Runnable {
	final SearchEnterpriseListFragmentInstead fragment;

	UpdateSearchTextRunnable(SearchEnterpriseListFragmentInstead fragment) {
		this.fragment = fragment;
	}

	public void run() {
		if (this.fragment.emptyView != null) {
			this.fragment.emptyView.setText(this.fragment.emptyHint);
		}
	}
}
