/*
 * Builds list fragments that show activity records from a cached content URI, each ordered by ID
 * and filtered to one event type by a SQL selection. The static factory picks the selection and
 * wires in an ActivitiesAdapter and an ActivitiesLoader for that type. onFilterModeEnter arms a
 * one-shot flag, and the next isAvailable call that finds the base unavailable consumes it by
 * posting a ClickEvent on the local data store's bus. Item clicks go to an
 * ActivityItemClickListener attached after the base view is created.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvatro.dbgenerate.greendao.Activities;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.ActivitiesAdapter;
import com.belvatro.smarthome.android.app.adapter.CachedListAdapter;
import com.belvatro.smarthome.android.app.persist.database.ActivitiesContract;

public class ActivitiesChannelListFragment extends ChannelListFragment<Activities> {

    protected ActivitiesChannelListFragment(CachedListAdapter<Activities> adapter, ListDataSource<Activities> dataloader, Uri cacheContentUri, String orderBy, String selection, ViewPager viewPager, int fragmentIndex) {
        super(adapter, dataloader, cacheContentUri, orderBy, selection, viewPager, fragmentIndex);
    }

    public static ActivitiesChannelListFragment newInstance(Context context, IndustryEventType type, ViewPager viewPager, int fragmentIndex){
        String selection;
        // Any type other than activity or meeting, including exihibition, falls to the else branch
        // and gets the last selection.
        if(type==IndustryEventType.activity) {
            selection = "(ACTIVITIES_TYPE = 109)";
        } else if(type==IndustryEventType.meeting) {
            selection = "(ACTIVITIES_TYPE = 108)";
        }else {
            selection = "(ACTIVITIES_TYPE = 107)";
        }
        return new ActivitiesChannelListFragment(new ActivitiesAdapter(context), new ActivitiesLoader(type), ActivitiesContract.contentUri, "ID", selection, viewPager, fragmentIndex);
    }

    public ActivitiesChannelListFragment() {

    }

    /**
     * Set by onFilterModeEnter and cleared the first time isAvailable finds the base unavailable,
     * so one filter entry posts at most one event.
     */
    boolean needsRefresh = false;
    @Override
    public int getCount() {
        // Fixed at three, matching the three branches the factory distinguishes.
        return 3;
    }

    // A pending refresh request posts an event and counts as available.
    @Override
    public boolean isAvailable() {
        boolean available = super.isAvailable();
        if(available==false) {
            if(needsRefresh) {
                needsRefresh = false;
                ClickEvent event =new  ClickEvent();
                event.code = 3;
                Log.d("dcf","bu 事件总线准备发送的事件"+event);
                BelvatroApplication.getLocalDataStore().getBus().post(event);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onFilterModeEnter() {
        needsRefresh = true;
    }

    static volatile int currentPosition = -1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        listView.setOnItemClickListener(new ActivityItemClickListener(this));
        return view;
    }
}
