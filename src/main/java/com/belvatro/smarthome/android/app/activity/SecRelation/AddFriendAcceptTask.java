/*
 * Sends the user's accept or reject decision for a friend request from the introduce-details
 * screen. It calls the user-data service's dealwithFriends with the event's message id and check
 * state as strings, plus the screen's password and uid. Whenever a result comes back it shows the
 * server's message. On an "ok" status it reports the decision through details.back, then notifies
 * the target user with an "addfriendpass" message.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.util.Log;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.dealwithFriends.DealwithFriendsResult;
import com.belvatro.smarthome.android.app.adapter2.DealWithEvent;
import com.belvatro.smarthome.android.app.msgcenter.MessageCodec;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroMessage;

class AddFriendAcceptTask implements Runnable {

    final IntroduceDetails details;

    private final DealWithEvent event;

    AddFriendAcceptTask(IntroduceDetails details, DealWithEvent event) {
        this.details = details;
        this.event = event;
    }

    public void run() {

        Log.d("Ruiwen", "normal add friends");
        DealwithFriendsResult result = IntroduceDetails.getNetworkService().getService(
                IUserData.class, true).dealwithFriends("",
                        String.valueOf(event.msgId),
                        String.valueOf(event.isCheck),
                        details.getPassword(), details.getUid());

        if (result != null) {
            details.showToast(result.msg);
        }

        // The toast above also appears for failures. Only an "ok" status closes out the item and
        // notifies the other side. A null result does nothing at all.
        if (result != null && "ok".equals(result.status)) {
            details.back(event.msgId, event.isCheck);
            BelvatroMessage msg = new BelvatroMessage();
            msg.action = "addfriendpass";
            MessageCodec.sendMessage2(msg, String.valueOf(event.targetUid));
        }
    }
}
