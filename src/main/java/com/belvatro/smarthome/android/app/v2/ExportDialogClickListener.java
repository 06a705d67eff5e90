/*
 * Acts on the item chosen in the save dialog of ShowSignatureMemberListActivity. Item 0 has the
 * activity export the sign-in list for the phone through exportMembers. Item 1 opens
 * EventBaoMingListExportActivity with a title and the event id. Other indexes do nothing.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.ui.EventBaoMingListExportActivity;

class ExportDialogClickListener
  implements DialogInterface.OnClickListener
{
  final ShowSignatureMemberListActivity activity;
  
  ExportDialogClickListener(ShowSignatureMemberListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (which == 0)
    {
      System.out.println("保存到手机中去；；");
      
      this.activity.exportMembers(AppContext.currentUserId, AppContext.currentUserName, "" + this.activity.eventId, "2", "1", "");
    }
    else if (which == 1)
    {
      Intent intent = new Intent(this.activity, 
        EventBaoMingListExportActivity.class);
      intent.putExtra("title", "签到列表");
      Bundle b = new Bundle();
      // The event id goes in a Bundle under "eventHuoDongID"; the target screen must read that
      // same key.
      b.putInt("eventHuoDongID", this.activity.eventId);
      intent.putExtras(b);
      this.activity.startActivity(intent);
    }
  }
}
