/*
 * Loader that returns the send time of the last message in the chat conversation with userId, read
 * from the chat SDK's EMChatManager. load simply delegates to getLastMessageTime.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.easemob.chat.EMChatManager;
import com.belvatro.smarthome.android.app.common.Loader;

class LastMessageTimeTask extends Loader {

    final IntroduceDetails details;

    private final String userId;

    LastMessageTimeTask(IntroduceDetails details, String userId) {
        this.details = details;
        this.userId = userId;
    }

    public Long getLastMessageTime() {
        // The message time is boxed into a Long, so it can be returned as the Object that load
        // must produce.
        return EMChatManager.getInstance().getConversation(userId)
                .getLastMessage().getMsgTime();
    }

    @Override
    public Object load() {
        return getLastMessageTime();
    }
}
