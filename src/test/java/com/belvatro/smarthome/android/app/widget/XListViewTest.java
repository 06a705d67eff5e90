/*
 * Robolectric tests of XListView over a three-item list. Simulated drags check that a pull-down
 * calls onRefresh once until stopRefresh, and footer taps check that onLoadMore follows
 * setPullLoadEnable. The listener only counts its calls, in refreshes and loads.
 */
package com.belvatro.smarthome.android.app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The paged lists of J10-J14, J50-J56: a pull on the list reaches its XListViewListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XListViewTest {

	private XListView list;
	private int refreshes;
	private int loads;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new XListView(activity, null);
		activity.setContentView(list);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "a", "b", "c" }));
		list.setPullLoadEnable(true);
		list.setXListViewListener(new XListViewListener() {
			public void onRefresh() {
				refreshes++;
			}

			public void onLoadMore() {
				loads++;
			}
		});
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Sends a down at fromY, four moves spaced evenly 10 ms apart and an up at toY, all at x 50;
	 * drag(10, 400) moves through 107.5, 205, 302.5 and 400.
	 */
	private void drag(float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		for (int i = 1; i <= 4; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50,
					fromY + (toY - fromY) * i / 4, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, toY, 0));
	}

	@Test
	public void pullDownRefreshesAndStopRefreshEndsIt() {
		drag(10, 400);
		assertEquals(1, refreshes);
		drag(10, 400); // still refreshing: a second pull starts nothing
		assertEquals(1, refreshes);
		list.stopRefresh();
		drag(10, 400);
		assertEquals(2, refreshes);
		assertEquals(0, loads);
	}

	@Test
	public void footerTapLoadsMoreOnlyWhileEnabled() {
		// The last child is taken as the footer; tapping it while pull-load is enabled calls
		// onLoadMore once.
		list.getChildAt(list.getChildCount() - 1).performClick();
		assertEquals(1, loads);
		// The load is ended first and pull-load is then disabled, so the unchanged count after the
		// second tap comes from disabling alone.
		list.stopLoadMore();
		list.setPullLoadEnable(false);
		list.getChildAt(list.getChildCount() - 1).performClick();
		assertEquals(1, loads);
	}
}
