/*
 * The main news screen with three channel tabs: news, supply and demand. Child fragments are built
 * once with their page indexes 0 to 2, and the titles and icons are given in the same order so
 * each index matches.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.view.BelvatroChannelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯主Fragment
 */
public class NewsFragments extends BelvatroChannelFragment {

    private BelvaTroFragment newsFragment;
    private BelvaTroFragment supplyFragment;
    private BelvaTroFragment demandFragment;
    private List<Fragment> childFragments;

    @Override
    public List<Fragment> createFragments(ViewPager pager) {
        // Built only on the first call. Later calls return the same list even if a different pager
        // is passed.
        if (childFragments == null) {
            childFragments = new ArrayList<Fragment>();
            newsFragment = NewsChannelListFragment.newInstance(getActivity(),
                    pager, 0);
            // The two business pages share one class and differ only in BizType and page index.
            supplyFragment = BizChannelListFragment.newInstance(getActivity(),
                    BizType.provide, pager, 1);
            demandFragment = BizChannelListFragment.newInstance(getActivity(),
                    BizType.require, pager, 2);
            childFragments.add(newsFragment);
            childFragments.add(supplyFragment);
            childFragments.add(demandFragment);
        }
        return childFragments;
    }

    @Override
    public String[] getTitles() {
        // Order must match childFragments: index 0 news, 1 supply, 2 demand.
        return new String[] { "资讯", "供应", "求购" };
    }

    @Override
    public int[] getTabIcons() {
        return new int[] { R.id.usercenter_message_friends,
                R.id.usercenter_message_follow,
                R.id.usercenter_message_fans };
    }

}
