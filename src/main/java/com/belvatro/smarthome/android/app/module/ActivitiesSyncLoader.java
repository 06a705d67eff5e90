/*
 * Supplies the hooks EntitySyncTask needs to store one server event list in the Activities table.
 * The list given to the constructor is both the network result and the source of rows, which
 * fetchEntities turns into Activities tagged with the list's activities type. Rows are matched by
 * ID, compared with ActivitiesIdComparator and restricted to that type through getOrderProperty,
 * and changes are reported on ActivitiesContract.contentUri. isRefresh sets hasOpenHigh and
 * isAscending, openCache sets hasOpenLow, and the key range spans all long values.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.Activities;
import com.belvatro.dbgenerate.greendao.ActivitiesDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Event.eventList.Datum;
import com.belvatro.generate.Event.eventList.EventListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.ActivitiesContract;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ActivitiesSyncLoader extends EntitySyncTask<Object, Activities, Long> {

	final ActivitiesEventProxy module;
	private final boolean cacheEnabled;
	private final boolean syncEnabled;
	private final short activitiesType;
	private final EventListResult result;

	ActivitiesSyncLoader(ActivitiesEventProxy module, boolean isRefresh,
			boolean openCache, short type, EventListResult result) {
		super();
		this.module = module;
		this.syncEnabled = isRefresh;
		this.cacheEnabled = openCache;
		this.activitiesType = type;
		this.result = result;
	}

	@Override
	public AbstractDao<Activities, Long> getDao(DaoSession session) {
		return session.getActivitiesDao();
	}

	public Long getId(Activities target) {
		return target.getID();
	}

	/**
	 * key is not used. Each non-null Datum becomes one row, and any exception while filling a row,
	 * such as a value that valueOf cannot parse, drops that row and logs while the others still
	 * convert. Null or empty data gives an empty list.
	 */
	public List<Activities> convertToActivities(Long key, EventListResult result) {
		final List<Datum> data = result.data;
		final List<Activities> activities = new ArrayList<>();
		if (data == null || data.size() == 0) {
			return activities;
		}
		for (Datum e : data) {
			if (e != null) {
				Activities activity = new Activities();
				try {
					activity.setActivitiesType(activitiesType);
					activity.setAddress(e.address);
					activity.setAddTime(e.AddTime);
					activity.setApplyEndTime(e.applyEndTime);
					activity.setApplyFee(Double.valueOf(e.applyFee));
					activity.setApplyStartTime(e.applyStartTime);
					activity.setAuthor(e.Author);
					activity.setClsID(Long.valueOf(e.clsID));
					activity.setClsName(e.clsName);
					activity.setColID(Long.valueOf(e.colID));
					activity.setEndTime(e.endTime);
					activity.setID(Long.valueOf(e.ID));
					activity.setLbs(e.lbs);
					activity.setLimitPerson(Integer.valueOf(e.limitPerson));
					activity.setPicPath(e.PicPath);
					activity.setRowNumber(Integer.valueOf(e.RowNumber));
					activity.setStartTime(e.startTime);
					activity.setStatus(Short.valueOf(e.Status));
					activity.setTitle(e.Title);
					activity.setUID(Long.valueOf(e.UID));
					// applyNumber and commentsNumber stay unset when the server sends no UApply or
					// Comment list.
					activity.setApplyString(ActivitiesEventProxy.buildApplyText(e.UApply));
					if (e.UApply != null) {
						activity.setApplyNumber(e.UApply.size());
					}
					if (e.Comment != null) {
						activity.setCommentsNumber(e.Comment.size());
					}
					activity.setSummaryPics(e.summaryPics);
					activity.setSummaryTime(e.summaryTime);
					activity.setStartTime(e.startTime);
					activities.add(activity);
				} catch (Exception nfe) {
					Log.e("ActivitiesManager", "convert data error");
				}
			}
		}
		return activities;
	}

	@Override
	public List<Activities> fetchEntities(Long key, Object result) {
		return convertToActivities(key, (EventListResult) result);
	}

	public Long getMinKey() {
		return Long.MIN_VALUE;
	}

	public Long getMaxKey() {
		return Long.MAX_VALUE;
	}

	// rows are scoped by activities type
	@Override
	public WhereCondition getOrderProperty(Long key) {
		// key is ignored: the condition always selects rows whose ActivitiesType equals the type
		// given to the constructor, for example 108 for meetings.
		return ActivitiesDao.Properties.ActivitiesType
				.eq(Short.valueOf(activitiesType));
	}

	@Override
	public Long getEntityKey(Activities object) {
		return getId(object);
	}

	@Override
	public boolean isAscending() {
		// Ascending only for a refresh request.
		return hasOpenHigh();
	}

	@Override
	public Comparator<Activities> getComparator() {
		return Loader.execute(new ActivitiesIdComparator(this));
	}

	@Override
	public Object fetchNetworkResult() {
		// No request is made here; the result passed to the constructor is returned.
		return getResult();
	}

	@Override
	public Long getOwnerId() {
		// The activities type doubles as the owner id, widened to Long: type 109 gives 109L.
		return Long.valueOf(activitiesType);
	}

	@Override
	public Property getDatabase() {
		return ActivitiesDao.Properties.ID;
	}

	@Override
	public Uri getNotifyUri() {
		return ActivitiesContract.contentUri;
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

	public EventListResult getResult() {
		return result;
	}
}
