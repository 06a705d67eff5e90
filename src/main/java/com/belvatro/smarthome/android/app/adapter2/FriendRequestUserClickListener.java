/*
 * Click handler that opens the personal homepage for userId through the owning
 * FriendRequestAdapter's context.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

public class FriendRequestUserClickListener implements View.OnClickListener{
    public String userId;

    public FriendRequestUserClickListener(final FriendRequestAdapter friendRequestAdapter) {
        host = friendRequestAdapter;
    }

    @Override
    public void onClick(View v) {
        // A null or empty userId ignores the click; a non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        if(userId == null || userId.length() == 0)
            return;
        Intent intent = new Intent(host.context,UIHandler.getPersonalHomepageClass());
        intent.putExtra("user",Integer.parseInt(userId));
        // NEW_TASK lets the adapter's context start the activity even when that context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.context.startActivity(intent);
    }

    final FriendRequestAdapter host;
}
