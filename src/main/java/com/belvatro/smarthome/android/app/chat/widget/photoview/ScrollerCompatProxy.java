/*
 * Fling and position queries backed by the plain Scroller, which ScrollerProxy.create picks below
 * API 9. Scroller has no overscroll range, so fling drops overX and overY and the motion is
 * clamped to the min and max bounds.
 */
package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.content.Context;
import android.widget.Scroller;

class ScrollerCompatProxy extends ScrollerProxy {

	private Scroller scroller;
	
	public ScrollerCompatProxy(Context context) {	
		scroller = new Scroller(context);
	}
	
	@Override
	public void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY, int overX, int overY) {
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
	}

	@Override
	public void forceFinished(boolean finished) {
		scroller.forceFinished(finished);		
	}

	@Override
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();		
	}

	@Override
	public int getCurrX() {
		return scroller.getCurrX();		
	}

	@Override
	public int getCurrY() {
		return scroller.getCurrY();		
	}
}
