package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AttentionBackClickListener2 implements View.OnClickListener {
	final MyAttentionActivity activity;

	AttentionBackClickListener2(MyAttentionActivity myAttentionActivity) {
		activity = myAttentionActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
