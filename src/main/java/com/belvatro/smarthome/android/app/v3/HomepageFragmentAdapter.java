/*
 * Pager adapter that serves pages straight from the activity's fragments list. It holds that same
 * list object, so the count and the pages follow changes to it. A position must be below the
 * list's size.
 */
package com.belvatro.smarthome.android.app.v3;

import android.support.v4.app.Fragment;

import java.util.List;

class HomepageFragmentAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final PersonalHomepageOtherActivity activity;
    private List<Fragment> fragments;

    public HomepageFragmentAdapter(PersonalHomepageOtherActivity activity, android.support.v4.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        this.fragments = activity.fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
