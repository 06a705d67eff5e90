/*
 * Same flow as DealWithFriendTask, but for introduction requests. It logs the event and calls the
 * relation service's dealwithIntroduceRequest with the message id, check state, password and uid.
 * On an "ok" status it marks the item as dealt with and notifies the target user with an
 * "addfriendpass" message.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.util.Log;

import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.SecRelation.dealwithIntroduceRequest.DealwithIntroduceRequestResult;
import com.belvatro.smarthome.android.app.adapter2.DealWithEvent;
import com.belvatro.smarthome.android.app.msgcenter.MessageCodec;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroMessage;

class DealWithIntroduceTask implements Runnable {

    final NeedIntroduceListActivity activity;

    private final DealWithEvent event;

    DealWithIntroduceTask(NeedIntroduceListActivity activity,
            DealWithEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        Log.d("Ruiwen", "sec relation deal with isCheck = " + event.isCheck
                + " event.msgid = " + event.msgId
                + " uid = " + activity.getUid());
        // Unlike dealwithFriends, this call has no leading empty-string argument. The ids are
        // still sent as decimal strings, so msgId 42 becomes "42".
        DealwithIntroduceRequestResult result = NeedIntroduceListActivity.getNetworkService().getService(
                ISecRelation.class, true).dealwithIntroduceRequest(
                String.valueOf(event.msgId),
                String.valueOf(event.isCheck), activity.getPassword(),
                activity.getUid());

        if (result != null && "ok".equals(result.status)) {
            activity.markDealt(event.msgId, event.isCheck);
            BelvatroMessage msg = new BelvatroMessage();
            msg.action = "addfriendpass";
            MessageCodec.sendMessage2(msg, String.valueOf(event.targetUid));
        }

        // When the result is null, neither the message nor the list update happens; a non-ok
        // result shows only the message.
        if (result != null) {
            activity.showMessage("" + result.msg);
        }
    }
}
