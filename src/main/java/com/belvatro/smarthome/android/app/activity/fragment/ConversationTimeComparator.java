/*
 * Orders chat conversations by the time of their last message, newest first, and places
 * conversations with no last message after those that have one.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.Comparator;

class ConversationTimeComparator implements Comparator<EMConversation> {

    final MyMessageCursorFragment owner;

    ConversationTimeComparator(MyMessageCursorFragment owner) {
        this.owner = owner;
    }

    public int compareLastMessageTime(EMConversation o1, EMConversation o2) {
        int res = 0;
        // The operands are swapped, o2 first, which reverses the order: if o2's last message has
        // time 200 and o1's has 100, the result is 1, so o1 sorts after o2.
        EMMessage m1 = o2.getLastMessage();
        EMMessage m2 = o1.getLastMessage();
        if (m1 == null && m2 == null) {
            res = 0;
        } else if (m1 != null  && m2 == null) {
            res = 1;
        } else if (m1 == null  && m2 != null) {
            res = -1;
        } else if (m1 != null  && m2 != null) {
            if (m1.getMsgTime() == m2.getMsgTime()) {
                res = 0;
            } else {
                // The times are compared rather than subtracted, so large long timestamps cannot
                // overflow the int result.
                res = m1.getMsgTime() > m2.getMsgTime() ? 1 : -1;
            }
        }
        return res;
    }

    @Override
    public int compare(EMConversation o1, EMConversation o2) {
        return compareLastMessageTime(o1, o2);
    }
}
