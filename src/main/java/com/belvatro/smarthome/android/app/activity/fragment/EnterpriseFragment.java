/*
 * Shows enterprise listings as a single EnterpriseListFragment page in a ViewPager, backed by
 * child fragments, with the bottom tab bar hidden. It also records "NewsFragments" as the app's
 * default fragment name each time its activity is created.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseFragment extends Fragment  {

	private TextView tabOneView ;
    private TextView tabTwoView ;
	private ViewPager viewPager ; 
	private LinearLayout tabBar;
	private BelvaTroFragment listFragment ;
	List<Fragment> fragmentList;
	
	private int pageScrollState = ViewPager.SCROLL_STATE_IDLE; 
	private int lastPosition = 0 ;
	private int selectedTab = 0 ;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This static value is written on every activity creation, and it is the same value each
		// time.
		AppContext.defaultFragmentName = "NewsFragments" ;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
    	   // 设置布局
		View contentView = inflater.inflate(R.layout.fragment_business_layout,null);
		// 找到id进行初始化
		tabOneView = (TextView)contentView.findViewById(R.id.tab_item_one);
		tabTwoView = (TextView)contentView.findViewById(R.id.tab_item_two);
		tabBar = (LinearLayout)contentView.findViewById(R.id.news_bottom_bar);
		// The tab bar stays hidden because the pager has only one page.
		tabBar.setVisibility(View.GONE);
		// 找到ViewPager控件
		viewPager = (ViewPager)contentView.findViewById(R.id.news_viewpager);
		fragmentList = new ArrayList<Fragment> ();
		// Page index 0 matches the fragment's position in fragmentList and the item set as current
		// below.
		listFragment = new EnterpriseListFragment(viewPager,0);
		fragmentList.add(listFragment) ;
		// 适配器
		EnterprisePagerAdapter adapter = new EnterprisePagerAdapter(EnterpriseFragment.this,getChildFragmentManager());
		// 给ViewPager 设置适配器
		viewPager.setAdapter(adapter);
		// 设置viewpager默认显示
		viewPager.setCurrentItem(0);
		return contentView;
    }

}
