/*
 * Click listener holding the MyActivityButtonRenderer that created it; attached only to action
 * labels for statuses 2 and 3.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

class StatusClickListener implements View.OnClickListener {
    final MyActivityButtonRenderer renderer;

    StatusClickListener(MyActivityButtonRenderer renderer) {
        this.renderer = renderer;
    }
    
    @Override
    public void onClick(View view) {
        // Clicks are accepted but not handled
    }
}
