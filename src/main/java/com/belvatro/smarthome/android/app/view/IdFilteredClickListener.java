package com.belvatro.smarthome.android.app.view;

import android.view.View;

/**
 * 事件过滤器
 * 
 */
class IdFilteredClickListener implements View.OnClickListener {

	final BelvaTroFragment fragment;
	private final int viewId;

	IdFilteredClickListener(BelvaTroFragment fragment, int viewId) {
		this.fragment = fragment;
		this.viewId = viewId;
	}

	@Override
	public void onClick(View v) {
		// Only clicks from the view with the given id are passed on, to the fragment's own click
		// handling. Others are ignored.
		if (v.getId() == viewId && fragment instanceof View.OnClickListener) {
			((View.OnClickListener) fragment).onClick(v);
		}
	}

}
