/*
 * List view that swaps its height spec for a very large AT_MOST bound. It measures every item and
 * reports their total height instead of scrolling within a limited box.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class UlinkListView extends ListView {
	
	public UlinkListView(Context context){
		super(context);
	}
	public UlinkListView(Context context, AttributeSet attr){
		super(context, attr);
	}
	public UlinkListView(Context context , AttributeSet attr , int defStyle){
		super(context, attr, defStyle);
	}
	@Override 
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifting MAX_VALUE by two keeps the bound within a MeasureSpec's size bits; the width
		// spec is left as the parent gave it.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
