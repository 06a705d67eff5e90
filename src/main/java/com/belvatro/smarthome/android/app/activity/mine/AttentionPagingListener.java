/*
 * Pull-to-refresh and load-more handler for the followed-dynamics list: both call myFocusDynamic
 * on the activity's account service and keep the activity's pageNo in step, with
 * AppConfig.maxRetry as the per-page count.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.text.format.DateUtils;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.common.AppConfig;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

class AttentionPagingListener implements XListViewListener
{
  final AttentionDynamiclActivty activity;

  AttentionPagingListener(AttentionDynamiclActivty activity)
  {
    this.activity = activity;
  }

  @Override
  public void onRefresh()
  {
    // Formats the current time with date, time and abbreviated names to show as the list's
    // last-refresh stamp.
    String startTime = DateUtils.formatDateTime(this.activity.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

    this.activity.listView.setRefreshTime(startTime);

    this.activity.accountService.myFocusDynamic("1", AppConfig.maxRetry + "", this.activity.sessionKey, this.activity.currentTime, this.activity.ownerId);

    // Reset after the request is sent, so pageNo is 1 whatever the reply.
    this.activity.pageNo = 1;
  }

  @Override
  public void onLoadMore()
  {
    System.out.println("myFriendstotal==" + this.activity.totalCount);
    // Stops once loaded pages cover the total: with a page count of 10, pageNo 3 and totalCount
    // 25, 30 >= 25, so only a toast shows and nothing is requested.
    if (this.activity.pageNo * AppConfig.maxRetry >= this.activity.totalCount)
    {
      Toast.makeText(this.activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
    }
    else
    {
      this.activity.pageNo++;

      this.activity.accountService.myFocusDynamic(this.activity.pageNo + "", AppConfig.maxRetry + "", this.activity.sessionKey, this.activity.currentTime, this.activity.ownerId);
    }
  }
}
