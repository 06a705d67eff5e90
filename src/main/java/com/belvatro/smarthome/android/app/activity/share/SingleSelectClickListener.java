/*
 * In single-select mode, a tap in the device-image grid ends the picker at once. It returns a
 * one-element imagepaths list and the isUlinkCustom flag with RESULT_OK, the same extras the
 * multi-select confirm sends. If reading the tapped item fails, the exception is swallowed and the
 * picker stays open.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.adapter2.SelectableImage;

import java.util.ArrayList;

class SingleSelectClickListener implements AdapterView.OnItemClickListener {
    final CustomGalleryActivity activity;

    SingleSelectClickListener(CustomGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            SelectableImage image = activity.localAdapter
                    .getItem(position);
            Intent intent = new Intent();
            ArrayList<String> paths = new ArrayList<String>();
            paths.add(image.path);
            intent.putStringArrayListExtra("imagepaths", paths);
            intent.putExtra("isUlinkCustom", true);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } catch (Exception e) {
        }
    }
}
