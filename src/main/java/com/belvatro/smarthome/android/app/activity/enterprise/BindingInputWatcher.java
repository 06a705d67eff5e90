/*
 * Text watcher for the binding form that reveals the activity's submit button the first time its
 * input becomes non-empty. It never hides the button again, so clearing the text leaves the button
 * visible.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;

class BindingInputWatcher extends SimpleTextWatcher {
    final EnterpriseBindingActivity activity;

    BindingInputWatcher(EnterpriseBindingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int count)
    {
        // Show the submit button once something has been typed.
        if (text != null && text.length() > 0 && activity.submitButton != null && activity.submitButton != null
                && activity.submitButton.getVisibility() != View.VISIBLE) {
            // The visibility check above skips redundant setVisibility calls on later keystrokes.
            activity.submitButton.setVisibility(View.VISIBLE);
        }
    }
}
