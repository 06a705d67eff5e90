/*
 * Shows a four-page swipeable guide before the login-or-register choice. onCreate decodes each
 * guide drawable, with the screen size as target, into its own ImageView inside a ViewFlipper. It
 * lists the four indicator dots in the same order, so flipper child i and dot i correspond.
 * Touches go through a GestureDetector to onFling, which pages left or right and refreshes the
 * dots. A left swipe from the last page opens ChooseLorRActivity and finishes.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导界面
 */
public class SplashMainActivity extends Activity implements GestureDetector.OnGestureListener {

	private GestureDetector gestureDetector; // 触摸屏事件探测
	private ViewFlipper viewFlipper; // 视图滚动控件 页面切换
	private ImageView guideImageOne, guideImageTwo, guideImageThree,
			guideImageFour; // 底部的灰点
	/**
	 * Order here fixes page order. imageResIds.length - 1 also marks the last page in onFling, so
	 * this array must stay in step with the four dots in imageViews.
	 */
	private int imageResIds[] = { R.drawable.guide_01, R.drawable.guide_02,
			R.drawable.guide_03, R.drawable.guide_04 };// 轮播引导页
	private List<ImageView> imageViews = new ArrayList<ImageView>();

	/**
	 * * 小点的状态 方法
	 */
	private void updateIndicator(int index) {
		// The dot for the shown page is disabled and every other dot enabled; for example, index 2
		// leaves dots 0, 1 and 3 enabled.
		for (int i = 0; i < imageViews.size(); i++) {
			if (i == index) {
				imageViews.get(i).setEnabled(false);
			} else {
				imageViews.get(i).setEnabled(true);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_main);

		guideImageOne = (ImageView) findViewById(R.id.guide_image_one);
		guideImageTwo = (ImageView) findViewById(R.id.guide_image_two);
		guideImageThree = (ImageView) findViewById(R.id.guide_image_three);
		guideImageFour = (ImageView) findViewById(R.id.guide_image_four);

		imageViews.add(guideImageOne);
		imageViews.add(guideImageTwo);
		imageViews.add(guideImageThree);
		imageViews.add(guideImageFour);

		// 获取屏幕宽高
		int width, height;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		width = metrics.widthPixels;
		height = metrics.heightPixels;

		gestureDetector = new GestureDetector(this);

		viewFlipper = (ViewFlipper) this.findViewById(R.id.flipper);
		for (int index = 0; index < imageResIds.length; index++) {
			ImageView imageView = new ImageView(this);
			// decodeSampledResource receives the screen width and height in pixels as the
			// requested size, then FIT_XY stretches each bitmap to fill its view.
			Bitmap bmpBitmap2 = ImageDownloader.decodeSampledResource(
					getResources(), imageResIds[index], width, height);
			imageView.setImageBitmap(bmpBitmap2);
			System.out.println(bmpBitmap2.getHeight() + "==h");
			System.out.println(bmpBitmap2.getWidth() + "==w");
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			viewFlipper.addView(imageView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}
		// Marks the first page's dot, since no fling has called updateIndicator yet.
		imageViews.get(0).setEnabled(false);
	}

	/**
	 * 手势模拟
	 */

	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2,
			float velocityX, float velocityY) {
		// Horizontal travel between the two events decides direction. Going from x=400 to x=250
		// gives 150, over the 120 px threshold, so it pages forward; 250 to 400 gives -150 and
		// pages back. Anything within 120 px either way is ignored. Animations are set before each
		// move so the flip slides the matching way.
		if (event1.getX() - event2.getX() > 120) { // 向左滑动
			// 设置左入的动画效果
			viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_in));
			// 设置左出的动画
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_out));

			// 判断是否到达了最后一页，如果到达，跳转到选择身份界面
			if (viewFlipper.getChildAt(imageResIds.length - 1) == viewFlipper
					.getCurrentView()) {

				// On the last page, a further left swipe leaves the guide instead of wrapping to
				// page one.
				Intent intent = new Intent();
				intent.setClass(SplashMainActivity.this,
						ChooseLorRActivity.class);
				startActivity(intent);// 选择身份界面
				finish();
			} else {
				// 显示下一个界面
				viewFlipper.showNext();
				updateIndicator(viewFlipper.getDisplayedChild());
			}

		} else if (event1.getX() - event2.getX() < -120) { // 向右滑动
			viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_in));
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_out));
			// On the first page, a right swipe does nothing.
			if (viewFlipper.getChildAt(0) != viewFlipper.getCurrentView()) {
				viewFlipper.showPrevious();
				updateIndicator(viewFlipper.getDisplayedChild());
			}
		}
		// Returns true whether or not the fling moved a page.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {

	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity touch events reach onFling only through this detector.
		return gestureDetector.onTouchEvent(event);
	}

}
