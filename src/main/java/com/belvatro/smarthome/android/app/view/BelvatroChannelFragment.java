/*
 * Abstract host for a row of tabs over a ViewPager of child fragments. A subclass supplies the
 * pages through createFragments, the tab titles through getTitles and, optionally, the icons.
 * onCreateView builds the pager from them, selects the first page and routes later page changes
 * through the tab strip to a ChannelPageListener. onPageSelected forwards each selection to that
 * page's onSelected hook.
 */
package com.belvatro.smarthome.android.app.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter2.TabPagerAdapter;
import com.belvatro.smarthome.android.app.widget.PagerSlidingTabStrip;

import java.util.List;

public abstract class BelvatroChannelFragment extends Fragment {

	protected PagerSlidingTabStrip tabStrip;

	private ViewPager viewPager;

	private List<Fragment> fragments;
	
	public BelvatroChannelFragment() {
		
	}
	
	public abstract List<Fragment> createFragments(ViewPager viewPager);
	
	public void onPageSelected(int position) {
		Log.e("Ruiwen", "select + " + position);
		// fragments stays null until onCreateView has run, so earlier calls do nothing.
		if (fragments != null) {
			// Every fragment from createFragments must be a BelvaTroFragment or this cast
			// throws. The position must also be inside the list.
			BelvaTroFragment f = (BelvaTroFragment) fragments.get(position);
			if (f != null) {
				f.onSelected();
			}
		}
	}
	
	public abstract String[] getTitles();
	
	public int[] getTabIcons() {
		// No icons by default; the empty array is passed to TabPagerAdapter as it is.
		return new int[] {};
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_chanel_tabs, null);
		tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.chateCompanyTab);
		
		viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
		
		fragments = createFragments(viewPager);
		// The child fragment manager is used because the pages are nested inside this fragment.
		TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, getTitles(), getTabIcons());
		viewPager.setAdapter(adapter);
		// Keeps up to four pages on each side of the current one alive instead of recreating them.
		viewPager.setOffscreenPageLimit(4);
		viewPager.setCurrentItem(0);
		// The first page gets onSelected called directly; later pages through the tab strip's
		// page listener.
		onPageSelected(0);
		
		tabStrip.setViewPager(viewPager);
		tabStrip.setOnPageChangeListener(new ChannelPageListener(this));
		
		
		return rootView;
	}
}
