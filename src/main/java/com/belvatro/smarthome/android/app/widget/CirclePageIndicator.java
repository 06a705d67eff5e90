/*
 * Dots appear only after setViewPager, which takes over the pager's single listener slot. Other
 * code then hears page events through this view's setOnPageChangeListener. onPageSelected records
 * the page and asks for a redraw. onMeasure and onDraw both size the dots from one density-scaled
 * radius.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.belvatro.smarthome.android.app.R;

/**
 * Row of dots, one per page of a ViewPager, with the current page's dot filled. It listens to the
 * pager and passes every page event on to the listener set on it.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

	private ViewPager pager;
	private ViewPager.OnPageChangeListener listener;
	private int currentPage;
	private final float radius;
	private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The radius is 3dp in pixels, so density 2 gives 6px.
		radius = 3 * getResources().getDisplayMetrics().density;
		pagePaint.setColor(getResources().getColor(R.color.tab_normal));
		fillPaint.setColor(getResources().getColor(R.color.tab_selected));
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// This replaces any listener already set on the pager.
		pager.setOnPageChangeListener(this);
		currentPage = pager.getCurrentItem();
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The wanted height is two dot diameters (four radii) plus padding, so radius 6 with no
		// padding asks for 24px. resolveSize lets an exact or smaller parent spec override this.
		super.onMeasure(widthMeasureSpec, resolveSize((int) (4 * radius) + getPaddingTop() + getPaddingBottom(),
				heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With no pager or no adapter, count is 0 and nothing is drawn.
		int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
		float spacing = 3 * radius;
		// This centres the row. With 3 pages and radius 6 the spacing is 18, so a 100px-wide view
		// starts at (100 - 36) / 2 = 32 and draws dots at 32, 50 and 68.
		float x = (getWidth() - (count - 1) * spacing) / 2f;
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(x + i * spacing, y, radius, i == currentPage ? fillPaint : pagePaint);
		}
	}
}
