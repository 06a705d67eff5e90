/*
 * Sends the user's decision on a normal friend request from the need-introduce list to the
 * user-data service. The event's message id and check state go as strings, together with the
 * activity's password and uid. On an "ok" status it marks the item as dealt with in the activity
 * and sends an "addfriendpass" message to the target user. Any non-null result then has its
 * message shown.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.util.Log;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.dealwithFriends.DealwithFriendsResult;
import com.belvatro.smarthome.android.app.adapter2.DealWithEvent;
import com.belvatro.smarthome.android.app.msgcenter.MessageCodec;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroMessage;

class DealWithFriendTask implements Runnable {

    final NeedIntroduceListActivity activity;

    private final DealWithEvent event;

    DealWithFriendTask(NeedIntroduceListActivity activity,
            DealWithEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        Log.d("Ruiwen", "normal add friends");
        DealwithFriendsResult result = NeedIntroduceListActivity.getNetworkService().getService(
                IUserData.class, true).dealwithFriends("",
                String.valueOf(event.msgId),
                String.valueOf(event.isCheck),
                activity.getPassword(), activity.getUid());

        // Marking happens before the message is shown, so the list state changes even when the
        // server's message is empty.
        if (result != null && "ok".equals(result.status)) {
            activity.markDealt(event.msgId, event.isCheck);
            BelvatroMessage msg = new BelvatroMessage();
            msg.action = "addfriendpass";
            MessageCodec.sendMessage2(msg, String.valueOf(event.targetUid));
        }

        // A null result skips both the marking and the message, so a failed call leaves the item
        // pending without any notice.
        if (result != null) {
            activity.showMessage("" + result.msg);
        }
    }
}
