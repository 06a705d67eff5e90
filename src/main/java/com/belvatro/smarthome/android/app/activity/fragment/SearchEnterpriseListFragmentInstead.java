/*
 * Lists enterprise search results, driven entirely through the application event bus. requestPage
 * posts a QueryParams event instead of fetching directly. Results come back as SearchPage events
 * to setSearchResult, which replaces the base class items and paging counters. The fragment also
 * keeps a set of enterprise ids the user has unchecked and posts a copy of it as an
 * EnterpriseSelectionEvent after every change and on refresh. Location choices from the adapter
 * are forwarded as LocationEvent.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseCommit;
import com.belvatro.smarthome.android.app.activity.enterprise.QueryParams;
import com.belvatro.smarthome.android.app.activity.enterprise.SearchPage;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseItem;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseListAdapter;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseListener;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.view.NetworkListFragment;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 企业搜索列表
 */
public class SearchEnterpriseListFragmentInstead extends
		NetworkListFragment<EnterpriseItem, Long, Object> implements
		View.OnClickListener, EnterpriseListener {

	TextView createButton;

	XListView listView = null;

	EnterpriseListAdapter adapter = null;

	/**
	 * Default empty-list text; an empty result replaces it with that result's keyword.
	 */
	String emptyHint = "暂时未查询到符合条件的企业,请更改查询条件后再试";

	/**
	 * Holds the lastUpdate of the latest result; the next query sends it back as enterpriseId.
	 */
	long searchSequence = 0;

	TextView emptyView;

	/**
	 * Ids the user has unchecked. Absence means shown, so every new id starts out checked.
	 */
	Set<Long> hiddenIds = new HashSet<Long>();

	/**
	 * Posts a UI update only when the text actually changes. Two empty results for the same
	 * keyword post once.
	 */
	private void setEmptyHint(String keyword) {
		boolean changed = (emptyHint == null || !emptyHint.equals(keyword));
		if (changed) {
			emptyHint = keyword;
			handler.post(new UpdateSearchTextRunnable(this));
		}
	}

	@Override
	public int requestPage(NetworkAccess networkAccess, String timestampStr,
			String sessionId) {
		QueryParams query = new QueryParams();
		query.enterpriseId = searchSequence;
		// Falls back to 0 on unparsable input, and only 1 means load more: "1" gives true, while
		// "abc" gives 0 and so false.
		int timestamp = NumberParser.parseInt(timestampStr, 0);
		query.loadMore = (timestamp == 1);
		BelvatroApplication.getLocalDataStore().getBus().post(query);
		// Returns the total from the previous result, because the answer to this query arrives
		// later through setSearchResult.
		return totalCount;
	}

	@Override
	public void onLocationSelected(double longitude, double latitude,
			String cityName) {
		LocationEvent msg = new LocationEvent();
		msg.longitude = longitude;
		msg.latitude = latitude;
		msg.cityName = cityName;
		BelvatroApplication.getLocalDataStore().getBus().post(msg);
	}

	@Override
	public void onCheckChanged(long id, boolean shouldShow) {
		// If the requested state already holds, the method returns early, so no duplicate
		// selection event is posted.
		boolean isShouldShow = !hiddenIds.contains(id);
		if (isShouldShow == shouldShow) {
			Log.d("Ruiwen", "id " + id + " same and isShouldShow = "
					+ isShouldShow);
			return;
		}

		if (shouldShow) {
			hiddenIds.remove(id);
		} else {
			hiddenIds.add(id);
		}
		Log.d("Ruiwen", "id " + id + " diff and isShouldShow = " + shouldShow
				+ " result = " + isChecked(id));
		// Each real toggle republishes the full hidden set, not just the changed id.
		publishHiddenIds();
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		listView = (XListView) view.findViewById(R.id.xlist_view);
		createButton = (TextView) view.findViewById(R.id.create_button);

		emptyView = (TextView) view.findViewById(R.id.empty_view);

		if (listView != null) {
			listView.setEmptyView(emptyView);
			if (emptyView != null) {
				emptyView.setText(emptyHint);
			}
		}

		// Reset on every view initialization, before any result has arrived.
		totalCount = 0;
	}

	@Override
	public boolean hasMore() {
		// Always false, so the base list is never told that more pages exist.
		return false;
	}

	@Override
	public boolean isChecked(long id) {
		Log.d("Ruiwen", "id " + id + " should show = " + !hiddenIds.contains(id));
		return !hiddenIds.contains(id);
	}

	@Override
	public int getLayoutId() {
		return R.layout.common_search_result;
	}

	@Override
	public XListView getListView() {
		return listView;
	}

	@Override
	public EntityAdapter<EnterpriseItem, Object> createAdapter() {
		// Built once and reused on later calls; the fragment registers itself as the adapter's
		// EnterpriseListener, so checkbox and location callbacks reach this class.
		if (adapter == null) {
			adapter = new EnterpriseListAdapter(getActivity());
			adapter.setLayoutFlag(false);
			adapter.setListener(this);
		}
		return adapter;
	}

	@Override
	public void initData() {
		super.initData();
		if (createButton != null) {
			createButton.setOnClickListener(this);
		}
		if (listView != null) {
			listView
					.setOnItemClickListener(new EnterpriseItemClickListener(
							this));
		}
	}

	@Override
	public void onLoadStart() {
	}

	@Override
	public void onLoadCompleted() {
	}

	@Override
	public void onRefreshStart() {
		// A refresh makes every enterprise shown again, and subscribers learn this through an
		// empty hidden set.
		hiddenIds.clear();
		publishHiddenIds();
	}

	public void publishHiddenIds() {
		EnterpriseSelectionEvent evt = new EnterpriseSelectionEvent();
		// A copy is posted so later changes to hiddenIds do not alter an event already sent.
		evt.hiddenIds = new HashSet<Long>(hiddenIds);
		BelvatroApplication.getLocalDataStore().getBus().post(evt);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.create_button) {
			// The commit screen opens only when the login check passes.
			if (UIHandler.checkLoginState(getActivity(), getActivity())) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), EnterpriseCommit.class);
				startActivity(intent);
			}
		}
	}

	@Subscribe
	public void setSearchResult(SearchPage result) {
		if (result != null) {
			// The sequence is updated even when the result carries no items.
			searchSequence = result.lastUpdate;
		}

		if (result != null && result.items != null) {
			// An empty result shows its keyword as the empty-list text.
			if (result.items.size() == 0) {
				setEmptyHint(result.keyword);
			}

			ArrayList<EnterpriseItem> newItems = new ArrayList<EnterpriseItem>();
			for (EnterpriseItem item : result.items) {
				if (item != null) {
					// Null entries are skipped; each kept item gets copied fields, with toggleText
					// taken from label.
					EnterpriseItem newItem = new EnterpriseItem();
					newItem.itemId = item.itemId;
					newItem.title = item.title;
					newItem.address = item.address;
					newItem.demand = item.demand;
					newItem.supply = item.supply;
					newItem.label = item.label;
					newItem.latitude = item.latitude;
					newItem.longitude = item.longitude;
					newItem.toggleText = item.label;
					newItems.add(newItem);
				}
			}
			// The list is replaced, not appended to, on every result.
			items.clear();
			items.addAll(newItems);
			totalCount = result.total;
			pageSize = result.pageSize;
			// The timestamp is passed to the base class before the loading state is cleared.
			postLoadMore(result.timestamp);
			updateLoadState(false);
		}
	}
}
