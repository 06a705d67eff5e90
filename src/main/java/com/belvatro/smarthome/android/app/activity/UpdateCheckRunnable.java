package com.belvatro.smarthome.android.app.activity;

import com.umeng.update.c_2;
import com.umeng.update.m_2;

class UpdateCheckRunnable implements Runnable {
    final MainActivity activity;
    private final boolean showDialog;

    UpdateCheckRunnable(MainActivity activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public void run() {
        m_2.a(true);
        c_2.b(true);
        c_2.a(true);
        if(showDialog) {
            c_2.a(false);
            c_2.a(new UpdateCheckListener(this));

        }
        c_2.a(activity.getApplicationContext());

    }
}
