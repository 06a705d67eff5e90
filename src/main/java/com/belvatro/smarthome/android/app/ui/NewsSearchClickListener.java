/*
 * Opens the v3 NewsSearchActivity from the owning BaseActivity on click, after a console line.
 * Like the other search listeners, it makes no login check.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.NewsSearchActivity;

class NewsSearchClickListener implements View.OnClickListener {
    final BaseActivity activity;

    NewsSearchClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("搜索新闻");

        Intent intent = new Intent(activity, NewsSearchActivity.class);
        activity.startActivity(intent);
    }
}
