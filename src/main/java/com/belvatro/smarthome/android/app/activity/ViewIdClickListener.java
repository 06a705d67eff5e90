package com.belvatro.smarthome.android.app.activity;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ViewIdClickListener
        implements android.view.View.OnClickListener
{

    ViewIdClickListener(final BelvatroActivity activity, final int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View view)
    {
        // Only a click on the view with viewId hides the keyboard; other views are ignored.
        if (view.getId() == viewId)
            UIHandler.hideKeyboard(view.getContext(), view);
    }

    final BelvatroActivity activity;
    private final int viewId;
}
