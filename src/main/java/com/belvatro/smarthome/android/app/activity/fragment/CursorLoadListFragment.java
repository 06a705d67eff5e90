/*
 * Abstract list screen driven by a subclass-built ListQuery. The query's imageUri, subtitle, title
 * and sortOrder become the CursorLoader's URI, selection and sort string. onActivityCreated wires
 * the list, adapter, empty view and private data, then asks the subclass to request page 1 over
 * the network. onResume starts loader 0 when a query exists. Each finished cursor is handed to a
 * CursorLoadTask through the app's Loader executor, and subclasses convert rows with readEntities.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.woozzu.android.widget.IndexableListView;

import java.util.List;

public abstract class CursorLoadListFragment<Entity, PrivateData> extends
		CursorAndNetworkLoaderFragment {
	protected ListView listView;
	protected EntityAdapter<Entity, PrivateData> adapter;
	protected com.belvatro.smarthome.android.app.network.NetworkAccess networkService = null;
	CursorLoader cursorLoader;
	int pageCount = 1;
	/**
	 * The page size is 10000, so one page is effectively the whole table.
	 */
	protected int pageLimit = 10000;
	ListQuery currentQuery;

	@Override
	public Loader<Cursor> onCreateLoader(final int id, Bundle args) {
		currentQuery = createQuery(id, args);
		if (currentQuery != null) {
			// Limit and offset are appended to the sort string. With pageCount 1 it ends in "
			// limit 10000 offset 0".
			String queryString = currentQuery.title + ' ' + currentQuery.sortOrder + " limit " + pageCount * pageLimit + " offset 0";
			cursorLoader = new CursorLoader(getActivity(),
					(currentQuery).imageUri, null,
					(currentQuery).subtitle, null,
					queryString);
			Log.e("Ruiwen", "friends table info = " + currentQuery.subtitle + " limit = " + queryString);
		} else {
			try {
				// A null query destroys loader id and returns the previous cursorLoader, which may
				// be null.
				getLoaderManager().destroyLoader(id);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return cursorLoader;

	}

	public abstract List<Entity> readEntities(DaoSession daoSession,
			Cursor cursor);

	@Override
	public void onLoadFinished(Loader<Cursor> loader, final Cursor cursor) {
		Log.d("Ruiwen", "onLoadFinished = " + (null != cursor));
		// Cursor conversion happens in a CursorLoadTask run by the app's Loader executor, not in
		// this callback.
		com.belvatro.smarthome.android.app.common.Loader.execute(new CursorLoadTask(this, cursor));
	}

	protected void onListReady(ListView listView) {

	}

	public abstract void requestData(
			com.belvatro.smarthome.android.app.network.NetworkAccess service,
			String pageIndex, String pageLimit);

	public void onEntitiesLoaded(List<Entity> entities) {

	}

	protected boolean isFastScrollEnabled() {
		return false;
	}

	public abstract ListQuery createQuery(int id, Bundle args);

	public abstract PrivateData getPrivateData();

	public boolean isQueryMode() {
		return false;
	}

	public void exitQueryMode() {

	}

	public ListView getListView() {
		return listView;
	}

	public abstract EntityAdapter<Entity, PrivateData> createAdapter();

	public abstract View getEmptyView();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The order matters: the empty view and onListReady are applied before setAdapter. Fast
		// scroll is enabled only for an IndexableListView when the subclass allows it.
		currentQuery = createQuery(0, null);
		listView = getListView();
		adapter = createAdapter();
		if (listView != null) {
			View emptyView = getEmptyView();
			if (emptyView != null) {
				listView.setEmptyView(emptyView);
			}
			onListReady(listView);
			listView.setAdapter(adapter);
			if (getActivity() != null
					&& listView != null
					&& isFastScrollEnabled()
					&& (listView instanceof IndexableListView)) {
				((IndexableListView) listView).setFastScrollEnabled(true);
			}
		}
		if (adapter != null) {
			adapter.setExtraData(getPrivateData());
		}
		// The network service is looked up once and then reused.
		if (networkService == null) {
			networkService = (NetworkAccess) BelvatroApplication
					.getServices().getService(
							"service_networkaccess_service");
		}
		// The first network request is always page "1" with pageLimit rows.
		requestData(networkService, "1", String.valueOf(pageLimit));
	}

	@Override
	public abstract void onClick(View v);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View contentContainer = inflater.inflate(R.layout.fragment_recycle_view,
				null);
		listView = (ListView) contentContainer.findViewById(R.id.list_view);
		return contentContainer;
	}

	@Override
	public void onResume() {
		super.onResume();
		// This local copy shadows the field; it only decides whether to start the loader.
		// onCreateLoader builds the query again.
		ListQuery currentQuery = createQuery(0, null);
		if (currentQuery != null) {
			getLoaderManager().initLoader(0, null,
					this);
		}
	}

}
