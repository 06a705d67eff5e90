/*
 * Click listener that opens EnterpriseDetailsActivity. It takes the enterprise id from the tag
 * stored on the fragment's panelCancelArea view.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseDetailsActivity;

class OpenEnterpriseDetailsListener implements View.OnClickListener {
    final BaiduMapFragment fragment;

    OpenEnterpriseDetailsListener(BaiduMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), EnterpriseDetailsActivity.class);
        // Without a tag, the activity still starts, but with neither the enterprise id nor the
        // hasmap flag.
        if (fragment.panelCancelArea.getTag() != null) {
            intent.putExtra("enterpriseid", fragment.panelCancelArea.getTag().toString());
            intent.putExtra("hasmap", true);
        }
        fragment.startActivity(intent);
    }
}
