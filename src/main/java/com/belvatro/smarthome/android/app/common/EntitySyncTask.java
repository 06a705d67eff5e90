/*
 * Abstract loader that fetches a network result, turns it into entities and reconciles them with a
 * local greenDAO table. executeSync takes one of two paths. With sync enabled it inserts the
 * entities and rewrites RecordIndex rows over the fetched id range. Otherwise it sorts the
 * entities, queries local rows in their key range, merges both sorted lists and passes the merge
 * result to ReplaceRecordsTask, then notifies the notify URI. Subclasses supply the fetch, the
 * DAO, keys, the comparator and the range bounds; the hasOpen flags widen a range to those bounds.
 */
package com.belvatro.smarthome.android.app.common;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.RecordIndex;

import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class EntitySyncTask<NetworkResult, Entity, EntityKey> extends
		Loader {

	public abstract NetworkResult fetchNetworkResult();

	public abstract Long getOwnerId();

	public abstract EntityKey getHighKey();

	public abstract EntityKey getLowKey();

	public abstract Uri getNotifyUri();

	public Uri getExtraNotifyUri() {
		return null;
	}

	public abstract Comparator<Entity> getComparator();

	public abstract AbstractDao<Entity, EntityKey> getDao(final DaoSession session);

	public abstract de.greenrobot.dao.Property getDatabase();

	public abstract List<Entity> fetchEntities(final Long ownerId,
			NetworkResult result);

	public abstract EntityKey getEntityKey(final Entity entity);

	public boolean hasOpenHigh() {
		return false;
	}

	public boolean hasOpenLow() {
		return false;
	}

	public boolean isSyncEnabled() {
		return false;
	}

	public int getTableType() {
		return 0;
	}

	public int getTableId() {
		return 0;
	}

	/**
	 * Skips null and non-positive ids, so the result may be empty but is never null; e.g. ids [3,
	 * null, 0, 7] yield two rows, for 3 and 7.
	 */
	public static List<RecordIndex> buildRecordIndexes(int tableID,
			int tableType, Long owner, List<Long> recordIds) {
		List<RecordIndex> result = new ArrayList<RecordIndex>();
		if (recordIds != null && recordIds.size() > 0) {
			for (Long id : recordIds) {
				if (id != null && id > 0L) {
					RecordIndex index = new RecordIndex();
					index.setOwnerID(owner);
					index.setRecordID(id);
					index.setTableID(tableID);
					index.setTableType(tableType);
					result.add(index);
				}
			}
		}
		return result;
	}

	public void syncRecords(int tableID, int tableType, Long owner,
			List<Long> recordIds, boolean hasOpenHigh, boolean hasOpenLow) {
		// Both bounds stay -1 when the id list is empty and neither end is open.
		long high = -1;
		long low = -1;
		if (recordIds != null && recordIds.size() > 0) {
			// Sorts the caller's list in place, so that list must be mutable; e.g. [9, 2, 5] gives
			// low 2 and high 9.
			Collections.sort(recordIds);
			high = recordIds.get(recordIds.size() - 1);
			low = recordIds.get(0);
		}
		// An open end widens the range of index rows to replace.
		if (hasOpenHigh)
			high = Long.MAX_VALUE;
		if (hasOpenLow)
			low = Long.MIN_VALUE;
		Log.d("SyncLog", "high = " + high + " low = " + low);
		// The delete task gets the computed bounds and is queued before the insert task, so old
		// index rows in that range go before the new ones are added.
		Loader.execute(new DeleteRecordIndexTask(this, owner, tableID,
				tableType, low, high));
		List<RecordIndex> recordIndexes = buildRecordIndexes(tableID,
				tableType, owner, recordIds);
		if (recordIndexes != null)
			Log.d("SyncLog", "sync size = " + recordIndexes.size());
		else
			Log.d("SyncLog", "sync size = "+0);
		Loader.execute(new InsertRecordIndexTask(this, recordIndexes));
		if (getExtraNotifyUri() != null)
			Loader.execute(new NotifyChangeTask(getExtraNotifyUri()));
	}

	public Boolean executeSync() {
		boolean result = false;
		final NetworkResult networkResult = fetchNetworkResult();
		// A null fetch result means nothing is written or notified and false is returned.
		if (networkResult == null) {
			result = false;
		} else {
			final Long ownerId = getOwnerId();
			final List<Entity> entities = fetchEntities(ownerId, networkResult);
			if (isSyncEnabled()) {
				// With an open high end, the whole table is queued for clearing before the fetched
				// entities are inserted.
				if (this.hasOpenHigh())
					Loader.execute(new DeleteAllTask(this));
				Loader.execute(new InsertTask(this, entities));
				List<Long> recodIds = new ArrayList<Long>();
				if (entities != null && entities.size() > 0) {
					for (Entity e : entities) {
						// getEntityId returns 0 unless overridden, and buildRecordIndexes drops
						// ids that are not above 0, so only overriding subclasses get index rows.
						if (e != null)
							recodIds.add(this.getEntityId(e));
					}
				}
				this.syncRecords(this.getTableId(), this.getTableType(),
						ownerId, recodIds, this.hasOpenHigh(),
						this.hasOpenLow());
			} else {
				final Comparator<Entity> comparator = getComparator();
				// Nothing fetched: QueryTask deletes the local rows matching the owner's
				// conditions instead of merging.
				if (entities == null || entities.size() == 0) {
					Loader.execute(new QueryTask(this));
				} else {
					// After sorting, the first and last entities are the smallest and largest
					// under the comparator, which gives the key range unless an open end
					// substitutes the subclass bound.
					Collections.sort(entities, comparator);
					EntityKey lowKey = this.hasOpenLow()
							? getLowKey() : this
									.getEntityKey(entities.get(0));
					EntityKey highKey = this.hasOpenHigh()
							? getHighKey()
							: this.getEntityKey(entities.get(entities.size() - 1));
					final List<Entity> remoteEntities = (List<Entity>) Loader
							.execute(new ListQueryTask(this, lowKey, highKey));
					PagedList deleteEntities = (PagedList) Loader
							.execute(new SortedPairListMerge(this, entities,
									remoteEntities, comparator));
					// A null merge result skips the replace step.
					if (deleteEntities != null) {
						Loader.execute(new ReplaceRecordsTask(this, deleteEntities));
					}
				}
				Log.d("SyncLog", "notify " + this.getNotifyUri());
				// The notification is sent on this path whether or not any entities arrived.
				Loader.execute(new NotifyChangeTask(this.getNotifyUri()));
			}
			result = true;
		}
		return result;
	}

	@Override
	public Object load() {
		return executeSync();
	}

	public long getEntityId(final Entity entity) {
		return 0L;
	}

	public boolean isAscending() {
		return false;
	}

	public boolean isCompositeKey() {
		return false;
	}

	public de.greenrobot.dao.query.WhereCondition[] getDefaultOrders(final Long ownerId) {
		return new de.greenrobot.dao.query.WhereCondition[0];
	}

	public abstract de.greenrobot.dao.query.WhereCondition getOrderProperty(final Long ownerId);
}
