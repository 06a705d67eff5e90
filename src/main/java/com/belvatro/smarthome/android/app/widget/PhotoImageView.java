/*
 * Image view that draws its bitmap through a matrix so it can be zoomed and panned. The drawn
 * transform is baseMatrix followed by supplementMatrix. Zooming and panning only change the
 * supplementary matrix, and each change is pushed to the view through getDisplayMatrix. Setting a
 * bitmap records its size, computes a fit-to-screen ratio and shifts the image toward the screen
 * centre. Releasing back on an enlarged image zooms it back to scale 1 and consumes the key; the
 * hosting gallery pans the image through panBy.
 */
package com.belvatro.smarthome.android.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.ImageView;

public class PhotoImageView extends ImageView
{

    private int             imageWidth;
    private int             imageHeight;
    /**
     * Smaller of the screen-to-bitmap width and height ratios. For example, a 2160x2000 bitmap on
     * a 1080x1920 screen gives min(0.5, 0.96) = 0.5.
     */
    private float           fitScale;
    /**
     * Upper clamp for scaleAround, measured on supplementMatrix alone, so 2 means twice the base
     * transform.
     */
    private float           maxScale           = 2f;
    /**
     * Lower clamp for scaleAround. It is recomputed on every matrix read as half the screen width
     * over the bitmap width, and stays zero until the first read.
     */
    private float           minScale;
    private int             screenWidth;
    private int             screenHeight;
    protected Matrix  baseMatrix         = new Matrix();
    protected Matrix  supplementMatrix   = new Matrix();

    /**
     * getDisplayMatrix hands out this same instance each time, and the next call overwrites it.
     */
    private final Matrix displayMatrix     = new Matrix();
    /**
     * Scratch array shared by every readMatrixValue call; each call overwrites it.
     */
    private final float[] matrixValues     = new float[9];

    protected Bitmap        bitmap         = null;

    private int             pendingWidth   = -1;
    private int             pendingHeight  = -1;
    protected Handler       handler        = new Handler();
    float                   touchOffset    = 0;

    public PhotoImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        setMatrixScaleType();
    }

    /**
     * Unlike the two-argument constructor, this one reads no screen metrics and sets no scale
     * type, so both screen sizes stay zero.
     */
    public PhotoImageView(Context context, AttributeSet attrs, int defaultStyle)
    {
        super(context, attrs, defaultStyle);
    }

    private void computeFitScale()
    {
        // With no bitmap, both sizes are zero, and the float division yields infinity instead of
        // throwing.
        fitScale = Math.min((float) screenWidth / (float) imageWidth,
                (float) screenHeight / (float) imageHeight);
    }

    private void setMatrixScaleType()
    {
        setScaleType(ScaleType.MATRIX);
    }

    protected float getMatrixScale(Matrix matrix)
    {
        return readMatrixValue(matrix, Matrix.MSCALE_X);
    }

    protected float readMatrixValue(Matrix matrix, int index)
    {
        matrix.getValues(matrixValues);
        // Each read also recomputes minScale, keeping the clamp in step with the current bitmap.
        // For example, 1080 / 2 / 2160 = 0.25.
        minScale = screenWidth / 2f / imageWidth;

        return matrixValues[index];
    }

    public int getImageWidth()
    {
        return imageWidth;
    }

    protected void zoomToCenter(float scale)
    {
        // The focal point is the view's centre, so that point stays fixed while the image scales.
        scaleAround(scale, getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * The first argument is the x offset and the second the y offset, in the order postTranslate
     * takes them. The translation accumulates in supplementMatrix, and the combined matrix is
     * applied immediately.
     */
    public void panBy(float vertical, float horizontal){
        supplementMatrix.postTranslate(vertical, horizontal);
        
        setImageMatrix(getDisplayMatrix());
    }
    
    protected void scaleAround(float scale, float focalX, float focalY) {
        // Clamp the scale between the minimum and maximum allowed scale.
        if (scale > this.maxScale) {
            scale = this.maxScale;
        } else if (scale < minScale) {
            scale = minScale;
        }

        // Scale by most recent scale adjustment.
        float deltaScale = scale / getCurrentScale();
        supplementMatrix.postScale(deltaScale, deltaScale, focalX, focalY);
        setImageMatrix(getDisplayMatrix());
        // If we've translated such that our image has a bunch of empty space,
        // then translate its contents back so that the viewport is fully
        // filled.
        keepInBounds(true, true);
    }
    
    /**
     * Maps the bitmap's rectangle through the display matrix, then pans it. On each requested
     * axis, an image smaller than the view is centred; otherwise any gap between an image edge and
     * the view edge is closed. Without a bitmap it does nothing.
     */
    protected void keepInBounds(boolean horizontal, boolean vertical) {
        if (bitmap != null) {
            Matrix display = getDisplayMatrix();
            RectF bounds = new RectF(0, 0, bitmap.getWidth(),
                    bitmap.getHeight());
            display.mapRect(bounds);
            final float height = bounds.height();
            final float width = bounds.width();
            float yOffset = 0;
            
            if(vertical){
                if (height < getHeight()) {
                    // For example, a view 1000 tall holding an image 600 tall whose top is at 100
                    // gives 200 - 100 = 100, moving the top to 200.
                    yOffset = (getHeight() - height) / 2 - bounds.top;
                } else if (bounds.top > 0) {
                    yOffset = -bounds.top;
                } else if (bounds.bottom < getHeight()) {
                    yOffset = getHeight() - bounds.bottom;
                }
            }
            
            float xOffset = 0;
            if(horizontal){
                if (width < getWidth()) {
                    // For example, a view 1080 wide holding an image 500 wide whose left is at 0
                    // gives 290 - 0 = 290, centring the image.
                    xOffset = (getWidth() - width) / 2 - bounds.left;
                } else if (bounds.left > 0) {
                    xOffset = -bounds.left;
                } else if (bounds.right < getWidth()) {
                    xOffset = getWidth() - bounds.right;
                }
            }
            
            panBy(xOffset, yOffset);
            setImageMatrix(getDisplayMatrix());
        }
    }

    public int getImageHeight()
    {
        return imageHeight;
    }

    /**
     * Shifts by half the spare screen space on each axis where the bitmap is smaller than the
     * screen; for example, a 600-wide bitmap on a 1080-wide screen moves right by 240. It uses
     * unscaled bitmap pixels and adds to any translation already in supplementMatrix.
     */
    public void centerImage()
    {
        float width = imageWidth;
        float height = imageHeight;
        
        float xOffset = screenWidth - width;
        float yOffset = screenHeight - height;

        float xTrans = 0, yTrans = 0;

        if (xOffset > 0)
            xTrans = xOffset / 2;

        if (yOffset > 0)
            yTrans = yOffset / 2;

        panBy(xTrans, yTrans);

        setImageMatrix(getDisplayMatrix());
    }

    protected float getCurrentScale()
    {
        // Only the x scale of supplementMatrix is read, so any scaling in baseMatrix is not
        // counted.
        return getMatrixScale(supplementMatrix);
    }

    protected Matrix getDisplayMatrix()
    {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(supplementMatrix);
        return displayMatrix;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled = false;

        // Back is tracked from its first down event so that onKeyUp can claim the release;
        // repeated events go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            event.startTracking();
            handled = true;
        } else
        {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        boolean handled = false;

        // Only a tracked, uncancelled back release while the image is enlarged is consumed,
        // resetting to scale 1 around the centre. Any other key event falls through to ImageView.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()
                && getCurrentScale() > 1.0f)
        {
            zoomToCenter(1);
            handled = true;
        } else
        {
            handled = super.onKeyUp(keyCode, event);
        }

        return handled;
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        // A null bitmap sets both sizes to zero, so centring then shifts by half the screen on
        // each axis. supplementMatrix is not reset here, so earlier pans and zooms carry over to
        // the new bitmap.
        super.setImageBitmap(bm);
        bitmap = bm;
        imageWidth = bm != null ? bm.getWidth() : 0;
        imageHeight = bm != null ? bm.getHeight() : 0;
        computeFitScale();
        centerImage();
    }

}
