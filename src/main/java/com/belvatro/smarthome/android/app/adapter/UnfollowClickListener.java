/*
 * Asks for confirmation before unfollowing: a click on a status icon with status 0 opens a dialog.
 * Its positive button starts the unfollow through UnfollowConfirmListener, and its negative button
 * only dismisses it through CancelDialogListener.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.AlertDialog;
import android.view.View;

class UnfollowClickListener implements View.OnClickListener
{
    final AttentionAdapter mAttentionAdapter;
    private final int position;

    UnfollowClickListener(AttentionAdapter attentionadapter, int i)
    {
        mAttentionAdapter = attentionadapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        // The adapter's Activity is the dialog context, because a dialog window needs an Activity
        // context.
        AlertDialog.Builder builder = new AlertDialog.Builder(mAttentionAdapter.activity);
        builder.setMessage("\u4F60\u8981\u53D6\u6D88\u5173\u6CE8TA\u5417\uFF1F");
        builder.setTitle("\u63D0\u793A");
        builder.setPositiveButton("\u53D6\u6D88\u5173\u6CE8", new UnfollowConfirmListener(this, view, position));
        builder.setNegativeButton("\u4E0D\u53D6\u6D88", new CancelDialogListener(this));
        builder.create().show();
    }
}
