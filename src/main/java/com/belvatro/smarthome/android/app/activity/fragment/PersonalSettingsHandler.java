/*
 * Handler for PersonalSettingsFragment messages. Every branch is empty, whether what is 1, 0 or
 * anything else, so each message is received and nothing happens.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

class PersonalSettingsHandler extends Handler {

    final PersonalSettingsFragment fragment;

    PersonalSettingsHandler(PersonalSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
        } else if (msg.what == 0) {
        } else {
            switch (msg.what) {

            }

        }

    }
}
