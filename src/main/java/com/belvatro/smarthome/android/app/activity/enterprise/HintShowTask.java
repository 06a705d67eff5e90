/*
 * Hides the first and second buttons when they exist and renders the hint message as HTML in the
 * description view.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.text.Html;
import android.view.View;

class HintShowTask implements Runnable {
    final HintLoadTask owner;
    private final String message;

    HintShowTask(HintLoadTask owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.owner.outer.firstButton != null) {
            this.owner.outer.firstButton.setVisibility(View.GONE);
        }
        if (this.owner.outer.secondButton != null) {
            this.owner.outer.secondButton.setVisibility(View.GONE);
        }
        // Any exception from the HTML parse or setText is printed and not rethrown.
        try {
            this.owner.outer.descriptionView.setText(Html.fromHtml(this.message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
