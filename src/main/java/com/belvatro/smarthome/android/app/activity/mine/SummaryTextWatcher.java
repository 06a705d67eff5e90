/*
 * Text watcher that re-evaluates the submit button's visibility after every edit of the summary
 * text, ignoring the edited content itself.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.text.Editable;

import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;

class SummaryTextWatcher extends SimpleTextWatcher
{
  final AddActivitiesSummaryActivity activity;

  SummaryTextWatcher(AddActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s)
  {
    activity.updateSubmitVisibility();
  }
}
