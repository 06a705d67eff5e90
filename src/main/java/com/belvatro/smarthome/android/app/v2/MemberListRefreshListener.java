/*
 * Handles pull-to-refresh on the member list. It sets the current date and time as the
 * last-updated label. It then starts a MemberListLoadTask in refresh mode (-1) with showLoading
 * set, and resets pageIndex to 1 so the next load-more asks for page 2.
 */
package com.belvatro.smarthome.android.app.v2;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MemberListRefreshListener
  implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView>
{
  final ShowSignatureMemberListActivity activity;
  
  MemberListRefreshListener(ShowSignatureMemberListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    String label = DateUtils.formatDateTime(this.activity.getApplicationContext(), 
      System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
    
    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    new MemberListLoadTask(this.activity, -1, true).execute(new String[0]);
    this.activity.pageIndex = 1;
  }
}
