/*
 * Gallery that splits drags between paging and panning a zoomed photo. On each scroll it checks
 * whether the selected child is a PhotoImageView enlarged beyond the screen. If so, the image is
 * panned until one of its edges reaches the screen border, and only then does the gallery itself
 * scroll. Flings are dropped, so pages move only under the finger. Screen size is read and a touch
 * listener installed only in the two-argument constructor; the three-argument one leaves both
 * sizes at zero.
 */
package com.belvatro.smarthome.android.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

public class PhotoGallery extends Gallery {

    PhotoImageView selectedImage;
    private int screenWidth;
    private int screenHeight;

    public PhotoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        this.setOnTouchListener(new PhotoGalleryTouchListener(this));
    }

    public PhotoGallery(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    /**
     * Returning false without calling super discards fling momentum, so the gallery does not keep
     * moving after the finger lifts.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        View view = getSelectedView();
        if (view instanceof PhotoImageView) {
            selectedImage = (PhotoImageView) view;
            float[] f = new float[9];
            selectedImage.getImageMatrix().getValues(f);
            // Displayed size is the bitmap size times the image view's supplementary scale. For
            // example, a 1000-pixel-wide bitmap at scale 1.5 covers 1500 pixels.
            float width = selectedImage.getImageWidth()* selectedImage.getCurrentScale();
            float height = selectedImage.getImageHeight()* selectedImage.getCurrentScale();
            // Only an image larger than the screen on either axis gets panned; a smaller image
            // hands every drag straight to the gallery.
            if ((int)width > screenWidth || (int)height > screenHeight) {
                // MTRANS_X and MTRANS_Y are the image's left and top offsets inside the view, so
                // adding the scaled size gives its right and bottom edges.
                float right = f[Matrix.MTRANS_X] + width;
                float bottom = f[Matrix.MTRANS_Y] + height;
                Rect rect = new Rect();
                selectedImage.getGlobalVisibleRect(rect);
                // A positive distanceX is a leftward drag. The gallery scrolls if the image view
                // is already shifted right on screen, or if the image's right edge is inside the
                // screen. Otherwise the image pans by the negated distance so it follows the
                // finger.
                if (distanceX > 0) {
                    if (rect.left > 0) {
                        super.onScroll(e1, e2, distanceX, distanceY);
                    } else if (right < screenWidth) {
                        super.onScroll(e1, e2, distanceX, distanceY);
                    } else {
                        selectedImage.panBy(-distanceX, 0);
                    }
                } else if (distanceX < 0) {
                    // For a rightward drag, the gallery scrolls once the view's right edge falls
                    // short of the screen or the image's left edge has moved past zero. Otherwise
                    // the image pans.
                    if (rect.right < screenWidth) {
                        super.onScroll(e1, e2, distanceX, distanceY);
                    } else if (f[Matrix.MTRANS_X]>0) {
                        super.onScroll(e1, e2, distanceX, distanceY);
                    } else {
                        selectedImage.panBy(-distanceX, 0);
                    }
                }
                // Vertical drags pan the image until its bottom edge (upward drag) or top edge
                // (downward drag) is inside the screen. After that, only the vertical component
                // goes to the gallery, with the horizontal part zeroed.
                if (distanceY > 0) {
                    if (bottom < screenHeight) {
                        super.onScroll(e1, e2, 0, distanceY);
                    }else{
                        selectedImage.panBy(0, -distanceY);
                    }
                } else if (distanceY < 0) {
                    if (f[Matrix.MTRANS_Y]>0) {
                        super.onScroll(e1, e2, 0, distanceY);
                    }else{
                        selectedImage.panBy(0, -distanceY);
                    }
                                        
                }
            } else {
                super.onScroll(e1, e2, distanceX, distanceY);
            }
        } else {
            super.onScroll(e1, e2, distanceX, distanceY);
        }
        // The result is false whichever branch ran, so a caller cannot tell a pan from a gallery
        // scroll.
        return false;

    }

}
