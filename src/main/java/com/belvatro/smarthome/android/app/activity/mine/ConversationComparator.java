/*
 * Orders chat conversations by the time of their last message, newest first; compare casts both
 * arguments to EMConversation before delegating to compareByLastMessage.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.Comparator;

class ConversationComparator implements Comparator {

	final MyMessageActivity activity;

	ConversationComparator(MyMessageActivity activity) {
		this.activity = activity;
	}

	public int compareByLastMessage(EMConversation con1, EMConversation con2) {

		EMMessage msg2 = con2.getLastMessage();
		EMMessage msg1 = con1.getLastMessage();
		// Conversations without a last message sort after those with one, and two such
		// conversations compare as equal.
		if (msg2 == null && msg1 == null) {
			return 0;
		} else if (msg2 == null) {
			return -1;
		} else if (msg1 == null) {
			return 1;
		}

		if (msg1 != null && msg2 != null
				&& msg2.getMsgTime() == msg1.getMsgTime()) {
			return 0;
		} else if (msg1 != null && msg2 != null
				&& (msg2.getMsgTime() > msg1.getMsgTime())) {
			// A newer con2 returns 1 and so goes first; for example, con1 at time 500 and con2 at
			// time 900 gives 1.
			return 1;
		} else {
			return -1;
		}

	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareByLastMessage((EMConversation) lhs, (EMConversation) rhs);
	}

}
