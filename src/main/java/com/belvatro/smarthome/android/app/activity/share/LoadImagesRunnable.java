/*
 * Applies a loaded image list on the thread it is posted to. The local grid gets the list and the
 * selected grid gets an empty one, so both adapters must already exist when this runs.
 */
package com.belvatro.smarthome.android.app.activity.share;

import com.belvatro.smarthome.android.app.adapter2.SelectableImage;

import java.util.ArrayList;

class LoadImagesRunnable implements Runnable {
    final CustomGalleryActivity activity;

    private final ArrayList list;

    LoadImagesRunnable(CustomGalleryActivity activity, ArrayList localImages) {
        this.activity = activity;
        this.list = localImages;
    }

    @Override
    public void run() {
        activity.localAdapter.setItems(list);
        activity.selectedAdapter.setItems(new ArrayList<SelectableImage>(0));
    }
}
