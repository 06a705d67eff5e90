/*
 * Relative layout that can serve as a global-layout listener; when called, it runs the
 * AbstractAction held in layoutListener. Nothing in this class registers it with a
 * ViewTreeObserver or sets either field. Both fields are package-private, so that wiring is done
 * from within the same package.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class UlinkMultiImageView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener{
    
    AbstractAction layoutListener = null;
    
    /**
     * Gate for the callback: while it is false, layout passes do not run the action even when one
     * is set.
     */
    boolean callbackEnabled  = false;

    public UlinkMultiImageView(Context context) {
        super(context);
    }

    public UlinkMultiImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public UlinkMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onGlobalLayout() {
        // Runs only when an action is set and callbackEnabled is true. Any exception the action
        // throws is caught and dropped, so the layout callback always returns normally.
        if(this.layoutListener!=null && callbackEnabled){
            try{
                layoutListener.execute();
            }catch(Exception e){}
        }
    }

}
