/*
 * Long-press listener that removes the pressed image from the summary's path list, refreshes the
 * grid and re-evaluates the submit button.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;
import android.widget.AdapterView;

class SummaryItemLongClickListener implements AdapterView.OnItemLongClickListener
{
  final AddActivitiesSummaryActivity activity;

  SummaryItemLongClickListener(AddActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    activity.imagePaths.remove(position);
    activity.imageAdapter.notifyDataSetChanged();
    activity.updateSubmitVisibility();

    // Returning false leaves the long click unconsumed, so a normal click may follow it.
    return false;
  }
}
