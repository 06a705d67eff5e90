/*
 * Opens the personal homepage of the user whose id is the clicked view's tag, passing it as the
 * int extra "user".
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareCommentUserClickListener implements View.OnClickListener {
    final ShareCommentListAdapter owner;

    ShareCommentUserClickListener(ShareCommentListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view)
    {
        // The tag's text must parse as an int, such as "17". Any other text throws
        // NumberFormatException.
        int ownerId = Integer.parseInt(view.getTag().toString());
        Intent intent = new Intent(view.getContext(), UIHandler.getPersonalHomepageClass());
        intent.putExtra("user", ownerId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
