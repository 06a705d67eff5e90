/*
 * Sends a follow request with action "1" when a status icon with a non-zero status is clicked. The
 * target comes from the GroupInfo stored in the icon's tag.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.GroupInfo;

class FollowClickListener implements View.OnClickListener {

   final AttentionAdapter adapter;
   private final int position;

   FollowClickListener(AttentionAdapter attentionadapter, int pos)
   {
       adapter = attentionadapter;
       position = pos;
   }

   @Override
   public void onClick(View view)
   {
       GroupInfo groupinfo = (GroupInfo)view.getTag();
       // The item's type, not its id, is sent as the target, and the position lets FollowHandler
       // flip that row afterwards.
       adapter.requestFollow(AppContext.currentUserId, AppContext.currentUserName, String.valueOf(groupinfo.getType()), "1", position);
   }
}
