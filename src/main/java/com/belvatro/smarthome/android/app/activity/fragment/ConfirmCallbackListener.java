/*
 * Two-button dialog callback that deletes the conversation named by the stored text on confirm and
 * does nothing on cancel.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

class ConfirmCallbackListener implements TwoButtonDialogListener {
    private final String text;

    final MyMessageCursorFragment owner;

    ConfirmCallbackListener(MyMessageCursorFragment owner, String text) {
        this.owner = owner;
        // The text is fixed at construction and passed unchanged to deleteConversation.
        this.text = text;
    }

    @Override
    public void onConfirm() {
        this.owner.deleteConversation(this.text);
    }

    @Override
    public void onCancel() {
    }
}
