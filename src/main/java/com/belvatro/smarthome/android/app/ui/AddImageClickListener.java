/*
 * Click handler that offers the picture-source chooser while the activity still has room for
 * another picture.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AddImageClickListener implements View.OnClickListener {
	final FaBuBizActivity activity;

    AddImageClickListener(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    @Override
    public void onClick(View v) {
        // At nine or more pictures the click is ignored silently, with no message.
        if(activity.pictureUrls.size() < 9){
        	CharSequence[] items = {"手机相册", "手机拍照"};
            activity.showOptionsDialog(items);
        }
    }
}
