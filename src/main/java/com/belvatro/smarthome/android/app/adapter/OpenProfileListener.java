/*
 * Opens the personal homepage screen for the avatar clicked in an AttentionAdapter row, passing
 * the tag's integer value as the "user" extra.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class OpenProfileListener implements View.OnClickListener {
    final AttentionAdapter adapter;

    OpenProfileListener(AttentionAdapter attentionadapter)
    {
        this.adapter = attentionadapter;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(view.getContext(), UIHandler.getPersonalHomepageClass());
        // The tag is the GroupInfo type set in getView; non-numeric text throws
        // NumberFormatException.
        intent.putExtra("user", Integer.parseInt(view.getTag().toString()));
        // NEW_TASK lets startActivity succeed when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
