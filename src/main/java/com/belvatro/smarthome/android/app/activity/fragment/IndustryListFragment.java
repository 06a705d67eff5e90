package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.ChannelAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.widget.FocusGallery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Industry home. A header with menu items, red-point badges and a banner gallery sits above a
 * pull-to-refresh list.
 */
public class IndustryListFragment extends Fragment {

	ArrayList<JSONObject> jsonItems = new ArrayList<JSONObject>();

	int currentPage = 0;
	FocusGallery banner;
	LinearLayout dotContainer;
	PullToRefreshListView refreshListView;
	private ImageView bannerIcon;
	private ArrayList<String> itemNames = new ArrayList<String>();
	TextView item1, item2, item3, item4, item5, item7, item8, item9,
	item10, badge4, badge7, badge6,badge23,badge26;
	
	
	void addIndicatorDots(int size){
		for(int i=0; i<size; i++){
			ImageView dotView = new ImageView(getActivity());
			if(i==0){
				dotView.setBackgroundResource(R.drawable.tips_2);
			}else{
				dotView.setBackgroundResource(R.drawable.tips_1);
			}
			dotContainer.addView(dotView);
		}
	}
	
	/**
	 * A null badge is ignored. Zero or negative hides it, and a positive count is shown as is.
	 */
	final  void setBadgeCount(TextView badge, int num) {
		if (badge == null)
			return;
		if (num <= 0) {
			badge.setVisibility(View.GONE);
		} else {
			badge.setText("" + num);
			badge.setVisibility(View.VISIBLE);
		}

	}
	/**
	 * Makes the data load start once per fragment instance. When the view is re-created, only the
	 * badges are rebound.
	 */
	boolean loaded = false;
	private List<Map<String, Object>> buildSampleData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", "iphone4");
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("id", "Macbook pro");
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("id", "Macbook pro");
		list.add(map);
		return list;
	}
    long lastRefreshTime = 0;

	/**
	 * Rebinds the five header badges, then stores the total of counters 26, 7 and 6 in counter 24
	 * for the bottom-tab badge. Exceptions are printed and swallowed.
	 */
	final void refreshRedPoints() {
		try {
			BelvatroApplication.getAppState().bindRedPoint(badge4, 4);
			BelvatroApplication.getAppState().bindRedPoint(badge7, 7);
			BelvatroApplication.getAppState().bindRedPoint(badge6, 6);
			BelvatroApplication.getAppState().bindRedPoint(badge23, 23);
			BelvatroApplication.getAppState().bindRedPoint(badge26, 26);
			Log.d("Redpoint", "refresh view with RedPoint.RP_ACTIVITIES count = " + BelvatroApplication.getAppState().getUnreadCount(6) + " RedPoint.RP_EMPLOY count = " + BelvatroApplication.getAppState().getUnreadCount(7));
			// try if we can update last login time
			AppContext appContext = AppContext.registerLifecycleCallbacks();
			// The last login time is saved only when the total of counters 6, 26 and 7 is zero or
			// below.
			if(appContext != null && BelvatroApplication.getAppState().sumUnread(new int[] {6, 26, 7}) <= 0){
			    appContext.saveLastLoginIndustry(lastRefreshTime);
			}
			
			// Counter 24 holds the total of 26, 7 and 6. updateTotalBadge reads it right after.
			BelvatroApplication.getAppState().setServerCount(24, BelvatroApplication.getAppState().sumUnread(new int[] {
					26,
					7,
					6
			}));
			updateTotalBadge();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Starts a background thread and returns the current list at once. Results arrive later
	 * through the handler.
	 */
	final ArrayList<JSONObject>  loadJsonItems() {
		IndustryListHandler handler = new IndustryListHandler(this);
		IndustryDataThread thread = new IndustryDataThread(this, handler);
		thread.start();
		return jsonItems;
	}
	
	android.view.View.OnClickListener itemClickListener = new IndustryMenuClickListener(this);

	/**
	 * Only a badge that is already visible gets updated. Once it is set INVISIBLE here, later
	 * calls skip it. Counts above 99 show "99+", so 150 shows 99+.
	 */
	final  void updateTotalBadge() {
		try {
			int num = BelvatroApplication.getAppState().getUnreadCount(24);
			TextView view = (TextView) getActivity()
					.findViewById(R.id.btm_tv_business_badge);
			if (view != null && view.getVisibility() == View.VISIBLE) {
		        if (num > 0) {
		            if (num > 99) {
		                view.setText("99+");
		            }
		            else
		                view.setText(String.valueOf(num));
		            view.setVisibility(View.VISIBLE);
		        }
		        else {
		            view.setVisibility(View.INVISIBLE);
		        }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);	
		Log.e("Ruiwen", "sorry isload = " + loaded);
		if(!loaded){
			jsonItems = loadJsonItems() ;
			loaded = true;
		}else{
		   BelvatroApplication.getAppState().bindRedPoint(badge4, 4);
		   BelvatroApplication.getAppState().bindRedPoint(badge7, 7);
		   BelvatroApplication.getAppState().bindRedPoint(badge6, 6);
		   BelvatroApplication.getAppState().bindRedPoint(badge23, 23);
		   BelvatroApplication.getAppState().bindRedPoint(badge26, 26);
		}
		
		// headerView and refreshListView come from onCreateView. The header is added before
		// setAdapter because older platform versions require that order.
		refreshListView.setOnRefreshListener(new IndustryPullToRefreshListener(this));
		SimpleAdapter simpleadapter = new SimpleAdapter(getActivity(),buildSampleData() , R.layout.item_industry_grid_header,new String[]{"id"},new int[]{R.id.tv_pb_name});
		refreshListView.getRefreshableView().addHeaderView(headerView);
	
		refreshListView.getRefreshableView().setAdapter(null);
		banner = (FocusGallery) headerView.findViewById(R.id.banner);
		dotContainer = (LinearLayout) headerView.findViewById(R.id.dot_container);
		bannerIcon = (ImageView) headerView.findViewById(R.id.banner_icon);
		System.out.println("点怎么不出来呢"+dotContainer);

		banner.setOnItemSelectedListener(new IndicatorSelectionListener(this));
		banner.setOnItemClickListener(new IndustryItemClickListener(this));
		
		addIndicatorDots(jsonItems.size());
	}
	
	ChannelAdapter  listAdapter;

	View headerView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_base_induatry_list, null);	
		headerView = inflater.inflate(R.layout.fragment_base_induatry_list_header, null);		
		item1 = (TextView) headerView.findViewById(R.id.iv_business_news);
		item2 = (TextView) headerView.findViewById(R.id.iv_business_intro);
		badge23 = (TextView) headerView.findViewById(R.id.tv_business_badge_23);
		badge4 = (TextView) headerView.findViewById(R.id.tv_business_badge_4);
		item3 = (TextView) headerView.findViewById(R.id.iv_business_activity);
		item4 = (TextView) headerView.findViewById(R.id.iv_business_seminar);
		item5 = (TextView) headerView.findViewById(R.id.iv_business_invest);
		badge6 = (TextView) headerView
				.findViewById(R.id.tv_business_badge_invest);
		item7 = (TextView) headerView.findViewById(R.id.iv_business_hire);
		badge7 = (TextView) headerView.findViewById(R.id.tv_business_badge_hire);
		item8 = (TextView) headerView.findViewById(R.id.iv_business_training);
		item9 = (TextView) headerView.findViewById(R.id.iv_business_booking);
		item10 = (TextView) headerView.findViewById(R.id.iv_business_findjob);
		badge26 = (TextView) headerView.findViewById(R.id.tv_business_badge_find_job);
		// Header items wired by resource id. Any id not found in the header is skipped.
		for (int id : new int[] { R.id.llone, R.id.lltwo,
				R.id.llthree, R.id.llfour, R.id.llfive }) {
			View item = headerView.findViewById(id);
			if (item != null)
				item.setOnClickListener(itemClickListener);
		}

		item5.setOnClickListener(itemClickListener);
		item7.setOnClickListener(itemClickListener);

		item1.setOnClickListener(itemClickListener);
		item2.setOnClickListener(itemClickListener);
		refreshListView = (PullToRefreshListView) v.findViewById(R.id.invest_list_remend);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
       	refreshRedPoints();
		// Refresh broadcasts are received from onResume until onStop.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,
				new IntentFilter("com.belvatro.smarthome.android.refreshmsg"));
	}
	
    /**
     * A single instance per fragment, so register and unregister act on the same receiver.
     */
    BroadcastReceiver refreshReceiver  =  new IndustryRefreshReceiver(this);
	@Override
	public void onStop() {
		super.onStop();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
	}

}
