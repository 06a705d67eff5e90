package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
	final FaBuBizActivity activity;

    HidePanelClickListener(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    @Override
	public void onClick(View v) {
        // Only ever hides the pager and clears uploading, so the next toggle press shows it; a
        // click while it is hidden does nothing.
        if (activity.pagerLayout.getVisibility() == View.VISIBLE) {
            activity.pagerLayout.setVisibility(View.GONE);
            activity.uploading = false;
        }
    }

}
