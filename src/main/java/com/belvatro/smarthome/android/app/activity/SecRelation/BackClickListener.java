/*
 * Click listener that closes the need-introduce list screen by finishing the activity it was built
 * with.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final NeedIntroduceListActivity activity;

    BackClickListener(NeedIntroduceListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }

}
