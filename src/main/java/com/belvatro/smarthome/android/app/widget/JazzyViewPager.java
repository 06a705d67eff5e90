package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * ViewPager that knows the page object of each position (its adapter registers them) and the
 * transition effect that the screen picks. Standard, the one effect the screens pick, pages
 * plainly; pages that are OutlineContainers show their outline while the pager moves and fade it
 * out once it settles.
 */
public class JazzyViewPager extends ViewPager {

	private TransitionEffect effect = TransitionEffect.Standard;
	private final HashMap<Integer, Object> objects = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		this.effect = effect;
	}

	public void setObjectForPosition(Object object, int position) {
		objects.put(position, object);
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		super.onPageScrolled(position, offset, offsetPixels);
		for (int i = position; i <= position + 1; i++) {
			Object page = objects.get(i);
			if (page instanceof OutlineContainer) {
				OutlineContainer container = (OutlineContainer) page;
				if (offset != 0f) {
					container.setOutlineAlpha(1f);
				} else if (container.alpha > 0f) {
					container.start();
				}
			}
		}
	}
}
