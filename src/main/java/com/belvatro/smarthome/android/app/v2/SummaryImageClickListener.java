/*
 * Opens ImagePagerActivity at the clicked image. It sends the whole URL array as image_urls and
 * the view's tag, parsed as an int, as image_index.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class SummaryImageClickListener implements View.OnClickListener {
    SummaryImageClickListener(ShowActivitiesSummaryActivity activity, String[] imgs) {
        this.activity = activity;
        this.imageUrls = imgs;
    }

    final ShowActivitiesSummaryActivity activity;
    private final String[] imageUrls;

    @Override
    public void onClick(View v) {
        // An empty array ignores clicks, and the tag must read as an integer, so a tag of 2 opens
        // the third image.
        if (this.imageUrls.length > 0) {
            int position = Integer.parseInt("" + v.getTag());
            Intent intent = new Intent(v.getContext(), ImagePagerActivity.class);
            intent.putExtra("image_urls", this.imageUrls);
            intent.putExtra("image_index", position);
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the view's context is not an
            // activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        }
    }
}
