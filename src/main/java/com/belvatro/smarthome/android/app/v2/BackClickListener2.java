package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final MyHomePageActivity activity;

    BackClickListener2(MyHomePageActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
