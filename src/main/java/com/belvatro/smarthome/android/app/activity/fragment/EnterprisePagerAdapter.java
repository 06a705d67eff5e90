/*
 * Pager adapter that serves the enterprise fragment's fragmentList, returning the fragment at each
 * position and the list size as the page count.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

 class EnterprisePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        final EnterpriseFragment fragment;
        private List<Fragment> pages;
        
        public EnterprisePagerAdapter(EnterpriseFragment fragment,FragmentManager fm) {
            super(fm);
            this.fragment=fragment;
            // Keeps a reference to the fragment's own list rather than a copy, so later changes to
            // fragmentList change what getItem and getCount report.
            pages = fragment.fragmentList;
        }
        
        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
        
        @Override
        public int getCount() {
            return pages.size();
        }
    }
