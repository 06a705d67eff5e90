// Stand-in for the Easemob chat SDK (com.easemob.chat.EMChat): start-up of the in-process chat service.
package com.easemob.chat;

import android.content.Context;

public class EMChat {
    private static final EMChat instance = new EMChat();
    private boolean debugMode;

    public static EMChat getInstance() {
        return instance;
    }

    public void init(Context context) {
        EMChatManager.getInstance().init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** The app's receivers are registered: broadcasts held until now go out. */
    public void setAppInited() {
        EMChatManager.getInstance().setAppInited();
    }
}
