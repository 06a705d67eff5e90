/*
 * Hosts one of four child fragments and swaps among them when setBussinessFragment receives a
 * ClickEvent, whether it is called directly or delivered through an Otto bus by @Subscribe.
 * onCreateView creates all four children and the Handler, then shows the industry list by passing
 * an event with code 3. Codes 1 to 4 each post a child-replace task 10 ms later, handing it a
 * transaction already begun on the child fragment manager; any other code posts nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

public class IndustryFragment extends BelvaTroFragment {
	SecRelationHomeFragment relationFragment;
	IndustryListFragment industryListFragment;
	ActivitiesFragment activitiesFragment;
	BussinessFragment businessFragment;
	Handler handler;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		  super.onActivityCreated(savedInstanceState);
		  // Records this fragment's name in the shared AppContext.defaultFragmentName each time
		  // the activity is created.
		  AppContext.defaultFragmentName = "IndustryFragment";
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, 
	        ViewGroup container, Bundle savedInstanceState) {
	    // Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_base_industry, null);

		industryListFragment = new IndustryListFragment();
		businessFragment = new BussinessFragment();
		relationFragment = new SecRelationHomeFragment();
		activitiesFragment = new ActivitiesFragment();
		// Created before the setBussinessFragment call below, which posts its task to this
		// handler.
		handler = new Handler();

		ClickEvent event = new ClickEvent();
		event.code = 3;
		setBussinessFragment(event);
		return v;
	}

	
	@Subscribe
	public void setBussinessFragment(final ClickEvent event) {
		Log.d("dcf", "bu 事件总线发过来的事件" + event.code);

		final FragmentTransaction transaction = getChildFragmentManager()
				.beginTransaction();
		if (event.code == 1) {
			handler.postDelayed(new ActivitiesChildReplaceTask(this, transaction), 10);
		}

		if (event.code == 2) {
			handler.postDelayed(new BusinessChildReplaceTask(this, transaction), 10);
		}

		if (event.code == 3) {
			handler.postDelayed(new IndustryListChildReplaceTask(this, transaction), 10);

		}
		if (event.code == 4) {
			handler.postDelayed(new RelationChildReplaceTask(this, transaction), 10);
		}
	}

}
