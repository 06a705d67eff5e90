/*
 * Opens the personal homepage of the member tapped in the sign-in list. The uid is read from the
 * tag of the row's user name view and parsed as an integer. It is then passed as the "user" extra
 * to the screen class that UIHandler.getPersonalHomepageClass returns.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.common.UIHandler;

class MemberItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ShowSignatureMemberListActivity activity;
  
  MemberItemClickListener(ShowSignatureMemberListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    try
    {
      // the user id is kept in the tag of the user name view
      TextView myusernamev = (TextView)view.findViewById(R.id.tv_username);
      Intent ie = new Intent();
      // A missing tag, or one that isn't a whole number, throws here; the catch prints it and no
      // screen opens.
      ie.putExtra("user", Integer.valueOf(myusernamev.getTag().toString())
        .intValue());
      Log.d("MemberItem", "UID = " + myusernamev.getTag().toString());
      ie.setClass(this.activity, UIHandler.getPersonalHomepageClass());
      this.activity.startActivity(ie);
    }
    catch (Exception ee)
    {
      ee.printStackTrace();
    }
  }
}
