/*
 * Grid view that measures its width against a bound of one and a half times the screen width,
 * disregarding the width the parent offers. The height spec passes through unchanged. Each
 * constructor computes the bound once from the default display.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.GridView;

public class UlinkGridView extends GridView {
    
    int columnWidth = 0;
    
    public UlinkGridView(Context context){
        super(context);
        initColumnWidth(context);
    }
    public UlinkGridView(Context context, AttributeSet attr){
        super(context, attr);
        initColumnWidth(context);
    }
    public UlinkGridView(Context context , AttributeSet attr , int defStyle){
        super(context, attr, defStyle);
        initColumnWidth(context);
    }
    
    private void initColumnWidth(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getMetrics(dm);
        // For example, a 1080-pixel-wide screen gives 1620. This value is the width bound for the
        // whole grid in onMeasure.
        columnWidth = (int) (dm.widthPixels * 1.5);
        Log.e("WidgetDebug", "width = "+columnWidth);
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets the grid take any width up to the bound, which can be wider than both the
        // screen and the parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(
                columnWidth,
                MeasureSpec.AT_MOST), heightMeasureSpec);
    }
}
