/*
 * Submits a fixed profile edit when its view is clicked, using the flag, content and type captured
 * at construction.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class ValueClickListener implements View.OnClickListener {
    final PersonalDataOtherFragment fragment;
    private final Boolean flag;
    private final String content;
    private final int type;

    ValueClickListener(PersonalDataOtherFragment fragment, Boolean flag, String content, int type) {
        this.fragment = fragment;
        this.flag = flag;
        this.content = content;
        this.type = type;
    }

    @Override
    public void onClick(View v) {

        // The target user id is read from the fragment at click time, not at construction, and is
        // passed as a string.
        fragment.submitUpdate(flag, content, String.valueOf(fragment.targetUserId), type);

    }
}
