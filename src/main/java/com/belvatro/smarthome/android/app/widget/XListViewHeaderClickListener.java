/*
 * Forwards a click on the attached view to the header's handleClick method.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.View;

class XListViewHeaderClickListener implements View.OnClickListener {
    final XListView_header headerView;

    XListViewHeaderClickListener(XListView_header view) {
        headerView = view;
    }

    @Override
    public void onClick(View view) {
        headerView.handleClick();
    }
}
