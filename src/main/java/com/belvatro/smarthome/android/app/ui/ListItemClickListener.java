/*
 * Tapping any row of the list hides the keyboard and clears the comment box hint, whatever the
 * position or id.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ShareDetailNiMingActivity activity;

    ListItemClickListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
        activity=shareDetailNiMingActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);//隐藏输入法
        activity.commentEdit.setHint("");
    }
}
