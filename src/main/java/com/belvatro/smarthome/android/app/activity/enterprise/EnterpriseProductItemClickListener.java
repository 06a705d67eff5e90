/*
 * Opens EnterpriseProductDetails for a tapped product row. It passes the item's uid and id as the
 * string extras "enterpriseid" and "productid".
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.adapter2.SelectableItem;
import com.belvatro.smarthome.android.app.adapter2.SelectableListAdapter;

class EnterpriseProductItemClickListener  implements AdapterView.OnItemClickListener {
    final EnterpriseDetailsActivity activity;

    EnterpriseProductItemClickListener(EnterpriseDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        SelectableListAdapter adapter = (SelectableListAdapter) activity.proList.getAdapter();
        // The item is looked up by row id, not by position, and the id must fall in 0..count-1.
        // With 3 items, an id of 3 or -1 returns without navigating, as does a missing adapter or
        // a null item.
        if (adapter == null || id < 0 || id >= adapter.getCount() || adapter.getItem((int)id) == null) {
            return;
        }
        SelectableItem item = (SelectableItem) adapter.getItem((int)id);
        Intent intent = new Intent();
        intent.setClass(activity, EnterpriseProductDetails.class);
        intent.putExtra("enterpriseid", String.valueOf(item.uid));
        intent.putExtra("productid", String.valueOf(item.id));
        activity.startActivity(intent);
    }
}
