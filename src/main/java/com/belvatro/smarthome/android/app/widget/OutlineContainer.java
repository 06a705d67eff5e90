/*
 * The outline strength lives in alpha and is drawn on top of the children at every dispatchDraw.
 * setOutlineAlpha stops any pending animation and sets alpha directly. start records the start
 * time and posts animationRunnable to the view's queue. stop clears running and removes any
 * pending post. running keeps start from posting twice.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * Page frame of a JazzyViewPager that draws an outline around its page; start() fades the
 * outline out.
 */
public class OutlineContainer extends FrameLayout implements Animatable {

	float alpha = 0f;
	long startTime;
	boolean running = false;
	final Interpolator interpolator = new EaseOutCubicInterpolator(this);
	final Runnable animationRunnable = new OutlineAnimationRunnable(this);
	private final Paint outlinePaint = new Paint();

	public OutlineContainer(Context context) {
		this(context, null);
	}

	public OutlineContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		outlinePaint.setColor(Color.WHITE);
		outlinePaint.setStyle(Paint.Style.STROKE);
		// The stroke is 2dp wide, scaled by screen density.
		outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	void setOutlineAlpha(float alpha) {
		stop();
		this.alpha = alpha;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Alpha from 0 to 1 is scaled to paint alpha 0 to 255, so 0.5 gives 127. Drawing after
		// super puts the outline above the page's children.
		outlinePaint.setAlpha((int) (alpha * 255));
		canvas.drawRect(0, 0, getWidth(), getHeight(), outlinePaint);
	}

	@Override
	public void start() {
		// A second start while running keeps the first start time and posts nothing more.
		if (running) {
			return;
		}
		running = true;
		startTime = AnimationUtils.currentAnimationTimeMillis();
		post(animationRunnable);
	}

	@Override
	public void stop() {
		running = false;
		removeCallbacks(animationRunnable);
	}

	@Override
	public boolean isRunning() {
		return running;
	}
}
