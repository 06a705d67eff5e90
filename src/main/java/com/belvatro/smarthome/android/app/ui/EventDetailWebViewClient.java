package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links in the event text open in the browser; the page itself stays in place.
 */
class EventDetailWebViewClient extends WebViewClient {
	final EventDetailActivity activity;

	EventDetailWebViewClient(EventDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
