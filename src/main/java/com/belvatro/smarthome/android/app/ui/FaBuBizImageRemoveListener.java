/*
 * On a long press, removes the picture at that position from pictureUrls and refreshes the image
 * adapter; returning false leaves the long click marked as not consumed.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class FaBuBizImageRemoveListener implements AdapterView.OnItemLongClickListener

{

    final FaBuBizActivity activity;

    FaBuBizImageRemoveListener(FaBuBizActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.pictureUrls.remove(position);
        activity.imageAdapter.notifyDataSetChanged();
        return false;
    }
}
