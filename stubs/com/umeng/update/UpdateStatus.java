// Stand-in for the Umeng update SDK (com.umeng.update.UpdateStatus): the status codes of an update check.
package com.umeng.update;

public final class UpdateStatus {
    public static final int Yes = 0;
    public static final int No = 1;

    private UpdateStatus() {
    }
}
