/*
 * Handles taps on rows of the business result list by passing the tapped row's view to the
 * activity's openBizDetail; position and id go unused.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;
import android.widget.AdapterView;

class BizsResultItemClickListener implements AdapterView.OnItemClickListener {
    final BizsSearchResultActivity activity;

    BizsResultItemClickListener(BizsSearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openBizDetail(view);
    }
}
