/*
 * On any list item click, closes the comment bar and hides the keyboard through the clicked row's
 * window token. Unlike HideInputClickListener, it clears only the hint and keeps the typed text.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.widget.AdapterView;

class HideInputItemClickListener implements AdapterView.OnItemClickListener
{
  HideInputItemClickListener(ShowActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  final ShowActivitiesSummaryActivity activity;

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    this.activity.toolbar.setVisibility(View.VISIBLE);
    this.activity.commentBar.setVisibility(View.GONE);

    this.activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    this.activity.commentInput.setHint("");
  }
}
