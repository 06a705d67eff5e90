/*
 * Click listener that consumes a tap with no effect; PostAdapter gives one to each inflated row's
 * like button.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

/**
 * 空操作
 */

class EmptyClickListener implements View.OnClickListener {
    final PostAdapter adapter;
    EmptyClickListener(PostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 什么也不操作
    }
}
