/*
 * Closes the web view screen: the listener stores the activity, and its onClick only calls finish.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class UrlWebViewFinishClickListener implements android.view.View.OnClickListener {

    final UrlWebViewActivity activity;

    UrlWebViewFinishClickListener(UrlWebViewActivity urlWebViewActivity)
    {
        activity = urlWebViewActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }

}
