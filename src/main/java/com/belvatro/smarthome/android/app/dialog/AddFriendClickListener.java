/*
 * Handles the submit button of the add-friend dialog. It reads the typed greeting and passes it,
 * with the target user id, chat id and sender id, to FriendRequests.addFriend. It then sends a
 * message with action "addfriend" and the current time to the chat id through MessageCodec, and
 * finally dismisses the dialog.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.module.friends.FriendRequests;
import com.belvatro.smarthome.android.app.msgcenter.MessageCodec;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroMessage;

class AddFriendClickListener implements DialogInterface.OnClickListener {
    private final EditText inputField;
    private final String senderId;
    private final String chatId;
    private final String userId;

    /**
     * The arguments come in the order input field, target user, chat id, own id, and myId is kept
     * as senderId; AddFriendDialog passes them in this order.
     */
    AddFriendClickListener(EditText inputField, String userId, String chatId, String myId) {
        this.inputField = inputField;
        this.userId = userId;
        this.chatId = chatId;
        this.senderId = myId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without an input field, no request or message is sent, but the dialog is still dismissed
        // below.
        if (inputField != null) {
            Log.d("Halvard", "report = "+inputField.getEditableText().toString());
            FriendRequests.addFriend(inputField.getEditableText().toString(), userId, chatId, senderId);
            Log.d("Halvard", "try to send belvatro msg");
            BelvatroMessage message = new BelvatroMessage();
            message.action = "addfriend";
            message.timestamp = System.currentTimeMillis();
            MessageCodec.sendMessage2(message, chatId);
        }
        dialog.dismiss();
    }
}
