/*
 * Supplies the hooks EntitySyncTask needs to store a my-activities list in the MyActivities table
 * for one owner. Rows come from MyActivitiesConverter with the isPub flag and the key as owner id.
 * They are matched by ID, compared with MyActivitiesIdComparator, filtered by OwnerID and
 * announced on MyActivitiesTable.contentUri. isRefresh sets hasOpenHigh, openCache sets
 * hasOpenLow, and the key range spans all long values.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.dbgenerate.greendao.MyActivitiesDao;
import com.belvatro.generate.Event.getMyActivitiesList.GetMyActivitiesListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyActivitiesTable;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MyActivitiesSyncLoader extends EntitySyncTask<Object, MyActivities, Long> {

	final ActivitiesEventProxy module;
	private final boolean syncEnabled;
	private final boolean cacheEnabled;
	private final GetMyActivitiesListResult result;
	private final long ownerId;
	/**
	 * Copied onto every row as IsPub: 1 for my published events, 0 for those I take part in.
	 */
	private final short isPub;

	MyActivitiesSyncLoader(ActivitiesEventProxy module, boolean isRefresh,
			boolean openCache, GetMyActivitiesListResult result, long ownerId,
			short isPub) {
		super();
		this.module = module;
		this.syncEnabled = isRefresh;
		this.cacheEnabled = openCache;
		this.result = result;
		this.ownerId = ownerId;
		this.isPub = isPub;
	}

	@Override
	public AbstractDao<MyActivities, Long> getDao(DaoSession session) {
		return session.getMyActivitiesDao();
	}

	public Long getId(MyActivities target) {
		return target.getID();
	}

	public List<MyActivities> convertToMyActivities(Long key,
			GetMyActivitiesListResult result) {
		// Converts this.result.data, not the result argument. The key becomes every row's OwnerID,
		// and a null from Loader.execute is replaced by an empty list.
		List<MyActivities> item = Loader
				.execute(new MyActivitiesConverter(this, isPub, key)
						.setServerDataList(this.result.data));
		if (item == null) {
			item = new ArrayList<MyActivities>(0);
		}
		Log.d("Alden", "MyActivities size = " + item.size());
		return item;
	}

	@Override
	public List<MyActivities> fetchEntities(Long key, Object result) {
		return convertToMyActivities(key, (GetMyActivitiesListResult) result);
	}

	public Long getMinKey() {
		return Long.MIN_VALUE;
	}

	public Long getMaxKey() {
		return Long.MAX_VALUE;
	}

	// rows are scoped by owner
	@Override
	public WhereCondition getOrderProperty(Long key) {
		// Unlike in ActivitiesSyncLoader, the filter uses the key, so it selects the written rows
		// only when it gets the same key that convertToMyActivities stamped on them.
		return MyActivitiesDao.Properties.OwnerID.eq(key);
	}

	@Override
	public Long getEntityKey(MyActivities object) {
		return getId(object);
	}

	@Override
	public Comparator<MyActivities> getComparator() {
		return Loader.execute(new MyActivitiesIdComparator(this));
	}

	@Override
	public Object fetchNetworkResult() {
		// Returns the list given to the constructor; no request is made.
		return getResult();
	}

	@Override
	public Long getOwnerId() {
		// Set by ActivitiesEventProxy from AppContext.currentUserId, not from the userID passed to
		// the list request.
		return ownerId;
	}

	@Override
	public Property getDatabase() {
		return MyActivitiesDao.Properties.ID;
	}

	@Override
	public Uri getNotifyUri() {
		return MyActivitiesTable.contentUri;
	}

	@Override
	public boolean hasOpenHigh() {
		return syncEnabled;
	}

	@Override
	public boolean hasOpenLow() {
		return cacheEnabled;
	}

	@Override
	public Long getHighKey() {
		return getMaxKey();
	}

	@Override
	public Long getLowKey() {
		return getMinKey();
	}

	public GetMyActivitiesListResult getResult() {
		return result;
	}
}
