/*
 * Shows an image full screen and lets the user pan it with one finger and pinch-zoom it with two,
 * all by editing imageMatrix. onTouch tracks the gesture in touchMode, copies the matrix at
 * gesture start into savedMatrix and rebuilds imageMatrix from that copy on every move; limitScale
 * then clamps the zoom and translateToCenter keeps the image centred or its edges against the
 * screen. Images are fetched by one background thread per URL in the semicolon-separated img_url
 * extra. zoomIn and zoomOut instead rescale sourceBitmap into a new bitmap by cumulative factors.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.belvatro.smarthome.android.app.R;

public class ImageZoomDialog extends Activity implements View.OnClickListener,View.OnTouchListener{


	private Button zoomInButton;
	private Button zoomOutButton;
	private Bitmap scaledBitmap;
	Bitmap sourceBitmap;
	ImageView imageView;
	ViewSwitcher viewSwitcher;
	private Button confirmButton;
	Button hiddenButton;
	/**
	 * Smallest allowed zoom, set by fitToScreen; until then it is 0, so the lower clamp in
	 * limitScale cannot trigger.
	 */
	float minScale;
	DisplayMetrics displayMetrics;
	Matrix imageMatrix=new Matrix();
	Matrix savedMatrix=new Matrix();
	PointF startPoint=new PointF();
	PointF midPoint=new PointF();
	/**
	 * Finger spacing when a pinch starts; the zoom factor is the current spacing divided by this
	 * value.
	 */
	float oldDist=1f;
	private float scaleX=1.0f,scaleY=1.0f;
	@SuppressLint("NewApi")
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
	private void initViews() {
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		imageView = (ImageView) findViewById(R.id.myImg);
		imageView.setOnTouchListener(this);
		viewSwitcher = (ViewSwitcher) findViewById(R.id.myViewSwitcher);
		hiddenButton  = (Button) findViewById(R.id.img_save);
		hiddenButton.setVisibility(View.GONE);
		hiddenButton.setOnClickListener(new ImageZoomSaveClickListener(this));
		confirmButton = (Button) findViewById(R.id.return_btn);
		confirmButton.setOnClickListener(new ImageZoomBackClickListener(this));
	}
	private int lastMode=NONE;
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int touchMode=NONE;
    @SuppressLint("NewApi")
	private void calcMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);  
        float y = event.getY(0) + event.getY(1);  
        point.set(x / 2, y / 2);  
    }
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
        ImageView view = (ImageView) v;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {  
        case MotionEvent.ACTION_DOWN:  
            // Each gesture starts from a copy of the current matrix, so moves are applied relative
            // to that copy instead of piling up event by event.
            savedMatrix.set(imageMatrix);  
            startPoint.set(event.getX(), event.getY());  
            touchMode = DRAG;
            break;  
        case MotionEvent.ACTION_UP: 
			touchMode = NONE;
			break;  
        // Lifting any one finger ends both zoom and drag, and moves do nothing until the next
        // ACTION_DOWN.
        case MotionEvent.ACTION_POINTER_UP:
			touchMode = NONE;
			break;
        case MotionEvent.ACTION_POINTER_DOWN:  
            oldDist = spacing(event);  
            // A pinch that starts with fingers closer than 10 pixels is ignored and the mode stays
            // DRAG.
            if (oldDist > 10f) {  
                savedMatrix.set(imageMatrix);  
                calcMidPoint(midPoint, event);  
                touchMode = ZOOM;  
            }  
            break;  
        case MotionEvent.ACTION_MOVE:  
        	if(touchMode==DRAG){  
                imageMatrix.set(savedMatrix);  
                // The offset is measured from the gesture's start point against the saved matrix,
                // so starting at (100,200) and now at (130,180) gives a total shift of (30,-20).
                imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);  
            }else if(touchMode==ZOOM){      	
            	float newDist=spacing(event);  
                if(newDist>10f){  
                    imageMatrix.set(savedMatrix);  
                    // For example, spacing that grows from 100 to 150 gives 1.5 times the scale at
                    // pinch start, around the midpoint.
                    float scale=(newDist/oldDist);  
                    imageMatrix.postScale(scale, scale,midPoint.x,midPoint.y);//縮放  
                } 
            }
            break;  
        }  
        
        view.setImageMatrix(imageMatrix);  
        limitScale();
        return true;
		}
		
	/**
	 * Only during a zoom: below minScale the matrix is replaced by a plain scale, which also drops
	 * any translation, and above 4 it goes back to the matrix saved at pinch start. Centering runs
	 * after every touch event.
	 */
	final void limitScale(){
		float[] values=new float[9];
		imageMatrix.getValues(values);
		if(touchMode==ZOOM){
			if(values[Matrix.MSCALE_X]<minScale)imageMatrix.setScale(minScale, minScale);
			float maxScale=4;
			if(values[Matrix.MSCALE_X]>maxScale) imageMatrix.set(savedMatrix);
		}
		centerImage();
	}
	final void fitToScreen(){
		// A bitmap at least as wide as the screen, for example 2160 pixels on a 1080-pixel screen,
		// gives minScale 0.5 and the matrix is scaled by it; narrower bitmaps keep scale 1.
		// sourceBitmap and displayMetrics must already be set.
		if(sourceBitmap.getWidth()>=displayMetrics.widthPixels){
			minScale=(float)displayMetrics.widthPixels/sourceBitmap.getWidth();
		}else minScale=1.0f;
	    if(minScale<1.0) imageMatrix.postScale(minScale, minScale);
	}
	private void centerImage(){
    	translateToCenter(true, true);
	}
	
	private void loadImages() {

		Intent intent = getIntent();
		String picUrls =  intent.getStringExtra("img_url");
		
		// The extra must be present; a value with two parts separated by a semicolon starts two
		// threads, each given its own URL, the whole string and a new handler.
		String[] picList = picUrls.split(";");
		for(int i=0;i<picList.length;i++){
			System.out.println(picList[i]);
			String url = picList[i];
			ImageZoomLoadHandler handler = new ImageZoomLoadHandler(this);
			new ImageZoomLoadThread(this,url,picUrls,handler).start();
		}
	}
	private void zoomOut() {
		int Width = sourceBitmap.getWidth();
		int Height = sourceBitmap.getHeight();

		// The factors build on each other and are the inverse of zoomIn's 1.25, so one step out
		// and one step in return to 1.0; each step rescales the original bitmap, not the previous
		// result.
		scaleX = (float) (scaleX * 0.8);
		scaleY = (float) (scaleY * 0.8);
		Matrix matrix = new Matrix();
		matrix.postScale(scaleX, scaleY);
		scaledBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, Width, Height, matrix, true);

		imageView.setImageBitmap(scaledBitmap);
	}
	private void zoomIn() {
		try {
			int Width = sourceBitmap.getWidth();
			int Height = sourceBitmap.getHeight();

			scaleX = (float) (scaleX * 1.25);
			scaleY = (float) (scaleY * 1.25);

			Matrix matrix = new Matrix();
			matrix.postScale(scaleX, scaleY);

			scaledBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, Width, Height, matrix, true);
			imageView.setImageBitmap(scaledBitmap);
		} catch (Exception ex) {
		}
	}
	/**
	 * Maps the bitmap bounds through imageMatrix, then on each axis centres an image smaller than
	 * the screen, otherwise closes a gap at the top or left edge, otherwise one at the bottom or
	 * right edge.
	 */
	protected void translateToCenter(boolean translateHorizontally, boolean translateVertically) {
		float xTranslate = 0;
		float yTranslate = 0;
		Matrix trialMatrix = new Matrix();
		trialMatrix.set(imageMatrix);
		RectF rect = new RectF(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
		trialMatrix.mapRect(rect);
		float height = rect.height();
		float width = rect.width();

		if (translateVertically) {
			int screenHeight = displayMetrics.heightPixels;
			if (height < screenHeight) {
				yTranslate = (screenHeight - height) / 2 - rect.top;
			} else if (rect.top > 0) {
				yTranslate = -rect.top;
			} else if (rect.bottom < screenHeight) {
				yTranslate = imageView.getHeight() - rect.bottom;
			}
		}
		if (translateHorizontally) {
			int screenWidth = displayMetrics.widthPixels;
			if (width < screenWidth) {
				// For example, a 540-pixel-wide image with its left edge at 100 on a 1080-pixel
				// screen moves by (1080-540)/2-100 = 170, so its left edge lands at 270.
				xTranslate = (screenWidth - width) / 2 - rect.left;
			} else if (rect.left > 0) {
				xTranslate = -rect.left;
			} else if (rect.right < screenWidth) {
				xTranslate = screenWidth - rect.right;
			}
		}
		imageMatrix.postTranslate(xTranslate, yTranslate);
	}
	@Override
	public void onClick(View v) {
		if (v == zoomInButton) {
			zoomIn();
		} else if (v == zoomOutButton) {
			zoomOut();
		} 
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title is dropped before setContentView, and the views are bound before any image
		// load starts.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.picture_zoom_activity);
		initViews();
	
		loadImages();
    }
}
