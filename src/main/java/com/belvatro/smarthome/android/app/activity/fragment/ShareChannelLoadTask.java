/*
 * One load pass, run on the thread pool from ShareChannelLoader.onAction. While the loader says
 * more pages remain, it fetches the next one; otherwise it posts the all-loaded state. It then
 * builds a new adapter from every pending message and cached comment set and posts it to the list.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.util.LongSparseArray;

import com.belvatro.smarthome.android.app.adapter.ShareMsgAdapter;

class ShareChannelLoadTask implements Runnable {
	final ShareChannelLoader loader;

	ShareChannelLoadTask(ShareChannelLoader loader) {
		this.loader = loader;
	}

	public void run() {
		int page = this.loader.page;
		if (this.loader.canLoadMore(page, this.loader.pageSize)) {
			this.loader.fragment.handler.post(new LoadMoreIndicatorRunnable(this));
			// Requested pages start at 1 while page counts pages fetched, so page 0 requests page
			// 1. page advances only for a page taken, so a failed one is asked for again.
			if (this.loader.queryShares(1 + page, this.loader.pageSize)) {
				this.loader.page += 1;
			}
		} else {
			this.loader.fragment.handler.post(new AllLoadedRunnable(this));
		}
		// detailCache is copied into a LongSparseArray, the form setItemsWithExtra takes here;
		// null keys and values are skipped.
		LongSparseArray<CommentsHolder> comments = new LongSparseArray<CommentsHolder>();
		if ((this.loader.detailCache != null) && (this.loader.detailCache.size() > 0)) {
			for (Long key : this.loader.detailCache.keySet()) {
				if ((key != null) && (this.loader.detailCache.get(key) != null)) {
					comments.put(key.longValue(), this.loader.detailCache.get(key));
				}
			}
		}
		this.loader.adapter = new ShareMsgAdapter(this.loader.fragment.getActivity(),
				this.loader.fragment.itemListener, this.loader.fragment.channel);
		this.loader.adapter.setItemsWithExtra(this.loader.pendingMsgs, comments);
		this.loader.fragment.handler.post(new SetAdapterRunnable(this));
	}
}
