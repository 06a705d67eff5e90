/*
 * Finishes AttentionDynamiclActivty on any click of the view this listener is attached to.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AttentionBackClickListener implements View.OnClickListener {

	final AttentionDynamiclActivty activity;

	AttentionBackClickListener(AttentionDynamiclActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
