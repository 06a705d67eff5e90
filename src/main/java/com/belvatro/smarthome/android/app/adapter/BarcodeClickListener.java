/*
 * Opens MyBarcodeActivity from a sign-in row through the adapter's context; no row data is passed,
 * so every row opens the same screen.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.MyBarcodeActivity;

class BarcodeClickListener implements View.OnClickListener {
    final SignInAdapter adapter;

    BarcodeClickListener(SignInAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MyBarcodeActivity.class);
        adapter.context.startActivity(intent);

    }

}
