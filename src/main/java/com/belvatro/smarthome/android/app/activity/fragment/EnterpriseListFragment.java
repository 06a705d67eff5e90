/*
 * Drives the enterprise home page inside a ViewPager: it binds the layout's ad slots, region
 * spinners, keyword box and four action buttons, and opens search or management screens from
 * clicks. Loading starts at most once per instance, from onStart or onSelected, and only when this
 * page is the pager's current item. Both paths record lastUpdateTime, queue a delayed WHAT_REFRESH
 * message and call loadHomeData, which runs an EnterpriseRefreshTask on the thread pool. Ad data
 * is shown through bindHomeResult, which hands each list to showAdPair and bindAd. The page
 * position survives re-creation under the saved-state key "position".
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.generate.Enterprise.getEnterpriseSearchHome.AD;
import com.belvatro.generate.Enterprise.getEnterpriseSearchHome.GetEnterpriseSearchHomeResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterprieManage;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseBindingActivity;
import com.belvatro.smarthome.android.app.activity.enterprise.NearbyEnterpriseDisplayActivity;
import com.belvatro.smarthome.android.app.activity.mine.MyFollowEnterpriseActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.view.RegionSelector;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

import java.util.List;

public class EnterpriseListFragment extends BelvaTroFragment implements View.OnClickListener{
    
    /**
     * Hosting pager; it stays null after the no-argument constructor until onCreateView takes it
     * from a ViewPager container.
     */
    ViewPager pager;
    /**
     * Page index of this fragment in pager. After re-creation through the no-argument constructor,
     * pager is taken from the hosting ViewPager and position from the saved state.
     */
    int position = -1;
    ImageView topAdImageLeft;
    ImageView topAdImageRight;
    View bottomAdContainer, topAdContainer;
    ImageView bottomAdImageLeft, bottomAdImageRight;
    View searchButton;
    Spinner  provinceSpinner, citySpinner, districtSpinner;
    RegionSelector areaSelector;
    EditText keywordInput;
    View areaSearchButton;
    View followedEnterpriseButton, myEnterpriseButton;
    TextView followedCountView, myEnterpriseCountView;
    View followedBadge;
    /**
     * Looked up by loadHomeData on its first call and reused on later calls.
     */
    NetworkAccess networkService = null;
    
    public EnterpriseListFragment() {
        
    }
    
    /**
     * Lets the pager supply its own page index, so onStart and onSelected can compare it with
     * getCurrentItem.
     */
    public EnterpriseListFragment(ViewPager pager, int position){
        this.pager = pager;
        this.position = position;
    }
    
    // update red badge counters
    private void refreshRedPoints() {
        // my enterprise badge
        BelvatroApplication.getAppState().bindRedPoint(myEnterpriseCountView, 18);
        // my followed enterprise badge
        BelvatroApplication.getAppState().bindRedPoint(followedCountView, 25);
    }

    
    /**
     * Fills at most two slots from the list: the first ad goes left and hides the right slot, the
     * second goes right, and the loop breaks on the third. Example: three ads show ads 0 and 1 and
     * skip ad 2, while one ad shows only the left image.
     */
    private void showAdPair(ImageView leftImage, ImageView rightImage, List<AD> ads){
        int index = 0;
        for(AD ad : ads){
            if(index == 0){
                bindAd(ad, leftImage);
                bindAd(null, rightImage);
            }else if(index > 1){
                break;
            }else{
                bindAd(ad, rightImage);
            }
            index ++;
        }
        // For an empty list the loop never runs, so both slots are hidden here.
        if(ads.size() == 0){
            bindAd(null, leftImage);
            bindAd(null, rightImage);
        }
    }
    
    // reloads only when the last update is older than five minutes
    final boolean refreshIfStale(){
        long now = System.currentTimeMillis();
        boolean result = false;
        // The threshold is 300000 ms, and lastUpdateTime starts at 0, so the first call always
        // loads. Example: after a load recorded at t, a call at t+200000 returns false and a call
        // at t+300001 reloads and returns true.
        if(now - lastUpdateTime > 5 * 60 * 1000){
            // Set before loadHomeData is called, so the next five minutes count from when this
            // load was started, whatever its outcome.
            lastUpdateTime = now;
            loadHomeData();
            result = true;
        }
        return result;
    }
            
    /**
     * Also written by onStart and onSelected when the first load starts, so a refreshIfStale call
     * soon after that returns false.
     */
    long lastUpdateTime = 0;
    /**
     * Only schedules work: the network service is fetched from the application's service registry
     * if still null, and the task is then handed to ThreadPoolHelper.
     */
    private void loadHomeData(){
        if(networkService == null){
            networkService = (NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");
        }
        ThreadPoolHelper.execute(new EnterpriseRefreshTask(this));
    }
    
    /**
     * Must run on the inflated enterprise_home layout before any ad binding or click, since every
     * view field used elsewhere is assigned here.
     */
    public void initViews(View parent){
        
        topAdContainer = parent.findViewById(R.id.enterprise_topad_container);
        topAdImageLeft = (ImageView)parent.findViewById(R.id.enterprise_topad_left);
        topAdImageRight = (ImageView)parent.findViewById(R.id.enterprise_topad_right);
        
        bottomAdContainer = parent.findViewById(R.id.enterprise_botad_container);
        bottomAdImageLeft = (ImageView)parent.findViewById(R.id.enterprise_botad_left);
        bottomAdImageRight = (ImageView)parent.findViewById(R.id.enterprise_botad_right);        
        
        searchButton = parent.findViewById(R.id.enterprise_search_neary);
        provinceSpinner =  (Spinner)parent.findViewById(R.id.enterprise_select_province);
        
        citySpinner =  (Spinner)parent.findViewById(R.id.enterprise_select_city);
        districtSpinner =  (Spinner)parent.findViewById(R.id.enterprise_select_district);
        keywordInput = (EditText)parent.findViewById(R.id.enterprise_keyword);
        areaSearchButton = parent.findViewById(R.id.enterprise_search_area);
        followedEnterpriseButton = parent.findViewById(R.id.enterprise_manage_followed);
        myEnterpriseButton = parent.findViewById(R.id.enterprise_manage_mine);
        
        searchButton.setOnClickListener(this);
        areaSearchButton.setOnClickListener(this);
        followedEnterpriseButton.setOnClickListener(this);
        myEnterpriseButton.setOnClickListener(this);
        
        // The count views are found only when the included button layout has a channel_title; if
        // it does not, they stay null when refreshRedPoints runs.
        TextView title = (TextView)followedEnterpriseButton.findViewById(R.id.channel_title);
        if(title != null){
            title.setText("我关注的企业");
            followedCountView = (TextView)followedEnterpriseButton.findViewById(R.id.tv_business_badge);
            followedBadge = followedEnterpriseButton.findViewById(R.id.iv_business_badge);
        }
        title = (TextView)myEnterpriseButton.findViewById(R.id.channel_title);
        if(title != null){
            title.setText("我的企业");
            myEnterpriseCountView = (TextView)myEnterpriseButton.findViewById(R.id.tv_business_badge);
        }
        
        // Created after all three spinners are found; searchByArea later reads its
        // selectedProvince, selectedCity and selectedDistrict.
        areaSelector = new RegionSelector(getActivity(), provinceSpinner, citySpinner, districtSpinner, true);

        // Runs last because it needs the count views found above.
        refreshRedPoints();
        
    }
    
    /**
     * A null ad, or a null or empty ImgPath, hides the view and returns. Otherwise the image is
     * loaded through the connection manager, and a NewsDetailClickListener holding this ad is
     * attached before the view is shown.
     */
    public void bindAd(AD ad, ImageView view){
        if(ad == null || ad.ImgPath == null || ad.ImgPath.length() <= 0){
            view.setVisibility(View.GONE);
            return;
        }
        BelvatroApplication.getConnectionManager().displayImage(ad.ImgPath, view);
        NewsDetailClickListener clickListener = new NewsDetailClickListener(this);
        clickListener.setDetail(ad);
        view.setOnClickListener(clickListener);
        view.setVisibility(View.VISIBLE);
    }

    // shows the top and bottom ad pairs of the search home result
    protected void bindHomeResult(GetEnterpriseSearchHomeResult result) {
        // With no result, or with neither list present, it logs and returns, and both containers
        // keep their previous visibility.
        if(result == null || (result.topAd == null && result.bottomAd == null)){
            Log.e("Ruiwen", "error with ads");
            return;
        }
        
        if(result.topAd != null && result.topAd.size() > 0){
            topAdContainer.setVisibility(View.VISIBLE);
            showAdPair(topAdImageLeft, topAdImageRight, result.topAd);
        }else{
            // A missing top list removes the container from the layout.
            topAdContainer.setVisibility(View.GONE);
        }
        
        if(result.bottomAd != null && result.bottomAd.size() > 0){
            bottomAdContainer.setVisibility(View.VISIBLE);
            showAdPair(bottomAdImageLeft, bottomAdImageRight, result.bottomAd);
        }else{
            // A missing bottom list uses INVISIBLE, not GONE, so the container still takes up its
            // space.
            bottomAdContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Message code queued on refreshHandler 10000 ms after the first load starts.
     */
    final static int WHAT_REFRESH = 101;
    Handler refreshHandler = new EnterpriseListHandler(this);
    
    /**
     * Shared guard between onSelected and onStart, so the first load and the delayed message
     * happen only once.
     */
    boolean loadStarted = false;
    @Override
    public void onSelected() {
        // Ignored when the pager is unknown or shows a different page, so a page the user has not
        // reached loads nothing.
        if (pager != null && pager.getCurrentItem() == position && !loadStarted) {
            loadStarted = true;
            lastUpdateTime = System.currentTimeMillis();
            
            // Pending WHAT_REFRESH messages are removed first, so only one delayed message is ever
            // queued.
            refreshHandler.removeMessages(WHAT_REFRESH);
            refreshHandler.sendEmptyMessageDelayed(WHAT_REFRESH, 1000 * 10);
            
            loadHomeData();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id to the four buttons wired in initViews; any other id does nothing.
        int id = v.getId();

        if (id == R.id.enterprise_search_neary) {
            // search nearby
            openNearbySearch();
        } else if (id == R.id.enterprise_search_area) {

            // search by district

            searchByArea();
        } else if (id == R.id.enterprise_manage_followed) {
            openFollowedList();
        } else if (id == R.id.enterprise_manage_mine) {
            openEnterpriseManage();
        }
    }

    /**
     * Does nothing unless UIHandler.checkLoginState passes. It clears red point 18, redraws the
     * counts and then opens a screen.
     */
    private void openEnterpriseManage() {
        if (UIHandler.checkLoginState(getActivity(), getActivity())) {
            BelvatroApplication.getAppState().clearRedPoint(18);
            refreshRedPoints();
            Intent i = new Intent();
            // The result of AppContext.onPreCreate picks EnterprieManage when true and
            // EnterpriseBindingActivity otherwise.
            if (AppContext.onPreCreate()) {
                i.setClass(getActivity(), EnterprieManage.class);
            } else {
                i.setClass(getActivity(), EnterpriseBindingActivity.class);
            }
            startActivity(i);
        }
    }
    
    /**
     * Sends only the keyword, as typed and untrimmed; unlike searchByArea it sets no
     * isNearbySearch extra.
     */
    private void openNearbySearch() {
        String keyword = keywordInput.getText().toString();
        Intent intent = new Intent();
        intent.setClass(getActivity(), NearbyEnterpriseDisplayActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }
    
    private void openFollowedList(){
        if (UIHandler.checkLoginState(getActivity(), getActivity())){
            BelvatroApplication.getAppState().clearRedPoint(25);
            refreshRedPoints();
            Intent i = new Intent();
            i.setClass(getActivity(), MyFollowEnterpriseActivity.class);
            startActivity(i);
        }        
    }

    /**
     * Needs at least a chosen region or a keyword. Example: 全国/全省/全市 with an empty keyword shows
     * the toast, while the same placeholders with the keyword "abc" open the search screen.
     */
    private void searchByArea() {
        String province = areaSelector.selectedProvince;
        String city = areaSelector.selectedCity;
        String district = areaSelector.selectedDistrict;
        String  keyword =   keywordInput.getText().toString();
        // True only when all three selectors still show their whole-country, whole-province and
        // whole-city placeholders.
        boolean isPleaseSelectAnyArea = "全国".equals(province) && "全省".equals(city) && "全市".equals(district);
        if (isPleaseSelectAnyArea && (keyword == null || keyword.length()<=0)) 
            Toast.makeText(getActivity(), "请至少选择地区或填入关键词", Toast.LENGTH_SHORT).show();
        else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), NearbyEnterpriseDisplayActivity.class);
            intent.putExtra("isNearbySearch", false);
            intent.putExtra("district", district);
            intent.putExtra("city", city);
            intent.putExtra("province", province);
            intent.putExtra("keyword",keyword);
            startActivity(intent);
        }
    }

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container,
     Bundle savedInstanceState) {
     super.onCreateView(inflater, container, savedInstanceState);
     // After re-creation through the no-argument constructor, the pager is recovered from a
     // ViewPager container.
     if (pager == null && container instanceof ViewPager) {
     pager = (ViewPager) container;
     }
     // Position is read back only if it is still unset, so a value from the two-argument
     // constructor wins over the saved one.
     if (position < 0 && savedInstanceState != null) {
     position = savedInstanceState.getInt("position", -1);
     }
     View view = inflater.inflate(R.layout.enterprise_home, null);
     initViews(view);
     // bindClick comes from the base fragment and is given the enterprise_moban view.
     bindClick(view, R.id.enterprise_moban);
     return view;
     }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value that onCreateView reads back after re-creation.
        outState.putInt("position", position);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        // Same guard as onSelected, so whichever of the two runs first while this page is current
        // starts the single load.
        if (pager != null && pager.getCurrentItem() == position && !loadStarted) {
            loadStarted = true;
            lastUpdateTime = System.currentTimeMillis();
            
            refreshHandler.removeMessages(WHAT_REFRESH);
            refreshHandler.sendEmptyMessageDelayed(WHAT_REFRESH, 1000 * 10);
            
            loadHomeData();
        }
    }
}
