/*
 * One Robolectric test wires PagerSlidingTabStrip to a three-page ViewPager inside a plain
 * activity and checks both directions of the link. Tapping a tab changes the pager's page, and
 * changing the page selects the tab. A listener set on the strip records each selected page.
 */
package com.belvatro.smarthome.android.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The channel tabs of J10, J11, J13, J14: a tap on a tab shows its page, paging moves the tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagerSlidingTabStripTest {

	@Test
	public void tabTapSwitchesPagerAndPagingSelectsTab() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		PagerSlidingTabStrip strip = new PagerSlidingTabStrip(activity, null);
		ViewPager pager = new ViewPager(activity);
		pager.setId(View.generateViewId());
		root.addView(strip, new LinearLayout.LayoutParams(-1, -2));
		root.addView(pager, new LinearLayout.LayoutParams(-1, 400));
		activity.setContentView(root);
		// Each page is a bare TextView; the titles tab0 to tab2 give the strip its three tab
		// labels.
		pager.setAdapter(new PagerAdapter() {
			public int getCount() {
				return 3;
			}

			public CharSequence getPageTitle(int position) {
				return "tab" + position;
			}

			public Object instantiateItem(ViewGroup container, int position) {
				TextView page = new TextView(container.getContext());
				container.addView(page);
				return page;
			}

			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		});
		final int[] selected = { -1 };
		// setViewPager comes first, and the listener set afterwards on the strip still receives
		// onPageSelected, as the checks on selected show.
		strip.setViewPager(pager);
		strip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			public void onPageSelected(int position) {
				selected[0] = position;
			}
		});
		// Idling the main looper runs the layout and posted work that the strip needs before its
		// tabs can be tapped.
		ShadowLooper.idleMainLooper();

		// tabsContainer holds one child per page, so child 2 is the last tab.
		strip.tabsContainer.getChildAt(2).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(2, selected[0]);

		// Passing false skips the smooth scroll, so the page change takes effect at once.
		pager.setCurrentItem(1, false);
		ShadowLooper.idleMainLooper();
		assertTrue(strip.tabsContainer.getChildAt(1).isSelected());
		assertEquals(1, selected[0]);
	}
}
