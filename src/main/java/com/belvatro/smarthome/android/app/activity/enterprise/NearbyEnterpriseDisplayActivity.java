/*
 * Shows paged enterprise search results either near a position or within a region, in a view pager
 * with a list page and a map page. Search parameters come from the launching intent. Worker tasks
 * fetch pages, and onSearchResult merges each page into a deduplicated result queue. That queue is
 * then published on the event bus as a SearchPage for both fragments. Bus events drive the flow: a
 * location fix starts a nearby search, a QueryParams event loads the next page, and an IdHolder
 * event reruns the search if the intent's parameters differ from the current ones. The taskId
 * counter stamps each search generation, and events that carry a different id are ignored.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.squareup.otto.Subscribe;
import com.belvatro.generate.Enterprise.SearchEnterpriseResult;
import com.belvatro.generate.Enterprise.searchEnterpriseByPostion.Datum;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.activity.fragment.BaiduMapFragment;
import com.belvatro.smarthome.android.app.activity.fragment.SearchEnterpriseListFragmentInstead;
import com.belvatro.smarthome.android.app.activity.fragment.LocationInfo;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseItem;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.view.LetterBadgeDrawable;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.Future;

public class NearbyEnterpriseDisplayActivity extends BelvatroActivity {
	HeaderTitleAndBack header;
	TextView resetButton;

	private Fragment mapFragment;
	private Fragment listFragment;
	List<Fragment> fragments;
	ViewPager viewPager;
	ProgressDialog progressDialog;

	/**
	 * Last location received from the bus, or null before the first fix or after a failed fix.
	 */
	BDLocation myLocation = null;
	double latitude=0.0, longitude= 0.0;
	double distance=10.0;
	boolean nearbySearch = true;
	String district="", city="", province="", keyword="";
	String searchType="";
	/**
	 * Text the fragments show when there are no results; it is replaced by the server's message
	 * when a search reports zero records.
	 */
	String emptyMessage = "暂时未查询到符合条件的企业,请更改查询条件后再试";

	// query params
	int pageIndex = 1, pageSize = 10, totalCount = -1;
	
	/**
	 * Ids already merged into results, used to drop items repeated across pages.
	 */
	protected ConcurrentSkipListSet<Long> loadedIds = new ConcurrentSkipListSet<Long>();
	/**
	 * Accumulated results in arrival order; each item's label comes from its index here.
	 */
	protected ConcurrentLinkedQueue<EnterpriseItem> results = new ConcurrentLinkedQueue<EnterpriseItem>();

	/**
	 * Search generation; it is incremented whenever a new search replaces the old one, and events
	 * tagged with another value are treated as stale.
	 */
	long taskId = 0;
	private TextView countText;
	final String countFormat = "(%s/%s)";

	/**
	 * Page 0 is the list fragment, so it gives the results tab the plain background and the nearby
	 * tab the "_s" variant; any other page swaps them.
	 */
	final void updateTabs(int currentPos) {
		if(currentPos == 0)
		{
			tabResult.setBackgroundResource(R.drawable.tabbackground_dark);
			tabNearby.setBackgroundResource(R.drawable.tabbackground_dark_s);
		}
		else
		{
			tabNearby.setBackgroundResource(R.drawable.tabbackground_dark);
			tabResult.setBackgroundResource(R.drawable.tabbackground_dark_s);
		}
	}
	
	final void updateCount(int currentCount, int totalCount) {
		// The count text changes only when the loaded count does not exceed the total; a total of
		// zero or less shows the no-results text instead of "(n/total)".
		if(countText != null && currentCount <= totalCount) {
			if(totalCount <= 0) {
				countText.setText("(暂无结果)");
			} else {
				countText.setText(String.format("("+currentCount+"/"+totalCount+")", currentCount+"", totalCount+""));
			}
			
			if(countText.getVisibility() != View.VISIBLE) {
				countText.setVisibility(View.VISIBLE);
			}
		}

		if(resetButton != null) {
			// The load-more button is shown while some results are still unloaded, for example 10
			// of 25, and hidden at 25 of 25 or when the total is zero.
			if(currentCount != totalCount && totalCount > 0) {
				resetButton.setVisibility(View.VISIBLE);
				resetButton.setEnabled(true);
			}
			else {
				resetButton.setVisibility(View.GONE);
			}
		}
	}

	private void showLocatingDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("正在定位...");
		// Cancelling the dialog is handled by LocationCancelListener.
		progressDialog.setOnCancelListener(new LocationCancelListener(NearbyEnterpriseDisplayActivity.this));
		progressDialog.show();
	}

	/**
	 * Two nulls count as equal, and a null never equals a non-null string.
	 */
	private boolean equalsNullSafe(String first, String second) {
		if(first == null && second == null)
			return true;

		if(first != null && second != null)
			return first.equals(second);

		return false;
	}

	
	final void dismissLocatingDialog() {
		if(progressDialog != null)
			progressDialog.dismiss();
	}
	
	/**
	 * Reads all search parameters from the current intent; the region catch-all values are turned
	 * into empty strings, and the numeric extras fall back to the values already held.
	 */
	private void readIntentParams() {
		Intent intent = getIntent();
		nearbySearch = intent.getBooleanExtra("isNearbySearch", true);
		district = intent.getStringExtra("district");
		city = intent.getStringExtra("city");
		province = intent.getStringExtra("province");
		if ("全国".equals(province))
			province = "";
		if ("全市".equals(district))
			district = "";
		if ("全省".equals(city))
			city = "";
		keyword = intent.getStringExtra("keyword");
		distance = intent.getDoubleExtra("distance", distance);
		searchType = intent.getStringExtra("searchtype");
		latitude = intent.getDoubleExtra("latitude", latitude);
		longitude = intent.getDoubleExtra("longitude", longitude);
	}

	/**
	 * Compares the intent's extras with the fields in use, applying the same catch-all-to-empty
	 * mapping as readIntentParams to region values. Any switch between nearby and region mode
	 * counts as a change. Missing numeric extras default to -1.99, so they count as a change
	 * unless the field holds that same value.
	 */
	private boolean paramsChanged() {
		Intent intent = getIntent();
		boolean paramsChanged = true;

		if(nearbySearch == intent.getBooleanExtra("isNearbySearch", true)) {
			if(nearbySearch) {
				if(distance == intent.getDoubleExtra("distance", -1.99f) 
						&& latitude == intent.getDoubleExtra("latitude", -1.99f)
						&& longitude == intent.getDoubleExtra("longitude", -1.99f)
						&& equalsNullSafe(keyword, intent.getStringExtra("keyword"))) {
					paramsChanged = false;
				}
			}
			else {
				if(equalsNullSafe(district, "全市".equals(intent.getStringExtra("district")) ? "" : intent.getStringExtra("district")) &&
						equalsNullSafe(city, "全省".equals(intent.getStringExtra("city")) ? "" : intent.getStringExtra("city")) &&
						equalsNullSafe(province, "全国".equals(intent.getStringExtra("province")) ? "" : intent.getStringExtra("province")) &&
						equalsNullSafe(keyword, intent.getStringExtra("keyword"))) {
					paramsChanged = false;
				}
			}
		}
		
		return paramsChanged;
	}
	
	private void initHeader() {
		header = (HeaderTitleAndBack)this.findViewById(R.id.header);
		if(header != null) {
			updateTitle();
			
			countText = (TextView)header.findViewById(R.id.headerTitleLeft);
			
			resetButton = (TextView)header.findViewById(R.id.headerNextTextView);
			resetButton.setOnClickListener(clickListener);
			
			// Starts as (0, 0), which shows the no-results text and hides the load-more button.
			updateCount(0, 0);
		}
	}

	private void initViewPager() {
		viewPager = (ViewPager) this.findViewById(R.id.viewpager);
		fragments = new ArrayList<Fragment>();
		listFragment = new SearchEnterpriseListFragmentInstead();
		mapFragment = new BaiduMapFragment();

		// The order here fixes the page indexes: 0 is the list and 1 is the map, as updateTabs
		// expects.
		fragments.add(listFragment);
		fragments.add(mapFragment);

		viewPager.setAdapter(new TabFragmentAdapter(this, getSupportFragmentManager()));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new NearbyTabPageChangeListener(this));
	}
	
	private void initTabSelection() {
		tabResult.setBackgroundResource(R.drawable.tabbackground_dark);
	}
	
	private void initTabViews() {
		tabNearby = (TextView) this.findViewById(R.id.id_tab_nearby);
		tabResult = (TextView) this.findViewById(R.id.id_tab_results);
		
		tabNearby.setOnClickListener(new TabClickListener(this));
		tabResult.setOnClickListener(new TabClickListener(this));
	}
	
	/**
	 * Wraps a snapshot of the results in a SearchPage and posts it on the bus, carrying taskId as
	 * lastUpdate and the empty message in the keyword field. The timestamp field carries a delay
	 * for the receivers.
	 */
	public void postResultsToFragments(List<EnterpriseItem> list, long taskId) {
		SearchPage oldPage = new SearchPage();

		oldPage.total = totalCount;
		oldPage.pageNo = pageIndex;
		oldPage.pageSize = pageSize;
		oldPage.items = list;
		oldPage.lastUpdate = taskId;
		oldPage.keyword = emptyMessage;
		long now = System.currentTimeMillis();
		int delayTime = 200;
		
		// Posts that come within one second of the last one get a longer delay. It starts at 500
		// ms and grows by 2 ms per item over 500, capped at 1200. For example, 700 items give 900
		// ms and 900 items give 1200 ms. Posts further apart use 200 ms.
		if(!(now - lastUpdateTime > 1000)) {
			delayTime = 500;
			
			if(list != null && list.size() > 500)
				delayTime += ((list.size()-500)*2);
			
			if(delayTime > 1200)
				delayTime = 1200;
		}

		lastUpdateTime = now;
		oldPage.timestamp = delayTime;
		BelvatroApplication.getLocalDataStore().getBus().post(oldPage);
	}
	
	public void updateTitle() {
		if(header != null) {
			if(nearbySearch)
				header.setTitle("附近的企业");
			else 
				header.setTitle("查询结果");
		}
	}

	/**
	 * A null result or null data is ignored. Otherwise totalCount is set from the record count,
	 * defaulting to 0 if it can't be parsed.
	 */
	public void onSearchResult(SearchEnterpriseResult result, final long taskID) {

		if(result != null && result.data != null) {
			totalCount = NumberParser.parseInt(result.totalRec, 0);
			
			if(totalCount == 0)
				emptyMessage = result.msg;

			List<EnterpriseItem> items = new ArrayList<>();
			for(Datum coinfo : result.data) {
				if(coinfo != null) {
					EnterpriseItem item = new EnterpriseItem();
					item.address = coinfo.coAddr;
					item.enabled = true;
					item.latitude = NumberParser.parseDouble(coinfo.lat, 0.0);
					item.longitude = NumberParser.parseDouble(coinfo.lng, 0.0);
					item.title = coinfo.coName;
					item.demand = coinfo.coRequire;
					item.supply = coinfo.coSupply;
					item.itemId = NumberParser.parseLong(coinfo.ID, 0L);
					item.distance = NumberParser.parseDouble(coinfo.distance, 0.0);
					Log.d("DevLog", "search result: latitude = " + item.latitude + " longtitude = " + item.longitude);
					items.add(item);
					
					// Only ids not seen before are added to results; the item's letter badge label
					// is taken from the queue size before the add, so labels follow arrival order.
					if(!loadedIds.contains(item.itemId)) {
						loadedIds.add(item.itemId);
						item.label = LetterBadgeDrawable.toColumnLabel(results.size());
						results.add(item);
					}
				}
			}

			try {
				// Removing first keeps at most one pending UpdateListTask, which then runs one
				// second after the latest page.
				uiHandler.removeCallbacks(postRunnable);
			}
			catch(Exception ex) {
				ex.printStackTrace();
			}
			uiHandler.postDelayed(postRunnable, 1000);
			// A copy is posted, so receivers do not share the live concurrent queue.
			postResultsToFragments(new ArrayList<EnterpriseItem>(results), taskID);
			Log.e("DevLog", "Post data to fragment ... size = " + results.size());
		}
	}
	
	protected void searchNearbyPage(String latitude, String longitude, String distance, int pageIndex, int pageSize, long taskId) {
		String keyWord = this.keyword;

		ThreadPoolHelper.execute(new SearchByPositionTask(this, pageIndex, pageSize, distance, keyWord, latitude, longitude, taskId));
	}
	
	/**
	 * Submits a region search as a Future; SearchFutureWaiter is posted for two seconds later on
	 * the UI handler, with the task id, to collect it.
	 */
	protected void searchNearbyAsync(String district, String city, String province, 
			String keyword, String searchtype, String distance, int pageIndex, int pageSize, long taskid) {
		Future result = ThreadPoolHelper.submit(new SearchByKeyCallable(this, district, city, pageIndex, pageSize, distance, keyword, province, searchtype));
		
		uiHandler.postDelayed(new SearchFutureWaiter(this, result, taskid), 2000);
	}
	
	/**
	 * An unknown total (-1) always allows another page. Otherwise the pages loaded so far must
	 * cover less than the total: with size 10 and total 25, page 2 gives 20 < 25, so there is
	 * more, while page 3 gives 30, so there is not.
	 */
	protected boolean hasMorePages(int pageIndex, int pageSize) {
		if(totalCount == -1 || (pageIndex * pageSize) < totalCount)
			return true;
		
		return false;
	}
	
	/**
	 * pageIndex goes to 0 so that callers' following ++pageIndex requests page 1.
	 */
	protected void resetSearch() {
		totalCount = -1;
		pageIndex = 0;
		loadedIds.clear();
		results.clear();
	}
	
	protected void searchByArea(String districtCode, String cityCode, String provinceCode, 
			String keyword, String searchtype, String distance, int pageIndex, int pageSize, long taskid) {
		Log.d("DevLog", "area = "+districtCode+" city = "+cityCode+" province = "+provinceCode+" key = "+keyword+" type = "+searchtype
				+" distance = "+distance);
		
		ThreadPoolHelper.execute(new SearchByKeyTask(this, districtCode, cityCode, pageIndex, pageSize, distance, keyword, provinceCode, searchtype, taskid));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tab_all_nearby_instead);
		readIntentParams();

		initHeader();
		initTabViews();
		initTabSelection();
		initViewPager();
		
		// Registers this activity's @Subscribe methods on the bus; onDestroy unregisters them.
		setBusRegistered(true);
		
		// Both branches show the locating dialog. Nearby mode waits for setMyPosition to dismiss
		// it and start the first search, while region mode starts its search at once with taskId
		// 0.
		if (nearbySearch) {
			showLocatingDialog();
		}
		else {
			showLocatingDialog();
			searchNearbyAsync(district, city, province, keyword, searchType, String.valueOf(distance), pageIndex, pageSize, taskId);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		setBusRegistered(false);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected boolean isBusRegistrationDisabled() {
		return true;
	}

	View.OnClickListener clickListener = new LoadMoreClickListener(this);

	/**
	 * Loads the next page when asked by the bus. A non-null event for another task id is dropped,
	 * and a loadMore flag first clears all results so the load restarts from page 1.
	 */
	@Subscribe
	public void queryNext(QueryParams result) {
		
		if(result != null && result.enterpriseId != taskId) {
			return;
		}

		if(result != null && result.loadMore)
		{
			Log.d("DevLog", "clean up now ...");
			resetSearch();
		}

		if(hasMorePages(pageIndex, pageSize))
		{
			++pageIndex;
			
			Log.d("DevLog", "query page " + pageIndex);

			if(nearbySearch) {
				if(nearbySearch) {
					searchNearbyPage(String.valueOf(latitude), String.valueOf(longitude), String.valueOf(distance), pageIndex, pageSize, taskId);
				}
			}
			else {
				searchByArea(district, city, province, keyword, searchType, String.valueOf(distance), pageIndex, pageSize, taskId);
			}
		}
		else {
			Log.d("DevLog", "[failed!]current " + pageIndex +" current total "+totalCount);
		}
	}

	/**
	 * Any non-null location info triggers ShowCenterPointTask on the UI thread.
	 */
	@Subscribe public void setCenterPoint(LocationInfo info) {
		if(info != null) {
			uiHandler.post(new ShowCenterPointTask(this));
		}
	}

	/**
	 * Handles a location fix. The coordinates are written back into the intent so paramsChanged
	 * compares against them, and in nearby mode a new generation is started and the current
	 * results are reposted under it. The dialog is dismissed even when the location is null, and
	 * the nearby search then runs with the previous coordinates.
	 */
	@Subscribe public void setMyPosition(BDLocation location) {
		myLocation = location;
		if (myLocation != null)
		{
			latitude = location.getLatitude();
			longitude= location.getLongitude();
			getIntent().putExtra("latitude", latitude);
			getIntent().putExtra("longitude", longitude);

			if(nearbySearch) {
				++taskId;
				postResultsToFragments(new ArrayList<EnterpriseItem>(results), taskId);
			}

		} else {
			Log.e("DevLog", "location failed setMyPosition");
		}

		dismissLocatingDialog();

		if (nearbySearch) {
			searchNearbyPage(String.valueOf(latitude), String.valueOf(longitude), String.valueOf(distance), pageIndex, pageSize, taskId);
		}
	}

	/**
	 * Reruns the search only when the event matches the current generation and the intent's
	 * parameters differ. In that case it starts a new generation, rereads the intent, clears
	 * results and requests page 1 with the matching search type.
	 */
	@Subscribe
	public void setReInit(IdHolder result) {
		if(result != null && result.id == taskId) {
			boolean paramsChanged = paramsChanged();
			
			if(paramsChanged) {
				++taskId;
				readIntentParams();
				resetSearch();
				++pageIndex;
				Log.e("DevLog", "params changed and requery");
				
				if(nearbySearch) {
					searchNearbyPage(String.valueOf(latitude), String.valueOf(longitude), String.valueOf(distance), pageIndex, pageSize, taskId);
				}
				else {
					searchByArea(district, city, province, keyword, searchType, String.valueOf(distance), pageIndex, pageSize, taskId);
				}
			}
			else {
				Log.e("DevLog", "params not changed!");
			}
		}
		else {
			Log.e("DevLog", "requery with result == null or ids changed");
			if(result != null)
				Log.e("DevLog", "result.ids = "+result.id+" taskIDs = "+taskId);
		}
	}
	
	/**
	 * Publishes the list after results settle; it is rescheduled by each onSearchResult.
	 */
	Runnable postRunnable = new UpdateListTask(this);

	@Override
	public void onBackPressed() {
		// Caches are cleared after finish(), and any exception is discarded so that
		// super.onBackPressed still runs.
		try {
			finish();
			
			if(results != null)
				results.clear();
			
			if(loadedIds != null)
				loadedIds.clear();
		}
		catch(Exception ex) {
		}
		
		super.onBackPressed();
	}
	
	private TextView tabNearby;
	private TextView tabResult;

	/**
	 * Time of the last bus post in milliseconds, used to pick the repost delay.
	 */
	long lastUpdateTime = 0;
}
