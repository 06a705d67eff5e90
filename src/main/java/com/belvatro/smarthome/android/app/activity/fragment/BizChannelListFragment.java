/*
 * Shows the business posts of one channel, either supply or demand, as a paged list whose base
 * selection is fixed by newInstance to BIZ_TYPE 105 for provide and 104 otherwise. Tag clicks
 * arrive on the Otto bus as ChannelItem events. They switch the page into query mode, set
 * bizTypeCode and tagFilterValue, and rerun tagClickListener. Back presses go through isAvailable:
 * the base class first leaves query mode if it is on. Failing that, a back key armed by
 * onFilterModeEnter posts a ClickEvent with code 3 instead of being ignored.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.squareup.otto.Subscribe;
import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.generate.Biz.IBiz;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.BusinessListAdapter;
import com.belvatro.smarthome.android.app.adapter.CachedListAdapter;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.BusinessContract;

public class BizChannelListFragment extends ChannelListFragment<Business> {

	String channelType;
	IBiz bizService;
	BusinessListAdapter businessDao;
	@SuppressWarnings("unused")
	NetworkAccess networkService = null;
	boolean queryMode = false;
	static volatile int activeFragmentCount = -1;
	Handler uiHandler4 = new Handler();
	static Context appContext;

	public BizChannelListFragment() {

	}

	boolean backKeyPending = false;

	private void setupChannelButton() {
		// channelType holds BizType.toString(), so this picks the supply label and drawable only
		// for the provide channel and the demand ones otherwise.
		boolean isProvide = channelType.equalsIgnoreCase(BizType.provide.toString());
		showEmptyMessage(isProvide ? "我要急供" : "我要求购", isProvide ? R.drawable.add_jigong_selector : R.drawable.add_qiugou_selector,
				new ChannelTypeClickListener(this, isProvide));
	}

	public ClickAction tagClickListener = new BizListLoader(this);
	public String bizTypeCode = "104";
	public String tagFilterValue = "";

	protected BizChannelListFragment(CachedListAdapter<Business> listAdapter, ListDataSource<Business> entityReader, Uri contentUri, String sortColumn,
			String baseQuery, String channelType, ViewPager pager, int pageIndex) {
		super(listAdapter, entityReader, contentUri, sortColumn, baseQuery, pager, pageIndex);
		this.channelType = channelType;
		initNetworkService();
	}

	public static BizChannelListFragment newInstance(Context context, BizType channelType, ViewPager pager, int pageIndex) {
		// appContext is static, so every instance shares the context from the most recent
		// newInstance call.
		appContext = context;
		String baseQuery = "";
		// Any type other than provide, not just require, gets the BIZ_TYPE 104 selection. The
		// result becomes the base class's filterSelection.
		if (channelType == BizType.provide) {
			baseQuery = "(BIZ_TYPE = 105)";
		} else {
			baseQuery = "(BIZ_TYPE = 104)";
		}
		return new BizChannelListFragment(new BusinessListAdapter(context, channelType.toString()), new BizChannelListLoader(channelType),
				BusinessContract.contentUri, "ID", baseQuery, channelType.toString(), pager, pageIndex);

	}

	private void initNetworkService() {
		// bizService is set only when the registry returns a NetworkAccess; otherwise it stays
		// null.
		NetworkAccess networkService = (NetworkAccess) BelvatroApplication.getServices().getService(
				"service_networkaccess_service");
		if (networkService != null) {
			this.bizService = networkService.getService(IBiz.class, true);
		}

		// The field is filled only if still null, so a value already set is kept.
		if (this.networkService == null) {
			this.networkService = (NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");
		}
	}

	@Override
	public boolean isAvailable() {
		// The result is false only when the base class declines and no back key is pending. A
		// pending back key is consumed once: the flag is cleared, a code-3 event is posted, and
		// true is returned.
		boolean result = true;
		if (!super.isAvailable()) {
			if (backKeyPending) {
				backKeyPending = false;
				ClickEvent requestEvent = new ClickEvent();
				requestEvent.code = 3;
				Log.d("dcf", "bu 事件总线准备发送的事件" + requestEvent);
				BelvatroApplication.getLocalDataStore().getBus().post(requestEvent);
			} else {
				result = false;
			}

		}
		return result;
	}

	@Override
	public int getCount() {
		// Overrides the base class's -1 with 0.
		return 0;
	}

	@Override
	public void onFilterModeEnter() {
		backKeyPending = true;
	}

	@Override
	public boolean isQueryMode() {
		return queryMode;
	}

	@Override
	public void exitQueryMode() {
		queryMode = false;
	}

	@Override
	public void onPageSelected() {
		// Each page selection reruns the tag loader with the current bizTypeCode and
		// tagFilterValue.
		tagClickListener.onAction();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The saved channel type is restored only when none was passed in, as happens when the
		// no-arg constructor recreates the fragment.
		if (channelType == null && savedInstanceState != null) {
			channelType = savedInstanceState.getString("channelType");
		}
		setupChannelButton();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("channelType", channelType);
	}

	@Subscribe
	public void setTagClickEvent(ChannelItem event) {

		// An event is handled when this page has no channel type or its channelType equals the
		// event title. For a "provide" page and a "provide" event, the else branch sets
		// bizTypeCode to "105".
		if (channelType == null || (channelType != null && channelType.equals(event.title))) {
			registerBackKeyFilter();
			queryMode = true;
			if (event.getTitle().equals("require")) {
				bizTypeCode = "104";
				tagFilterValue = event.getCode();
			} else {
				bizTypeCode = "105";
				tagFilterValue = event.getCode();
			}

			// onFinished runs before onAction, so the loader is closed off before the new filtered
			// load starts.
			tagClickListener.onFinished();
			tagClickListener.onAction();
		}

	}

}
