/*
 * Click handler that only shows a toast saying the feature is still being developed, with duration
 * value 10.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import org.holoeverywhere.widget.Toast;

class UnderDevelopmentListener implements View.OnClickListener {
    final ActivitiesMamagementActivity activity;

    UnderDevelopmentListener(ActivitiesMamagementActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Toast.makeText(this.activity, "该功能正在研发中...", 10).show();
    }
}
