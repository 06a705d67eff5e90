/*
 * Shows the news table in a paged list. onStart asks the network news service for the first page,
 * and a CursorLoader watches the news table. When a cursor arrives, onLoadFinished maps each row
 * to a News entity through a short-lived greenDAO session and replaces the adapter's items. The
 * list view must exist from onCreateView before onActivityCreated attaches the adapter and starts
 * the loader.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvatro.dbgenerate.greendao.DaoMaster;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.dbgenerate.greendao.NewsDao;
import com.belvatro.generate.News.INews;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.news.NewsAdapter;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.NewsTable;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BelvaTroFragment implements
		LoaderManager.LoaderCallbacks<Cursor> {

	NewsAdapter newsAdapter;
	CursorLoader cursorLoader;
	XListView listView;
	int page = 1;

	INews newsService = null;
	/**
	 * Fixed query that always takes the 10 newest rows by ID; page does not affect it.
	 */
	String sortOrder = "ID desc limit 10 offset 0";
	String pageSize = "10";

	public NewsListFragment() {
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		cursorLoader = new CursorLoader(getActivity(),
				NewsTable.contentUri, null, null, null, sortOrder);
		return cursorLoader;
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor result) {
		if (result != null) {
			// On an empty cursor moveToFirst fails and isAfterLast is true, so the loop is skipped
			// and an empty list is set.
			result.moveToFirst();
			// Registers the cursor for change notifications on the news URI, so data written there
			// can make the loader deliver a new cursor.
			result.setNotificationUri(getActivity()
					.getContentResolver(), NewsTable.contentUri);
			Log.d("AppDebug", "result = " + result.getCount());
			DaoMaster.DevOpenHelper helper = null;
			SQLiteDatabase db = null;
			List<News> news = new ArrayList<News>(result.getCount());
			try {
				// The database is opened only to get a NewsDao for mapping rows. Rows come from
				// the loader's cursor, not from this database.
				helper = new DaoMaster.DevOpenHelper(getActivity()
						.getApplicationContext(), "belvatro6-smarthouse.db",
						null);
				db = helper.getReadableDatabase();
				DaoMaster daoMaster = new DaoMaster(db);
				DaoSession daoSession = daoMaster.newSession();
				NewsDao newsByNewsType = daoSession.getNewsDao();
				while (!result.isAfterLast()) {
					// Offset 0 means the entity columns are read starting at the cursor's first
					// column, so the provider's projection must match the DAO's column order.
					News item = newsByNewsType.readEntity(result, 0);
					news.add(item);
					result.moveToNext();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Closed in finally, so the database and helper are released on both success and
				// error.
				if (db != null) {
					db.close();
				}
				if (helper != null) {
					helper.close();
				}
			}
			if (this.newsAdapter != null) {
				this.newsAdapter.setItems(news);
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		newsAdapter = new NewsAdapter(getActivity());
		// Relies on onCreateView having already assigned listView.
		listView.setAdapter(newsAdapter);
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.news_list_fragment, null);
		listView = (XListView) view.findViewById(R.id.newsListView);
		listView.setXListViewListener(new NewsListPagingListener(this));
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		NetworkAccess s = (NetworkAccess) BelvatroApplication
				.getServices()
				.getService("service_networkaccess_service");
		if (s != null) {
			newsService = s.getService(INews.class);
			// Requests page "1" with page size "10" on each start. If the service is missing, no
			// request is made.
			newsService.newsList("", "1", pageSize);
		}
	}

}
