/*
 * Channel page with three tabs. createFragments builds a message list, a friends drawer and a
 * conversations drawer once and returns that same list on later calls, in the order that getTitles
 * and getTabIcons follow. onCreateView lets the base class build the view, then attaches a
 * MineTabPageListener to tabStrip when it exists. clearBadge clears a stored red point and hides
 * the badge view tied to it.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.view.BelvatroChannelFragment;

import java.util.ArrayList;
import java.util.List;

public class Mine2Fragments extends BelvatroChannelFragment {

    private List<Fragment> fragments;
    private Fragment DynamicInfoFragment;
	private Fragment discussMessageFragment;
	private Fragment mailMessageFragment;



	/**
	 * The red point is cleared even when the fragment is detached; the badge view is hidden only
	 * if the activity is present, the view exists and it is visible. INVISIBLE keeps the tab
	 * layout from shifting.
	 */
	final void clearBadge(int redPoint, int id) {
		BelvatroApplication.getAppState().clearRedPoint(redPoint);
		if (getActivity() != null) {
			TextView table = (TextView) getActivity().findViewById(
					id);
			if (table != null && table.getVisibility() == View.VISIBLE)
				table.setVisibility(View.INVISIBLE);
		}

	}

    @Override
    public List<Fragment> createFragments(ViewPager parent) {
        // Built only on the first call, so later calls return the same fragment instances.
        if (this.fragments == null) {
            fragments = new ArrayList<Fragment>();

            
            DynamicInfoFragment = new MyMessageFragment();
            discussMessageFragment = DrawerFragment.newInstance(new MyFriendCursorFragment(), new NoneUserFragment().setShowPrompt(false), true);
            mailMessageFragment = DrawerFragment.newInstance(new MyMessageCursorFragment(), new BelvaTroFragment(), true);

            
            fragments.add(DynamicInfoFragment);
            fragments.add(discussMessageFragment);
            fragments.add(mailMessageFragment);

        }

        return fragments;
    }

    @Override
    public String[] getTitles() {
        return new String[] {  "动态列表", "我的好友", "最近会话"};
    }

    @Override
    public int[] getTabIcons() {
		// Index i here matches fragments.get(i) and getTitles()[i].
		return new int[] { R.id.rpminetimeline,
				R.id.iot_Main_down_friend_v, R.id.iot_Main_message_other_v};

    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	View v = super.onCreateView(inflater, container, savedInstanceState);

		if (tabStrip != null) {
			tabStrip.setOnPageChangeListener(new MineTabPageListener(this));
		}
    	return v;
    };

}
