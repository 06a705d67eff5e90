/*
 * Abstract click listener whose subclasses supply onAction and may override the empty onFinished
 * hook; onClick is not defined here, so concrete subclasses must supply it too.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

public abstract class ClickAction implements View.OnClickListener {

    public abstract void onAction();

    public void onFinished() {
    }

}
