/*
 * Pinch-zooms the gallery's selected PhotoImageView. A press stores its scale; the first
 * two-finger move stores the finger distance, and later moves scale by current over stored
 * distance. Returning false leaves the events to the gallery.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.MotionEvent;
import android.view.View;

class PhotoGalleryTouchListener implements View.OnTouchListener{
    final PhotoGallery gallery;
    float startDistance;
    float startScale;

    PhotoGalleryTouchListener(PhotoGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View selectedView = this.gallery.getSelectedView();

        // Other selections get no zoom.
        if (!(selectedView instanceof PhotoImageView)){
            return false;
        }

        this.gallery.selectedImage = (PhotoImageView)selectedView;

        if (event.getAction() == MotionEvent.ACTION_DOWN){
            this.startDistance = 0;
            this.startScale = this.gallery.selectedImage.getCurrentScale();
        }

        // Two-finger move scales the selected image by the change in finger distance
        if (event.getAction() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            float distance = (float) Math.sqrt(x * x + y * y);

            if (this.startDistance == 0){
                this.startDistance = distance;
            }else {
                float scale = distance / this.startDistance;
                // x plus getX(1) equals getX(0), so the pivot is the first finger; fingers 100 px
                // apart growing to 150 px scale to 1.5 times startScale.
                this.gallery.selectedImage.scaleAround(this.startScale * scale, x + event.getX(1), y + event.getY(1));
            }
        }

        return false;
    }
}
