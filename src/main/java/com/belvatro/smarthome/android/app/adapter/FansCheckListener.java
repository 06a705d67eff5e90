/*
 * Records each change to a row's checkbox in FansListAdapter's static checkedStates map, under the
 * row position captured when the listener was made.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.CompoundButton;

class FansCheckListener implements CompoundButton.OnCheckedChangeListener{

    private final int position;
    final FansListAdapter adapter;

    FansCheckListener(FansListAdapter owner, int pos) {
      adapter = owner;
      position = pos;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      FansListAdapter.getCheckedStates().put(Integer.valueOf(position), isChecked);
    }


}
