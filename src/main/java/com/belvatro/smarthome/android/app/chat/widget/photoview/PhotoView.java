/*
 * Shows a picture through two matrices: baseMatrix fits the drawable into the view and userMatrix
 * carries the zoom and pan laid over it. The image matrix is their product. The tap detector and
 * TouchGestureDetector call back onDrag, onScale, onFling and the tap methods here. Each change
 * ends in applyMatrix, which pulls the picture back into place and informs the matrix listener.
 */
package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView for a full-screen picture: it fits the picture to the view, pinches zoom it between 1x
 * and 3x, a drag or fling moves it within its edges, a double tap zooms in or back; a tap is
 * reported to the PhotoTapListener (on the picture, as fractions of it) or the ViewTapListener.
 */
public class PhotoView extends ImageView implements GestureListener, GestureDetector.OnDoubleTapListener, Runnable {

	private static final float MAX_SCALE = 3f;
	private static final float DOUBLE_TAP_SCALE = 2f;

	private final Matrix baseMatrix = new Matrix();
	private final Matrix userMatrix = new Matrix();
	/**
	 * Scratch matrix rebuilt as base then user by getDisplayRect and getDrawMatrix; later calls
	 * overwrite it.
	 */
	private final Matrix drawMatrix = new Matrix();
	private final RectF displayRect = new RectF();
	private final TouchGestureDetector touchDetector;
	private final GestureDetector tapDetector;
	private final ScrollerProxy scroller;
	/**
	 * Scroller position at the last fling step, so each step moves only by the change since then.
	 */
	private int flingX;
	private int flingY;
	private PhotoTapListener photoTapListener;
	private ViewTapListener viewTapListener;
	private MatrixChangedListener matrixChangedListener;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setScaleType(ScaleType.MATRIX);
		touchDetector = TouchGestureDetector.create(context, this);
		// The gesture listener does nothing; the detector is kept for its double-tap callbacks to
		// this view.
		tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
		tapDetector.setOnDoubleTapListener(this);
		scroller = ScrollerProxy.create(context);
	}

	public void setOnPhotoTapListener(PhotoTapListener listener) {
		photoTapListener = listener;
	}

	public void setOnViewTapListener(ViewTapListener listener) {
		viewTapListener = listener;
	}

	public void setOnMatrixChangeListener(MatrixChangedListener listener) {
		matrixChangedListener = listener;
	}

	/**
	 * Zoom is uniform, so the x scale of userMatrix is the zoom factor, with 1 meaning fitted
	 * size.
	 */
	public float getScale() {
		float[] values = new float[9];
		userMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// The superclass constructor may set a picture before this view's fields exist.
		if (baseMatrix != null) {
			fitImage();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	/** Fits the picture, centred, into the view and drops any zoom. */
	private void fitImage() {
		Drawable d = getDrawable();
		baseMatrix.reset();
		userMatrix.reset();
		if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		}
		applyMatrix();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			scroller.forceFinished(true);
		}
		tapDetector.onTouchEvent(event);
		touchDetector.onTouchEvent(event);
		return true;
	}

	@Override
	public void onDrag(float dx, float dy) {
		userMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	@Override
	public void onScale(float scaleFactor, float focusX, float focusY) {
		float scale = getScale();
		// At 2.5 with factor 1.5 the target 3.75 is clamped to 3, so the matrix scales by 1.2
		// about the focus.
		float target = Math.max(1f, Math.min(MAX_SCALE, scale * scaleFactor));
		userMatrix.postScale(target / scale, target / scale, focusX, focusY);
		applyMatrix();
	}

	@Override
	public void onFling(float startX, float startY, float velocityX, float velocityY) {
		RectF rect = getDisplayRect();
		// How far the picture may still move: view width 1000 with the picture from -200 to 1300
		// gives minX -300 and maxX 200.
		int minX = (int) Math.min(0, getWidth() - rect.right);
		int maxX = (int) Math.max(0, -rect.left);
		int minY = (int) Math.min(0, getHeight() - rect.bottom);
		int maxY = (int) Math.max(0, -rect.top);
		flingX = 0;
		flingY = 0;
		// The scroller runs from 0 over the negated range, -200 to 300 in that example, and run
		// moves the picture by the negated change.
		scroller.fling(0, 0, (int) velocityX, (int) velocityY, -maxX, -minX, -maxY, -minY, 0, 0);
		ViewAnimationCompat.postOnAnimation(this, this);
	}

	/** One step of a fling. */
	@Override
	public void run() {
		if (scroller.computeScrollOffset()) {
			userMatrix.postTranslate(flingX - scroller.getCurrX(), flingY - scroller.getCurrY());
			flingX = scroller.getCurrX();
			flingY = scroller.getCurrY();
			applyMatrix();
			ViewAnimationCompat.postOnAnimation(this, this);
		}
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		RectF rect = getDisplayRect();
		// Taps off the picture, or with no photo listener set, go to the view listener in view
		// coordinates.
		if (photoTapListener != null && rect.contains(e.getX(), e.getY())) {
			// Fractions of the shown picture: left 100, width 800 and a tap at x 500 give 0.5.
			photoTapListener.onPhotoTap(this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
		} else if (viewTapListener != null) {
			viewTapListener.onViewTap(this, e.getX(), e.getY());
		}
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// Below 2 it zooms to 2, else back to 1; from 1.5 the factor is 2/1.5, and onScale clamps
		// the result.
		float target = getScale() < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : 1f;
		onScale(target / getScale(), e.getX(), e.getY());
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	private RectF getDisplayRect() {
		Drawable d = getDrawable();
		displayRect.set(0, 0, d == null ? 0 : d.getIntrinsicWidth(), d == null ? 0 : d.getIntrinsicHeight());
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(userMatrix);
		drawMatrix.mapRect(displayRect);
		return displayRect;
	}

	/** Keeps the picture over the view (centred where it is smaller), then shows it. */
	private void applyMatrix() {
		RectF rect = getDisplayRect();
		// A picture narrower than the view is centred: width 600 at left 0 in 1000 gives dx 200. A
		// wider one has its gaps closed: left 50, right 1500 gives -50.
		float dx = rect.width() <= getWidth() ? (getWidth() - rect.width()) / 2 - rect.left
				: Math.max(Math.min(0, -rect.left), getWidth() - rect.right);
		float dy = rect.height() <= getHeight() ? (getHeight() - rect.height()) / 2 - rect.top
				: Math.max(Math.min(0, -rect.top), getHeight() - rect.bottom);
		// The correction goes into userMatrix, so it stays for the next gesture.
		userMatrix.postTranslate(dx, dy);
		setImageMatrix(getDrawMatrix());
		if (matrixChangedListener != null) {
			matrixChangedListener.onMatrixChanged(getDisplayRect());
		}
	}

	private Matrix getDrawMatrix() {
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(userMatrix);
		return drawMatrix;
	}
}
