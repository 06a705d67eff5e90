package com.belvatro.smarthome.android.app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * A shared link's card in a share row: opens the link in a viewer app.
 */
class ShareCardClickListener implements View.OnClickListener {
	final ShareListAdapter adapter;
	private final String url;

	ShareCardClickListener(ShareListAdapter adapter, String url) {
		this.adapter = adapter;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(url)) {
			try {
				v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} catch (ActivityNotFoundException ignored) {
				// no installed app can open this link
			}
		}
	}
}
