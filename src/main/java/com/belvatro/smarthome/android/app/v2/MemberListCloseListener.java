/*
 * Closes the ShowSignatureMemberListActivity it holds, through finish, when the view it is
 * attached to is clicked.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class MemberListCloseListener
  implements View.OnClickListener
{
  final ShowSignatureMemberListActivity activity;
  
  MemberListCloseListener(ShowSignatureMemberListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
