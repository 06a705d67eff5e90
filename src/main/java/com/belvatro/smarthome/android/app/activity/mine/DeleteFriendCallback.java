/*
 * Confirm/cancel callback of the delete-friend dialog. Confirming asks the owning listener's
 * activity to delete the stored friend id on behalf of the current user; cancelling does nothing.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

class DeleteFriendCallback implements TwoButtonDialogListener {

    final FriendItemClickListener owner;
    
    private final String userId;
    
    DeleteFriendCallback(FriendItemClickListener listener
            ,  String userId) {

        this.owner = listener;
        this.userId = userId;
        
    }

    @Override
    public void onConfirm() {
        owner.activity.deleteFriend(AppContext.currentUserId, AppContext.currentUserName,userId);
        
    }

    @Override
    public void onCancel() {
        
    }

}
