package com.belvatro.smarthome.android.app.activity;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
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
        // Only a click on the view with viewId hides the keyboard; other views are ignored. The
        // header's back button, whose closing listener this one replaces, also closes the screen.
        if (view.getId() == viewId)
            UIHandler.hideKeyboard(view.getContext(), view);
        if (viewId == R.id.header_left)
            activity.finish();
    }

    final BelvatroActivity activity;
    private final int viewId;
}
