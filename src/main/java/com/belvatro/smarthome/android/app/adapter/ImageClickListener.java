/*
 * Opens the full-screen image pager for a post's pictures, starting at the index stored in the
 * tapped thumbnail's tag. An empty URL array makes the tap do nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class ImageClickListener implements View.OnClickListener {
    final PostAdapter adapter;
    private final String[] imageUrls;

    ImageClickListener(PostAdapter adapter, String[] imageUrls) {
        this.adapter = adapter;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onClick(View v) {
        if (imageUrls.length > 0) {
            // The tag is the Integer index set by PostAdapter; text conversion turns 4 into "4"
            // and back into 4.
            int index = Integer.parseInt(v.getTag() + "");
            Intent intent = new Intent(v.getContext(), ImagePagerActivity.class);
            intent.putExtra("image_urls", imageUrls);
            intent.putExtra("image_index", index);
            // Starting an activity from a context that is not an Activity requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        }
    }

}
