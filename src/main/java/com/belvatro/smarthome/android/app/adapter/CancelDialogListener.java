/*
 * Closes the unfollow confirmation dialog when its decline button is pressed. It sends no request
 * and leaves the row's follow state as it was.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.DialogInterface;

class CancelDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final UnfollowClickListener parent;

    CancelDialogListener(UnfollowClickListener unfollowclicklistener)
    {
        parent = unfollowclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
