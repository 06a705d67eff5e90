/*
 * Lists the user's public activities from a content provider, with paging driven by a
 * pull-to-refresh list. buildQuery packs the loader parameters into a ShareContent, and
 * onCreateLoader turns them into a CursorLoader whose sort string also carries the limit. Cursor
 * results go to a background task through Loader.execute. loadData configures the list and
 * adapter, then requests the first page from the network service; what the network task does with
 * the results is not shown here. onStart starts the cursor loader, and list item clicks open the
 * detail screen.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.adapter.MyActivitiesAdapter;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.MyActivitiesTable;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.List;

public class MyPublicActivitiesFragment extends BelvaTroFragment implements
		LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
		AdapterView.OnItemClickListener {
	
	EntityAdapter<MyActivities, Boolean> adapter;
	ShareContent query;
	CursorLoader cursorLoader;

	NetworkAccess networkService = null;

	XListView listView;

	int page = 1;
	int pageSize = 10;
	/**
	 * Field initialisers run during construction, so these values come from the inherited getters
	 * at that moment and do not change afterwards.
	 */
	String ownerId = getAppToken();
	String sortOrder = getAppId();
	String filterClause = getAppSecret();
	@Override
	protected boolean isEventRegistrationDisabled() {
		return true;
	}

	/**
	 * Reuses ShareContent as a holder: desc holds the sort direction, title the sort column, image
	 * the content URI, and text the selection. The arguments are ignored, and a new non-null
	 * object is returned each time.
	 */
	public ShareContent buildQuery(int exampleArgs, Bundle optionalArgs) {
		ShareContent cp = new ShareContent();
		cp.setDesc("desc");
		cp.setTitle("ID");
		cp.setImage(MyActivitiesTable.contentUri);
		// ownerId is concatenated directly into the selection, with no selection arguments.
		cp.setText("OWNER_ID = " + ownerId + " and IS_PUB = 1 " );
		return cp;
	}

	@Override
	public android.support.v4.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
		query = buildQuery(id, args);
		if (query != null) {
			// The window always starts at offset 0 and grows with page. For example, page=2 and
			// pageSize=10 give "ID desc limit 20 offset 0".
			String sortOrder = query.getTitle() + ' ' + query.getDesc()
					+ " limit " + (page * pageSize) + " offset 0";
			cursorLoader = new CursorLoader(getActivity(),
					query.getImage(), null, query.getText(), null, sortOrder);
		}
		return cursorLoader;
	}

	public EntityAdapter<MyActivities, Boolean> createAdapter() {
		MyActivitiesAdapter adp = new MyActivitiesAdapter(getActivity());
		return adp.setExtraData(true);
	}

	/**
	 * Reads activities from the cursor by running ActivityListLoadTask through Loader.execute and
	 * returns the list it produces.
	 */
	public List<MyActivities> readActivities(DaoSession session, Cursor result) {
		return Loader
				.execute(new ActivityListLoadTask(this, session, result));
	}

	public void loadData() {
		query = buildQuery(0, null);
		adapter = createAdapter();
		// Listener wiring is skipped if the view is not yet inflated, but the adapter is still
		// created and the network request still made.
		if (listView != null) {
			listView.setXListViewListener(new PublicActivitiesPagingListener(
					this));
			listView.setPullLoadEnable(true);
			listView.setPullRefreshEnable(true);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		}
		// The service is looked up once and reused by later loadData calls.
		if (networkService == null) {
			networkService = (NetworkAccess) BelvatroApplication
					.getServices()
					.getService("service_networkaccess_service");
		}
		// Always requests page "1", independent of the page field.
		requestList(networkService, "1", String.valueOf(pageSize));
	}

	@Override
	public void onLoaderReset(android.support.v4.content.Loader<Cursor> loader) {

	}

	@Override
	public void onLoadFinished(android.support.v4.content.Loader<Cursor> arg0, Cursor arg1) {
		Log.d("AppDebug", "onLoadFinished = " + (arg1 != null));
		// Hands the cursor, which may be null, to a task; this callback does not read it itself.
		Loader.execute(new ActivitiesCursorTask(this, arg1));
	}

	public void requestList(NetworkAccess networkAccess,
			String currentPage, String pageSize) {
		Loader.execute(new PublicActivitiesLoadTask(this,
				networkAccess, currentPage, pageSize));
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.my_public_activities_fragment, null);
		listView = (XListView) v.findViewById(R.id.newsListView);
		View emptyView = v.findViewById(R.id.emptyView);
		listView.setEmptyView(emptyView);
		// loadData runs here so that listView is already assigned when the listener and adapter
		// are wired.
		loadData();
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (adapter != null) {
			MyActivities item = adapter.getItem(position);
			if (item != null) {
				// String.valueOf turns null title or UID values into the text "null" rather than
				// failing.
				Intent intent = UIHandler.activitiesIntent(
						(Context) getActivity(), String.valueOf(item.getID()),
						String.valueOf(item.getTitle()),
						String.valueOf(item.getUID()));
				startActivity(intent);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Loader id 0. If a loader with that id already exists, initLoader reuses it instead of
		// calling onCreateLoader again.
		getLoaderManager().initLoader(0, null, this);
	}

}
