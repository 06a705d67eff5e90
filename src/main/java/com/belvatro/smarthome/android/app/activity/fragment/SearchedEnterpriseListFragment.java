/*
 * Shows enterprise search results in a plain list with no paging or selection. onCreateView builds
 * a new adapter and binds the list and create button. SearchPage events reach setSearchResult
 * through the bus; it copies the items and posts them to the handler so the list update runs on
 * the handler's thread. The create button opens the enterprise commit screen only when the login
 * check passes.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseCommit;
import com.belvatro.smarthome.android.app.activity.enterprise.SearchPage;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseItem;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseListAdapter;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业搜索列表
 */
public class SearchedEnterpriseListFragment extends BelvaTroFragment
		implements View.OnClickListener {

	TextView createButton;

	XListView listView;

	EnterpriseListAdapter adapter;

	/**
	 * Bound to the looper of the thread that constructs the fragment; showResults posts every list
	 * update through it.
	 */
	Handler handler = new Handler();

	/**
	 * Needs listView set; onCreateView calls it only after a null check.
	 */
	protected void bindItemClick() {
		listView.setOnItemClickListener(new SearchedEnterpriseItemClickListener(
				this));
	}

	public void showResults(List<EnterpriseItem> items) {
		// The copied list is handed to the runnable, which applies it when the handler runs it.
		handler.post(new SearchedEnterpriseListUpdater(this, items));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.create_button) {
			if (UIHandler.checkLoginState(getActivity(), getActivity())) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), EnterpriseCommit.class);
				startActivity(intent);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.common_search_result, null);
		listView = (XListView) view.findViewById(R.id.xlist_view);
		createButton = (TextView) view.findViewById(R.id.create_button);
		// A new adapter is built each time the view is created and attached only if the list view
		// exists.
		adapter = new EnterpriseListAdapter(getActivity());
		adapter.setLayoutFlag(false);
		if (listView != null) {
			listView.setAdapter(adapter);
			bindItemClick();
		}
		if (createButton != null) {
			createButton.setOnClickListener(this);
		}

		return view;
	}

	@Subscribe
	public void setSearchResult(SearchPage result) {
		// Only id, title, address, demand, supply and label are copied; other item fields keep
		// their defaults, and null entries are dropped.
		if (result != null && result.items != null) {
			List<EnterpriseItem> newItems = new ArrayList<EnterpriseItem>();
			for (EnterpriseItem item : result.items) {
				if (item != null) {
					EnterpriseItem newItem = new EnterpriseItem();
					newItem.itemId = item.itemId;
					newItem.title = item.title;
					newItem.address = item.address;
					newItem.demand = item.demand;
					newItem.supply = item.supply;
					newItem.label = item.label;
					newItems.add(newItem);
				}
			}
			showResults(newItems);
		}
	}
}
