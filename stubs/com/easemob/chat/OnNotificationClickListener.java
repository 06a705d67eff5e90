// Stand-in for the Easemob chat SDK (com.easemob.chat.OnNotificationClickListener): the intent a tapped notification opens.
package com.easemob.chat;

import android.content.Intent;

public interface OnNotificationClickListener {
    Intent onNotificationClick(EMMessage message);
}
