/*
 * Receives messages on the handler's thread and only reacts to code 1, whose object is handed to
 * the fragment as the list of profile items to show.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.List;

class DataLoadHandler extends Handler {
    final PersonalDataOtherFragment fragment;

    DataLoadHandler(PersonalDataOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Log.d("handleMessage", "DATA_LOAD_FINISH");
            // The object is cast to List, so a code 1 message must carry a List or the cast
            // throws.
            List data = (List) msg.obj;
            fragment.showProfileItems(data);
        }
        super.handleMessage(msg);
    }
};
