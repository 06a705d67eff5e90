package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.ShareSearchActivity;

class ShareSearchClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShareSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        System.out.println("搜索分享");

        Intent intent = new Intent(activity, ShareSearchActivity.class);
        activity.startActivity(intent);
    }
}
