/*
 * Edit text whose height is measured against a very large AT_MOST bound instead of the parent's
 * height limit. It grows to fit all its lines rather than scrolling inside a fixed box.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class UlinkEditText extends EditText {

    public UlinkEditText(Context context){
        super(context);    
    }

    public UlinkEditText(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public UlinkEditText(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override 
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width keeps the parent's spec. Shifting MAX_VALUE by two leaves a size that fits within
        // a MeasureSpec's 30 size bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
