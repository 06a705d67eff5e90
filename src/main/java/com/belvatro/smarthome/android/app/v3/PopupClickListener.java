/*
 * Click listener that dismisses its popup, if there is one, and then forwards the same view to the
 * homepage activity's onClick, so popup items reuse the activity's click handling.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;
import android.widget.PopupWindow;

class PopupClickListener implements View.OnClickListener {
    final PersonalHomepageOtherActivity activity;
    PopupWindow popup;

    public PopupClickListener(PersonalHomepageOtherActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if(this.popup != null) {
            this.popup.dismiss();
        }

        this.activity.onClick(view);
    }
}
