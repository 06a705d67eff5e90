/*
 * Click listener that starts a product search. It sets isLocked, replaces the hint text, copies
 * the edit box text into enterpriseName and requests page 1 with the activity's pageSize.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final ProductSearchListActivity activity;

    SearchClickListener(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.isLocked = true;
        if(this.activity.hintView != null) {
            this.activity.hintView.setText("\u5f53\u524d\u6ca1\u67e5\u627e\u5230\u76f8\u5173\u7684\u4ea7\u54c1~~!");
        }

        this.activity.enterpriseName = this.activity.searchEdit.getEditableText().toString();
        this.activity.requestData(this.activity.networkService, "1", String.valueOf(this.activity.pageSize));
    }
}
