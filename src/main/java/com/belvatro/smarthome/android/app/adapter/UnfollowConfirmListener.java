/*
 * Sends the unfollow request with action "2" once the dialog is confirmed. The target comes from
 * the GroupInfo stored in the clicked icon's tag.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.GroupInfo;

class UnfollowConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    final UnfollowClickListener parent;
    private final View view;
    private final int position;

    UnfollowConfirmListener(UnfollowClickListener unfollowclicklistener, View view, int position)
    {
        parent = unfollowclicklistener;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        GroupInfo groupinfo = (GroupInfo)view.getTag();
        // The type is sent as the target, and the position lets FollowHandler flip the row's
        // status when the server answers "ok".
        parent.mAttentionAdapter.requestFollow(AppContext.currentUserId, AppContext.currentUserName, String.valueOf(groupinfo.getType()), "2", position);
        // The dialog is dismissed right after the request thread starts, before any reply arrives.
        dialoginterface.dismiss();
    }
}
