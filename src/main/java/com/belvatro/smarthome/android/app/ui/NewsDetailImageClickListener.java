/*
 * Click listener for a news detail view. Each click creates an AsyncTask whose background step
 * only returns null.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.view.View;

class NewsDetailImageClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    NewsDetailImageClickListener(NewsDetailActivity newsDetailActivity) {
	this.activity = newsDetailActivity;
    }

    @Override
    public void onClick(View v) {
	new AsyncTask<Void, Void, Void>() {
	    @Override
	    protected Void doInBackground(Void... params) {
		return null;
	    }
	};
    }
}
