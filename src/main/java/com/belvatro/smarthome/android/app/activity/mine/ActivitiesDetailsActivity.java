/*
 * Base screen for an activity's detail page that pairs local database loaders with a network event
 * request. loadData starts one cursor loader for each type code from the subclass's
 * getActivityTypes, then asks the event service for data and queues a loader task on the thread
 * pool. Each code picks a table and filter in onCreateLoader. When a cursor arrives with rows,
 * handleCursor reads it by the same code and passes the result to a show hook that subclasses can
 * override.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.View;

import com.belvatro.dbgenerate.greendao.ActivitiesDetail;
import com.belvatro.dbgenerate.greendao.ActivitiesDynamic;
import com.belvatro.generate.Event.IEvent;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.CursorLoadActivity;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.ActivitiesDetailContract;
import com.belvatro.smarthome.android.app.persist.database.ActivitiesDynamicContract;
import com.belvatro.smarthome.android.app.persist.database.ActivitiesMemberContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/*
 * 活动详情页
 */
public abstract class ActivitiesDetailsActivity extends CursorLoadActivity {
	/**
	 * Prefixed to every selection string in onCreateLoader and sent as the first argument of
	 * eventGet.
	 */
	protected String activityType = "130";
	String ownerId = getUid();
	String userId = getUkey();
	String sourceName = getPassword();

	private void requestEvents() {
		NetworkAccess networkSrv = (NetworkAccess) BelvatroApplication
				.getServices().getService(
						"service_networkaccess_service");
		// If either service is absent, the request is skipped silently, while the loaders already
		// started keep running.
		if (networkSrv == null)
			return;

		IEvent eventSrv = networkSrv.getService(IEvent.class);
		if (eventSrv == null)
			return;

		eventSrv.eventGet(activityType, userId, ownerId);
		ThreadPoolHelper.execute(new ActivitiesApplyLoader(this, eventSrv));
	}

	// 返回需要加载的数据类型
	abstract public Set<Integer> getActivityTypes();

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Loader<Cursor> cl = null;

		// The id is the type code passed to initLoader: 601 queries details, 602 this owner's
		// dynamics, 603 members with TYPE 301, and any other id (in practice 604) members with
		// TYPE 302. With activityType 130, loader 603's selection reads 130 = ID and TYPE = 301.
		if (601 == id)
			cl = new ContentChangeLoader(id, this,
					ActivitiesDetailContract.contentUri,
					activityType + " = " + "ID",
					"ID desc ");
		else if (602 == id)
			cl = new ContentChangeLoader(id, this,
					ActivitiesDynamicContract.contentUri, activityType + " = "
							+ "ID" + " and "
							+ "OWNER_ID" + " = "
							+ ownerId,
					"ID desc ");
		else if (603 == id)
			cl = new ContentChangeLoader(id, this,
					ActivitiesMemberContract.contentUri, activityType + " = "
							+ "ID" + " and "
							+ "TYPE"
							+ " = " + 301,
					"ID desc ");
		else
			cl = new ContentChangeLoader(id, this,
					ActivitiesMemberContract.contentUri, activityType + " = "
							+ "ID" + " and "
							+ "TYPE"
							+ " = " + 302,
					"ID desc ");
		return cl;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

		ContentChangeLoader cl = (ContentChangeLoader) loader;
		if (null != cl && null != data) {
			// The cursor is rewound and bound to the loader's URI so that changes at that URI can
			// trigger a reload; empty cursors are not handed on.
			data.moveToFirst();
			data.setNotificationUri(getContentResolver(), cl.getUri());
			Log.d("AppLog", "taskid = " + ((ContentChangeLoader) loader).getId());
			if (data.getCount() != 0)
				handleCursor(cl, data);
		}
	}

	public void showDetail(final ActivitiesDetail details) {
		if (null != details) {
			Log.d("AppLog", "details = " + details.toString());
		}
	}

	public void showDynamic(final ActivitiesDynamic dynamic) {

	}

	public void handleCursor(ContentChangeLoader loader, Cursor data)
	{
		// Dispatch keys on the loader's loaderType: 603 rows feed the summary list, 604 rows the
		// comment list, and any other code does nothing.
		if (601 == loader.loaderType)
			showDetail(com.belvatro.smarthome.android.app.common.Loader.execute(new ActivityDetailReader(this, data)));
		else if (602 == loader.loaderType)
			showDynamic(com.belvatro.smarthome.android.app.common.Loader.execute(new ActivitiesDynamicReadTask(this, data)));
		else if (603 == loader.loaderType) {
			List members = com.belvatro.smarthome.android.app.common.Loader
					.execute(new ActivityMemberReader(this, data));
			showSummaryList(new ActivitiesMemberList(members));
		} else if (604 == loader.loaderType) {
			List members = com.belvatro.smarthome.android.app.common.Loader
					.execute(new ActivityMemberLoader(this, data));
			showCommentList(new ActivitiesMemberList(members));
		}
	}
	public void showSummaryList(ActivitiesMemberList members) {

	}

	public Collection<LoaderArgs> buildLoaderConfigs() {

		List<LoaderArgs> list = new ArrayList<LoaderArgs>(4);
		Set<Integer> taskCodes = getActivityTypes();
		// Nulls, codes outside 601 to 604, and a null or empty set are dropped, so a subclass
		// returning {601, 700} starts only loader 601.
		if (taskCodes != null && taskCodes.size() > 0) {
			for (Integer task : taskCodes) {
				if (task != null
						&& 601 <= task
						&& task <= 604) {
					list.add(new LoaderArgs(task));
				}
			}
		}
		return list;
	}
	public void showCommentList(ActivitiesMemberList members) {

	}

	/**
	 * Returns how many loaders were started; initLoader reuses an existing loader with the same id
	 * instead of creating a new one.
	 */
	protected int startLoaders() {
		int count = 0;
		Collection<LoaderArgs> configs = buildLoaderConfigs();
		if (configs != null && configs.size() > 0) {
			for (LoaderArgs config : configs) {
				if (config != null) {
					getSupportLoaderManager().initLoader(config.loaderId,
							config.args, this);
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Local loaders start first, then the network request is made. Subclasses call this from
	 * onCreate after setting the content view.
	 */
	protected void loadData() {
		startLoaders();
		requestEvents();
	}

	@Override
	public void onClick(View v) {

	}
}
