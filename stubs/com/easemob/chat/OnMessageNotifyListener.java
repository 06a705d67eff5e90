// Stand-in for the Easemob chat SDK (com.easemob.chat.OnMessageNotifyListener): texts of new-message notifications.
package com.easemob.chat;

public interface OnMessageNotifyListener {
    String onNewMessageNotify(EMMessage message);

    String onLatestMessageNotify(EMMessage message, int fromUsersNum, int messageNum);

    String onSetNotificationTitle(EMMessage message);
}
