package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.enterprise.EmployListActivity;
import com.belvatro.smarthome.android.app.activity.enterprise.ProductLibsActivity;

/**
 * The industry menu: news opens the supply and demand lists (ClickEvent 2), introductions the
 * contacts home (4), the event items the event lists (1); hire opens the job list and find-job the
 * product library. Opening a list clears the red point its badge counts.
 */
class IndustryMenuClickListener implements View.OnClickListener {
    final IndustryListFragment fragment;

    IndustryMenuClickListener(IndustryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_business_hire || id == R.id.llfive) {
            BelvatroApplication.getAppState().clearRedPoint(id == R.id.llfive ? 26 : 7);
            fragment.startActivity(new Intent(fragment.getActivity(), id == R.id.llfive ? ProductLibsActivity.class : EmployListActivity.class));
        } else {
            ClickEvent event = new ClickEvent();
            event.code = id == R.id.iv_business_news ? 2 : id == R.id.iv_business_intro ? 4 : 1;
            if (event.code == 1) {
                BelvatroApplication.getAppState().clearRedPoint(6);
            }
            BelvatroApplication.getLocalDataStore().getBus().post(event);
        }
        fragment.refreshRedPoints();
    }
}
