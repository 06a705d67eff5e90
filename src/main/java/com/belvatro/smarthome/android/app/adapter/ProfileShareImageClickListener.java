/*
 * Opens ImagePagerActivity on a tapped image of a share row, passing all the row's image URLs and
 * the tapped index taken from the view's tag. Nothing happens when the URL array is empty.
 * FLAG_ACTIVITY_NEW_TASK lets the activity start from the view's context even when that context is
 * not an activity.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class ProfileShareImageClickListener implements View.OnClickListener {
    private final String[] imageUrls;
    final ProfileShareListAdapter adapter;

    ProfileShareImageClickListener(ProfileShareListAdapter adapter, String[] imageUrls) {
        this.adapter = adapter;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onClick(View view) {
        if (imageUrls.length > 0) {
            // The view tag must be an integer index (set by ProfileShareListAdapter); any other tag
            // throws NumberFormatException.
            int parseInt = Integer.parseInt("" + view.getTag());
            Intent intent = new Intent(view.getContext(), ImagePagerActivity.class);
            intent.putExtra("image_urls", imageUrls);
            intent.putExtra("image_index", parseInt);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }
}
