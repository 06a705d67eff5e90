// Stand-in for the Umeng update SDK (com.umeng.update.UpdateConfig): its debug switch.
package com.umeng.update;

public final class UpdateConfig {
    static boolean debug;

    private UpdateConfig() {
    }

    public static void setDebug(boolean debug) {
        UpdateConfig.debug = debug;
    }
}
