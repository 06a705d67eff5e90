/*
 * Opens the screen given by UIHandler.getPersonalHomepageClass for a clicked avatar, passing the
 * view's tag parsed as an int as the "user" extra.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class OpenDetailListener implements View.OnClickListener {
    final ItemAdapter adapter;

    OpenDetailListener(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int user = Integer.parseInt(v.getTag().toString());
        Intent intent = new Intent(v.getContext(), UIHandler.getPersonalHomepageClass());
        intent.putExtra("user", user);
        // Required when the view's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        v.getContext().startActivity(intent);
    }
}
