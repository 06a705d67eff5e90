/*
 * Opens the image pager for the profile avatar when it is clicked. The listener holds the URL
 * array built by ProfileDataHandler and always starts the pager at the first image.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class ProfileImageClickListener
        implements View.OnClickListener {
    final ProfileDataHandler owner;
    private final String[] urls;

    ProfileImageClickListener(ProfileDataHandler owner, String[] urls) {
        this.owner = owner;
        this.urls = urls;
    }

    @Override
    public void onClick(View view) {
        System.out.println("touxixnag onclieck-------");
        System.out.println(this.urls + "imageU--------");
        Intent intent = new Intent(view.getContext(), ImagePagerActivity.class);
        intent.putExtra("image_urls", this.urls);
        intent.putExtra("image_index", 0);
        // NEW_TASK is added because the view's context is used to start the activity, and that
        // context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
