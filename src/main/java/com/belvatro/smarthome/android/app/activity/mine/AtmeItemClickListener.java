/*
 * List item click listener that hands the tapped row's view to the activity's static redirect;
 * position and id are ignored.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;
import android.widget.AdapterView;

class AtmeItemClickListener implements AdapterView.OnItemClickListener
{
  final AtmeActivity activity;

  AtmeItemClickListener(AtmeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    AtmeActivity.RedirectDetailActivity(view);
  }
}
