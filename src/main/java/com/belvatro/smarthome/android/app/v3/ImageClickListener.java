/*
 * Opens ImagePagerActivity on the tapped image, passing the whole URL array along with the start
 * index read from the view's tag.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class ImageClickListener implements View.OnClickListener {
    final UserShareFragment fragment;
    private final String[] imageUrls;

    ImageClickListener(UserShareFragment fragment, String[] ss) {
        super();
        this.fragment = fragment;
        this.imageUrls = ss;
    }

    @Override
    public void onClick(View v) {

        // When there are no URLs, the click does nothing.
        if (imageUrls.length > 0) {
            // The tag must hold the image's index. A missing tag becomes the text "null" here, and
            // that, like any non-numeric tag, throws NumberFormatException.
            int index = Integer.parseInt("" + v.getTag());
            Intent intent = new Intent(v.getContext(), ImagePagerActivity.class);
            intent.putExtra("image_urls", imageUrls);
            intent.putExtra("image_index", index);
            // The view's context may not be an Activity, and starting an activity from a
            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        }
    }
}
