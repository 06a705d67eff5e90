/*
 * Click handler that ends MyHomePageActivity through finish, so the system shows the previous
 * activity on the back stack.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class MyHomePageBackClickListener implements View.OnClickListener {
    final MyHomePageActivity activity;

    MyHomePageBackClickListener(MyHomePageActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
