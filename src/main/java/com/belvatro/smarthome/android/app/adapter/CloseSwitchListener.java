/*
 * Handles a click on a switch row's close label. Ids already in the adapter's closedIds are
 * ignored; otherwise a confirmation dialog opens whose confirm button hands off to
 * CloseSwitchConfirmListener.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import java.util.Iterator;

import org.holoeverywhere.app.AlertDialog;

class CloseSwitchListener implements View.OnClickListener {
    final SwitchListAdapter adapter;
    private final int position;

    CloseSwitchListener(SwitchListAdapter switchlistadapter, int i)
    {
        this.adapter = switchlistadapter;
        position = i;
    }

    @Override
    public void onClick(final View view)
    {
        // Matching is by exact id.
        for(Iterator<String> iterator = adapter.closedIds.iterator(); iterator.hasNext();)
            if(iterator.next().equals(view.getTag().toString()))
                return;

        // The clicked view and position are kept in the confirm listener so it can read the id
        // from the tag after the dialog closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMessage("\u5546\u60C5\u5173\u95ED\u540E\u5C06\u65E0\u6CD5\u518D\u5F00\u542F\uFF0C\u5E76\u4E14\u8BE6\u60C5\u9875\u4E0D\u518D\u663E\u793A\u60A8\u9884\u7559\u7684\u8054\u7CFB\u65B9\u5F0F\uFF0C\u60A8\u786E\u8BA4\u9700\u8981\u5173\u95ED\u8BE5\u5546\u60C5\uFF1F");
        builder.setTitle("\u63D0\u793A");
        // The confirming listener sits on the negative button; the positive button has no
        // listener, so it only closes the dialog.
        builder.setNegativeButton("\u786E\u8BA4", new CloseSwitchConfirmListener(this, view, position));
        builder.setPositiveButton("\u53D6\u6D88", null);
        builder.create().show();
    }
}
