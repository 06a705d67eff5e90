package com.belvatro.smarthome.android.app.v3;

import android.support.v4.app.Fragment;

import java.util.List;

class HomepageFragmentAdapter extends android.support.v4.app.w {
    final PersonalHomepageOtherActivity activity;
    private List<Fragment> fragments;

    public HomepageFragmentAdapter(PersonalHomepageOtherActivity activity, android.support.v4.app.m_2 fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        // Holds the activity's list itself, not a copy, so changes to activity.fragments change
        // what a and b report.
        this.fragments = activity.fragments;
    }

    @Override
    public Fragment a(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int b() {
        return this.fragments.size();
    }
}
