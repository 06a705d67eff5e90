package com.belvatro.smarthome.android.app.manager;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.DaoMaster;
import com.belvatro.dbgenerate.greendao.Redpoint;
import com.belvatro.dbgenerate.greendao.RedpointDao;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.NumberParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unread counts ("red points") per key: a count reported by the server and a count kept locally,
 * whose sum is the unread count. Views are bound to keys and show that sum; the counts of a user
 * are saved to and restored from the Redpoint table.
 * Derived keys: 33 friends (22, 29), 34 messages (31, 8), 30 the mine tab (all personal keys).
 */
public class RedpointManager {

	private static final int[] FRIEND_KEYS = {22, 29};
	private static final int[] MESSAGE_KEYS = {31, 8};
	private static final int[] MINE_KEYS = {8, 10, 13, 15, 20, 21, 22, 29, 31};
	private static final int[] DERIVED_KEYS = {24, 30, 33, 34};

	private final Map<Integer, Integer> serverCounts = new ConcurrentHashMap<Integer, Integer>();
	private final Map<Integer, Integer> localCounts = new ConcurrentHashMap<Integer, Integer>();
	private final Map<View, int[]> views = new WeakHashMap<View, int[]>();

	public int getUnreadCount(int key) {
		return getServerCount(key) + getLocalCount(key);
	}

	public int sumUnread(int... keys) {
		int sum = 0;
		for (int key : keys) {
			sum += getUnreadCount(key);
		}
		return sum;
	}

	/** The launcher badge: every key that is not a sum of others. */
	public int totalUnread() {
		int sum = 0;
		for (Integer key : keys()) {
			if (!contains(DERIVED_KEYS, key)) {
				sum += getUnreadCount(key);
			}
		}
		return sum;
	}

	public int getServerCount(int key) {
		Integer count = serverCounts.get(key);
		return count == null ? 0 : count;
	}

	public void setServerCount(int key, int count) {
		serverCounts.put(key, count);
	}

	public int getLocalCount(int key) {
		Integer count = localCounts.get(key);
		return count == null ? 0 : count;
	}

	public void setLocalCount(int key, int count) {
		localCounts.put(key, count);
	}

	/** Marks count items of key as read; the unread count does not go below zero. */
	public void updateState(int key, int count) {
		int local = getLocalCount(key);
		int server = Math.max(0, getServerCount(key) - Math.max(0, count - local));
		setLocalCount(key, Math.max(0, local - count));
		setServerCount(key, server);
		update(key);
	}

	public void clearRedPoint(int key) {
		setServerCount(key, 0);
		setLocalCount(key, 0);
		update(key);
	}

	/** Recomputes the derived keys from the keys they sum. */
	public void refreshNoticeCounts() {
		setServerCount(24, sumUnread(26, 7, 6));
		setServerCount(33, sumUnread(FRIEND_KEYS));
		setServerCount(34, sumUnread(MESSAGE_KEYS));
		setServerCount(30, sumUnread(MINE_KEYS));
		for (int key : DERIVED_KEYS) {
			setLocalCount(key, 0);
		}
	}

	/** The view shows the sum of the keys; call on the main thread. */
	public void bindRedPoint(View view, int... keys) {
		if (view != null) {
			synchronized (views) {
				views.put(view, keys);
			}
			show(view, sumUnread(keys));
		}
	}

	public void bindTabNotice(Activity activity, int viewId, int key) {
		if (activity != null) {
			bindRedPoint(activity.findViewById(viewId), key);
		}
	}

	/** Shows the current count again on the views bound to key. */
	public void update(int key) {
		for (Map.Entry<View, int[]> entry : bound()) {
			if (contains(entry.getValue(), key)) {
				show(entry.getKey(), sumUnread(entry.getValue()));
			}
		}
	}

	public void refreshNoticeViews() {
		for (Map.Entry<View, int[]> entry : bound()) {
			show(entry.getKey(), sumUnread(entry.getValue()));
		}
	}

	/** Writes the counts of user to the Redpoint table, replacing the ones saved before. */
	public void save(String user) {
		long uid = NumberParser.parseLong(user, 0);
		DaoMaster.DevOpenHelper helper = openHelper();
		SQLiteDatabase db = helper.getWritableDatabase();
		try {
			RedpointDao dao = new DaoMaster(db).newSession().getRedpointDao();
			dao.queryBuilder().where(RedpointDao.Properties.Uid.eq(uid)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
			List<Redpoint> rows = new ArrayList<Redpoint>();
			for (Integer key : keys()) {
				rows.add(new Redpoint(uid, key, getLocalCount(key), getServerCount(key)));
			}
			dao.insertInTx(rows);
		} finally {
			db.close();
			helper.close();
		}
	}

	/** Replaces the counts with the ones saved for user. */
	public void restore(String user) {
		long uid = NumberParser.parseLong(user, 0);
		DaoMaster.DevOpenHelper helper = openHelper();
		SQLiteDatabase db = helper.getWritableDatabase();
		try {
			List<Redpoint> rows = new DaoMaster(db).newSession().getRedpointDao().queryBuilder()
					.where(RedpointDao.Properties.Uid.eq(uid)).list();
			clear();
			for (Redpoint row : rows) {
				if (row.getKey() != null) {
					setLocalCount(row.getKey(), row.getLocal() == null ? 0 : row.getLocal());
					setServerCount(row.getKey(), row.getServer() == null ? 0 : row.getServer());
				}
			}
		} finally {
			db.close();
			helper.close();
		}
	}

	public void clear() {
		serverCounts.clear();
		localCounts.clear();
	}

	private DaoMaster.DevOpenHelper openHelper() {
		return new DaoMaster.DevOpenHelper(BelvatroApplication.getInstance(),
				"belvatro6-smarthouse.db", null);
	}

	private List<Integer> keys() {
		List<Integer> keys = new ArrayList<Integer>(serverCounts.keySet());
		for (Integer key : localCounts.keySet()) {
			if (!keys.contains(key)) {
				keys.add(key);
			}
		}
		return keys;
	}

	private List<Map.Entry<View, int[]>> bound() {
		synchronized (views) {
			return new ArrayList<Map.Entry<View, int[]>>(views.entrySet());
		}
	}

	private static boolean contains(int[] keys, int key) {
		for (int k : keys) {
			if (k == key) {
				return true;
			}
		}
		return false;
	}

	/** Over 99 shows "99+"; nothing unread hides the view but keeps its space. */
	/** Counts change on any thread (the request tasks mark theirs read); views only on the main one. */
	private static void show(final View view, final int count) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					show(view, count);
				}
			});
			return;
		}
		if (view instanceof TextView) {
			((TextView) view).setText(count > 99 ? "99+" : String.valueOf(count));
		}
		view.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
	}
}
