/*
 * The business-publishing form opened as a share target. It starts share handling from onCreate
 * and again from onNewIntent. onShareContent fills the content field with the shared text, adds
 * images to pictureUrls up to nine, and refreshes the adapter.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.ui.FaBuBizActivity;

import java.util.List;

public class BusinessShareActivity extends FaBuBizActivity {
    @Override
    protected void onShareContent(String text, List<String> images) {
        // images comes from ShareDataRunnable and is always a list, so size() is taken directly.
        Log.e("Tianyu", "share content = " + text + " images = " + images.size());
        if (contentEdit != null)
            contentEdit.setText(text);
        if (pictureUrls != null && pictureUrls != null) {
            // Images past the ninth are not added; the toast reports that the limit cut the share
            // short.
            if (!addImages(pictureUrls, images))
                Toast.makeText(this, "最多添加9张图片", Toast.LENGTH_SHORT).show();
        }
        if (imageAdapter != null)
            imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new Intent is passed explicitly because getIntent() keeps returning the Intent that
        // first started this instance.
        handleIntent(intent);
    }
}
