package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.generate.Share.shareList.ShareListResult;
import com.belvatro.smarthome.android.app.adapter.ShareMsgAdapter;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Pages share messages for the fragment's current sort key and search keyword. It keeps only ids
 * not seen before, plus their comments.
 */
class ShareChannelLoader extends ClickAction {
	ShareMsgAdapter adapter;
	final ShareChannelListFragment fragment;
	int page = 0;
	int pageSize = 20;
	/**
	 * Stays -1 until a result reports totalRec. canLoadMore treats a negative value as unknown and
	 * keeps loading.
	 */
	int totalCount = -1;
	/**
	 * Counts the clicks that started a query, so a load still running for an earlier one can tell
	 * that its result no longer belongs to the list.
	 */
	volatile int generation = 0;
	ConcurrentHashMap<Long, CommentsHolder> detailCache = new ConcurrentHashMap<Long, CommentsHolder>();
	ConcurrentSkipListSet<Long> sharedIds = new ConcurrentSkipListSet<Long>();
	ConcurrentLinkedQueue<Sharemsg> pendingMsgs = new ConcurrentLinkedQueue<Sharemsg>();

	ShareChannelLoader(ShareChannelListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAction() {
		ThreadPoolHelper.execute(new ShareChannelLoadTask(this));
	}

	// A negative total means the server has not reported one yet.
	public boolean canLoadMore(int p, int pageSize) {
		// p counts pages already fetched. With pageSize 20 and totalCount 45, p=2 gives 40 < 45
		// (load), while p=3 gives 60 > 45 (stop).
		return (this.totalCount < 0) || (p * pageSize < this.totalCount);
	}

	/**
	 * sortKey picks the first two query arguments: share gives "0","1", anonymous "1","1", friends
	 * "0","2" and follow "0","3". Any other key falls back to share. Any exception leaves result
	 * null. Returns whether the page was taken: not when the query failed or a click started a new
	 * query while it ran.
	 */
	public boolean queryShares(int page, int pageSize) {
		ShareListResult result = null;
		int generation = this.generation;

		try {
			if (this.fragment.sortKey.equals("share")) {
				result = this.fragment.shareService
						.shareListQuery("0", "1", "",
								String.valueOf(page), this.fragment.searchKeyword,
								String.valueOf(pageSize), this.fragment
										.getAppId(), this.fragment
										.getAppToken());
			} else if (this.fragment.sortKey.equals("anonymous")) {
				result = this.fragment.shareService
						.shareListQuery("1", "1", "",
								String.valueOf(page), this.fragment.searchKeyword,
								String.valueOf(pageSize), this.fragment
										.getAppId(), this.fragment
										.getAppToken());
			} else if (this.fragment.sortKey.equals("friends")) {
				result = this.fragment.shareService
						.shareListQuery("0", "2", "",
								String.valueOf(page), this.fragment.searchKeyword,
								String.valueOf(pageSize), this.fragment
										.getAppId(), this.fragment
										.getAppToken());
			} else if (this.fragment.sortKey.equals("follow")) {
				result = this.fragment.shareService
						.shareListQuery("0", "3", "",
								String.valueOf(page), this.fragment.searchKeyword,
								String.valueOf(pageSize), this.fragment
										.getAppId(), this.fragment
										.getAppToken());
			} else {
				result = this.fragment.shareService
				.shareListQuery("0", "1", "", String.valueOf(page), this.fragment.searchKeyword,
							String.valueOf(pageSize), this.fragment
										.getAppId(), this.fragment
										.getAppToken());
			}
			
		} catch (Exception e) {
		}
		if (result == null || generation != this.generation) {
			return false;
		}

		// Messages and comments are read from the holder only after Loader.execute(holder).
		ShareListResultHolder holder = new ShareListResultHolder(this, result);
		Loader.execute(holder);
		
		// A null result keeps the previous totalCount. totalRec is parsed with 0 as the fallback.
		if (result != null) {
			this.totalCount= NumberParser.parseInt(result.totalRec, 0);
		}
		
		// Queue only messages that have not been seen before.
		if (holder.getSharemsgs() != null && holder.getSharemsgs().size() > 0) {
			// sharedIds lasts across pages until onClick clears it, so a message repeated on a
			// later page is dropped. Null messages are skipped.
			for (Sharemsg msg : holder.getSharemsgs()) {
				if (msg != null && !this.sharedIds.contains(msg.getID())) {
					this.pendingMsgs.add(msg);
					this.sharedIds.add(msg.getID());
				}
			}
		}

		if (holder.getCommentsMap() != null && holder.getCommentsMap().size() > 0) {
			// Null comment entries are skipped. A later page overwrites the cached comments for
			// the same key.
			for (int i = 0; i < holder.getCommentsMap().size(); i++) {
				if (holder.getCommentsMap().valueAt(i) != null) {
					this.detailCache
							.put(Long.valueOf(holder.getCommentsMap().keyAt(i)),
									holder.getCommentsMap().valueAt(
											i));
				}
			}
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		// A click starts a fresh query. Paging and the total reset, and the keyword and sort key
		// come from the view's tags.
		this.page = 0;
		this.totalCount = -1;
		this.generation++;
		this.fragment.searchKeyword = v.getTag(R.id.key).toString();
		this.fragment.sortKey = v.getTag(R.id.myShareType).toString();
		this.fragment.pendingRefresh = true;
		this.sharedIds.clear();
		this.pendingMsgs.clear();
		this.detailCache.clear();
		// The caches must be emptied before onAction, because the load task rebuilds the adapter
		// from pendingMsgs and detailCache.
		onAction();
	}
}
