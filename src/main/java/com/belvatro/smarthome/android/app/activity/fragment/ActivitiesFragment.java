/*
 * Supplies the three tabs of an event channel: activities, meetings and exhibitions. Each tab is
 * an ActivitiesChannelListFragment bound to the given ViewPager at its own index. The fragment
 * list is built once and then reused, and getTitles returns the tab labels in the same order as
 * the fragments.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.view.BelvatroChannelFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesFragment extends BelvatroChannelFragment{

    private BelvaTroFragment activityFragment;
    private BelvaTroFragment meetingFragment;
    private BelvaTroFragment exhibitionFragment ;
    private List<Fragment> childFragments;

    @Override
    public List<Fragment> createFragments(ViewPager viewPager) {
        // Lazy creation stops later calls from making new fragments, and once the list exists any
        // later viewPager argument is ignored.
        if(childFragments==null) {
            childFragments = new ArrayList<Fragment>();
            activityFragment  =ActivitiesChannelListFragment.newInstance(getActivity(), IndustryEventType.activity,viewPager,0);
            meetingFragment  =ActivitiesChannelListFragment.newInstance(getActivity(), IndustryEventType.meeting,viewPager,1);
            exhibitionFragment=ActivitiesChannelListFragment.newInstance(getActivity(), IndustryEventType.exihibition,viewPager,2);
            childFragments.add(activityFragment);
            childFragments.add(meetingFragment);
            childFragments.add(exhibitionFragment);
        }
        return childFragments;
    }

    @Override
    public String[] getTitles() {
        // The order must match the list built in createFragments: index 0 activity, 1 meeting, 2
        // exhibition.
        return new String[]{"活动", "会议", "展会"};
    }
}
