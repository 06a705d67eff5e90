/*
 * Runs when the close dialog is confirmed: it parses the clicked view's tag as an int and passes
 * it, with the row position, to SwitchListAdapter.toggleSwitch.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class CloseSwitchConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    final CloseSwitchListener parent;
    private final View view;
    private final int position;

    CloseSwitchConfirmListener(CloseSwitchListener closeswitchlistener, View view, int position)
    {
        parent = closeswitchlistener;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // The tag holds the row's "ID" text from getView, so a non-numeric ID throws
        // NumberFormatException here.
        int j = Integer.parseInt(view.getTag().toString());
        // The parsed id fills toggleSwitch's fourth parameter, which reaches RequestThread, and
        // the row position fills its fifth, which reaches ItemActionHandler.
        parent.adapter.toggleSwitch(view, AppContext.currentUserId, AppContext.currentUserName, j, position);
    }
}
