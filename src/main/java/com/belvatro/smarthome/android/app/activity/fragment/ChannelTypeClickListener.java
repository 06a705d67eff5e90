/*
 * Forwards a click to the activity's header_publish_biz view. That view is first tagged "provider"
 * or "requirement", according to the flag given at construction, so the tag is already set when
 * performClick runs its click handling.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.R;

class ChannelTypeClickListener implements View.OnClickListener {
    final BizChannelListFragment fragment;
    private final boolean provider;

    ChannelTypeClickListener(BizChannelListFragment fragment, boolean provider) {
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the fragment has no activity or the view is absent from its layout.
        if (fragment.getActivity() != null) {
            View f = fragment.getActivity().findViewById(R.id.header_publish_biz);
            if (f != null) {

                if (provider) {
                    f.setTag("provider");
                } else {
                    f.setTag("requirement");
                }
                f.performClick();
            }
        }
    }
}
