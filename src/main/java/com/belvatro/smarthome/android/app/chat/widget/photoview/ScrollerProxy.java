/*
 * Common fling interface over Scroller and OverScroller. create returns OverScrollerProxy from API
 * 9 (Gingerbread) on, and ScrollerCompatProxy below that. Callers start with fling, then poll
 * computeScrollOffset and getCurrX/getCurrY until it returns false, or stop early with
 * forceFinished.
 */
package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.content.Context;
import android.os.Build;

/**
 * Wrapper for Scroller and OverScroller. If possible,
 * OverScroller will be used. 
 */
public abstract class ScrollerProxy {

	public static ScrollerProxy create(Context context) {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD ? new ScrollerCompatProxy(context) : new OverScrollerProxy(context);
	}
	
	public abstract boolean computeScrollOffset();
	public abstract void fling(int startX, int startY, int velocityX,
			int velocityY, int minX, int maxX, int minY, int maxY, int overX,
		int overY);
	public abstract void forceFinished(boolean finished);
	public abstract int getCurrX();
	public abstract int getCurrY();
}
