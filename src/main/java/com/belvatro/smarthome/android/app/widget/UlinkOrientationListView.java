/*
 * List view that measures itself with the parent's width and height constraints exchanged: the
 * height spec limits its width and the width spec limits its height.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class UlinkOrientationListView extends ListView {
	
	public UlinkOrientationListView(Context context , AttributeSet attr ){
		super(context, attr);
	}
	
	public UlinkOrientationListView(Context context , AttributeSet attr , int defStyle){
		super(context, attr, defStyle);
	}
	/**
	 * For example, a parent offering EXACTLY 1080 wide and AT_MOST 400 high makes the list at most
	 * 400 wide and exactly 1080 tall.
	 */
	@Override 
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width and height specs are passed swapped.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
	}
	
}
