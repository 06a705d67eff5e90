/*
 * Keeps a deduplicated, paged list of Activities for one event type, fed from two sources: rows
 * read off a database cursor in queryList and replies fetched from the IEvent network service in
 * setSortParams. Both paths add an item only when its ID is not yet in loadedIds, so loadedIds and
 * loadedItems stay in step and the items keep insertion order. Fetching page 1 clears both
 * collections first, so a fresh first page replaces earlier pages. totalRec, taken from the
 * server's reply, lets attachAndLoad decide whether a requested page still lies within the known
 * record count.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.Activities;
import com.belvatro.dbgenerate.greendao.ActivitiesDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Event.IEvent;
import com.belvatro.generate.Event.eventList.EventListResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

class ActivitiesLoader implements ListDataSource<Activities> {
	NetworkAccess network;
	/**
	 * IDs of the items already in loadedItems; both insert paths check it first so the same entity
	 * is not listed twice.
	 */
	ConcurrentSkipListSet<Long> loadedIds = new ConcurrentSkipListSet<Long>();
	ConcurrentLinkedQueue<Activities> loadedItems = new ConcurrentLinkedQueue<Activities>();

	boolean hasMore;
	/**
	 * Stays -1 until a reply arrives; attachAndLoad treats any negative value as an unknown total
	 * and allows loading.
	 */
	int totalRec = -1;
	IndustryEventType type;
	Comparator<Activities> comparator = Loader.execute(new ActivityIdComparator(this));

	public ActivitiesLoader(IndustryEventType type) {
		this.type = type;
	}

	@Override
	public List<Activities> queryList(DaoSession session, Cursor cursor) {
		ActivitiesDao dao = session.getActivitiesDao();
		List<Activities> result = new ArrayList<Activities>();
		// With no DAO or no cursor nothing is read, but the items loaded earlier are still
		// returned.
		if(null != dao && null != cursor) {
			// Reading starts at the cursor's current position, so rows before it are skipped, and
			// the loop leaves the cursor after its last row.
			while (!cursor.isAfterLast()) {
				Activities item = dao.readEntity(cursor, 0);
				if (null != item && !loadedIds.contains(item.getID())) {
					loadedItems.add(item);
					loadedIds.add(item.getID());
				}
				cursor.moveToNext();
			}
		}
		// Returns every loaded item, not just the rows taken from this cursor.
		result.addAll(loadedItems);
		return result;
	}

	@Override
	public void setSortParams(String page, String pageSize) {
		// The network service is looked up once and cached in the field for later calls.
		if(null == network)	{
			network = (NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");
		}
		
		if(null != network) 
		{
			IEvent iEvent = network.getService(IEvent.class, true);
			if(null == iEvent) {
				Log.e("ActivitiesChannelListFragment", "lookup IEvent class error");
				return ;
			}
			EventListResult result = null;
			// Any type other than activity or meeting falls through to the exhibitions list.
			if(type == IndustryEventType.activity) 
				result = iEvent
					.GetActivitiesList(page, pageSize);
			else if (type == IndustryEventType.meeting) 
				result = iEvent.GetMeetingsList(page, pageSize);
			else
				result = iEvent.GetExhibitionsList(page, pageSize);
			// A missing or unparsable totalRec parses to 0, and the same value is also stored in
			// the fragment's static currentPosition.
			if(null != result) 
				ActivitiesChannelListFragment.currentPosition = totalRec = NumberParser.parseInt(result.totalRec, 0);

			// hasMore only records whether a reply came back.
			hasMore = (null == result ? false : true);
			// A page that parses to 1 starts a fresh list; reset runs before the new items are
			// added so that they are kept.
			if(NumberParser.parseInt(page, 0) == 1) {
				reset();
			}
			addItems(Loader.execute(new EventListResultTask(this, result)));
		}
		
	}
	
	public void addItems(final List<Activities> list) {
		if (null == list || list.size() <= 0)
			return;
		for (Activities activity : list) {
			if (null != activity && !loadedIds.contains(activity.getID())) {
				loadedItems.add(activity);
				loadedIds.add(activity.getID());
			}
		}
	}

	@Override
	public boolean hasMore() {
		return hasMore;
	}

	@Override
	public boolean attachAndLoad(XListView listView, String pageNo, String pageSize) {
		// Example: page 3 with size 20 gives 60, allowed while totalRec is at least 60 or still
		// negative; unparsable inputs parse to 0, giving 0, which passes for any totalRec of 0 or
		// more.
		long count = NumberParser.parseInt(pageNo, 0) * NumberParser.parseInt(pageSize, 0);
		return totalRec < 0 || count <= totalRec;
	}

	@Override
	public void reset() {
		loadedIds.clear();
		loadedItems.clear();
	}

	@Override
	public List<Activities> getItems() {
		// Returns a copy, so callers can change the list without touching the loader's state.
		return new ArrayList<Activities>(loadedItems);
	}

	
}
