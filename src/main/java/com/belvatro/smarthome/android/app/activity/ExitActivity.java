/*
 * Closes the whole app: exitApp starts this activity with FLAG_ACTIVITY_CLEAR_TOP and finishes the
 * caller, and when this activity sees that flag, at creation or on a new intent, it finishes every
 * activity BelvatroApplication tracks and then itself. Exceptions raised during the sweep are
 * printed rather than thrown.
 */
package com.belvatro.smarthome.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belvatro.smarthome.android.app.BelvatroApplication;

import java.util.Collection;
import java.util.Iterator;

public class ExitActivity extends Activity {
    
    public static final void exitApp(Activity activity) {        
        Intent intent = new Intent();
        intent.setClass(activity, ExitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);                
        activity.finish();
    }
       
    // finishes every tracked activity and then this one when started with CLEAR_TOP
    private void exitIfClearTop(Intent intent) {
        try {
            if ((Intent.FLAG_ACTIVITY_CLEAR_TOP & intent.getFlags()) != 0) {
                Log.e("Ruiwen", "clear top and exit");
                Collection<Activity> activities = BelvatroApplication.getActivities();
                if (activities != null && activities.size() > 0) {
                    Iterator<Activity> iter = activities.iterator();
                    while (iter.hasNext()) {
                        Activity activity = iter.next();
                        finishQuietly(activity);
                    }
                }
                // The sweep may already have finished this activity, so finish is only called when
                // it is not finishing yet.
                if (!isFinishing()) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Skips null entries and activities already finishing; an exception from one activity is
     * printed and the sweep moves on to the next.
     */
    private void finishQuietly(Activity activity) {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitIfClearTop(getIntent());
    }

    @Override    
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers an ExitActivity instance that already exists and receives the CLEAR_TOP intent
        // instead of being recreated.
        exitIfClearTop(intent);
    }
    
    private Runnable exitTask = new ExitTask(this);    

}
