/*
 * Tab listener for the main screen that records the checked tab index and shows the matching tab:
 * 1 is rant, 2 map, 3 industry, 4 mine, and any other value business.
 */
package com.belvatro.smarthome.android.app.activity;

import android.widget.RadioGroup;

import com.belvatro.smarthome.android.app.adapter.OnFragmentSwitchListener;

class TabCheckListener
        extends OnFragmentSwitchListener
{

    TabCheckListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFragmentSwitched(RadioGroup radiogroup, int id, int checkedId) {
        // Recorded before switching, so currentIndex holds checkedId even when the default tab is
        // shown.
        activity.currentIndex = checkedId;
        System.out.println("Extra---- " + checkedId + " checked!!! ");
        // Only checkedId selects the branch and the id argument is ignored; 0 or any unexpected id
        // falls through to the business tab.
        switch (checkedId) {
            case 1:
                activity.showRantTab();
                break;
            case 2:
                activity.showMapTab();
                break;
            case 3:
                activity.switchIndustryTab();
                break;
            case 4:
                activity.showMineTab();
                break;
            default:
                activity.showBusinessTab();
                break;
        }
    }

    final MainActivity activity;
}
