/*
 * When the last list row becomes visible, this requests the next page of members. It stops once
 * the pages already loaded cover AppContext.maxCount.
 */
package com.belvatro.smarthome.android.app.v2;

import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class MemberListLoadMoreListener
  implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener
{
  final ShowSignatureMemberListActivity activity;
  
  MemberListLoadMoreListener(ShowSignatureMemberListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onLastItemVisible()
  {
    // Pages hold 10 members each. With pageIndex 3 and maxCount 25, 30 >= 25, so the footer is
    // removed and nothing loads. With maxCount 35, page 4 is requested instead.
    if (this.activity.pageIndex * 10 >= AppContext.maxCount)
    {
      Toast.makeText(this.activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
      this.activity.listView.removeFooterView(this.activity.footerLayout);
    }
    else
    {
      this.activity.pageIndex += 1;
      new MemberListLoadTask(this.activity, this.activity.pageIndex, false).execute(new String[0]);
    }
  }
}
