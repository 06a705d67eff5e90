/*
 * Wraps a share-list result that was already fetched as a ShareLoader. fetchShares returns the
 * stored result, so Loader.execute works on that result.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Share.shareList.ShareListResult;
import com.belvatro.smarthome.android.app.common.ShareLoader;

class ShareListResultHolder extends ShareLoader {
	final ShareChannelLoader loader;
	private final ShareListResult result;

	ShareListResultHolder(ShareChannelLoader shareChannelLoader, ShareListResult result) {
		this.loader = shareChannelLoader;
		this.result = result;
	}

	@Override
	public ShareListResult fetchShares() {
		return this.result;
	}
}
