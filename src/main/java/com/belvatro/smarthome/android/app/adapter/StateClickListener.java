/*
 * Click handler for the state label shown when a contact's region is "2"; it only prints a line to
 * standard output.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

class StateClickListener implements View.OnClickListener {
    final ItemAdapter adapter;

    StateClickListener(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        System.out.println("viewHolder.tv_item_state   onClick");
    }
}
