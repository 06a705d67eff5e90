/*
 * Toggles the emoji pager. On one press it hides the soft keyboard, waits 80 ms and shows
 * pagerLayout; on the next press it hides the pager again. activity.uploading records which of the
 * two states the pager is in.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class EmojiToggleClickListener implements View.OnClickListener {
	final FaBuBizActivity activity;

    EmojiToggleClickListener(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    @Override
	public void onClick(View v) {
        if (!activity.uploading) {
        	activity . inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏软键盘

            try {
				Thread.sleep(80);//软键盘隐藏后再显示表情视图的间隔时间
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
            activity.pagerLayout.setVisibility(View.VISIBLE);
            activity.uploading = true;
        } else {
            activity.pagerLayout.setVisibility(View.GONE);
            activity.uploading = false;
        }
    }

}
