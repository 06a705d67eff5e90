package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

import com.belvatro.smarthome.android.app.adapter2.SelectableListAdapter;

class ShowProductListRunnable implements Runnable {
    final EnterpriseDetailsActivity activity;
    private final SelectableListAdapter productAdapter;

    ShowProductListRunnable(EnterpriseDetailsActivity activity, SelectableListAdapter productAdapter) {
        this.activity = activity;
        this.productAdapter = productAdapter;
    }

    @Override
    public void run() {
        // The product section is revealed only after its adapter is set. EnterpriseProductItemClickListener
        // reads this adapter back from proList.
        activity.proList.setAdapter(productAdapter);
        activity.proLayout.setVisibility(View.VISIBLE);
    }
}
