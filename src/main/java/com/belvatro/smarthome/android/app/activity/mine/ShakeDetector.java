/*
 * Sensor listener that sends message 1 to the activity's handler when any axis of a reading
 * reaches 14 in magnitude. Each reading first resets initialized if it comes more than 0.3 s after
 * the previous one. It then records the reading's timestamp before checkShake decides. Accuracy
 * changes are ignored.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

/**
 * 重力感应器，用来探测是否有晃动的动作
 *
 */
class ShakeDetector implements SensorEventListener {

	final ShakeAliasActivity activity;
    long lastTime;
    float lastX;
    float lastY;
    float lastZ;

    int threshold;
    boolean initialized;
    
    boolean shaking;

    ShakeDetector(ShakeAliasActivity activity) {
    	this.activity = activity;
        lastTime = 0;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
        shaking = false;
        threshold = 19;
        initialized = false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    	
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // SensorEvent.timestamp is in nanoseconds, so dividing by 1000 gives microseconds. The
        // limit of 300000 microseconds is therefore 0.3 s, and abs keeps the interval
        // non-negative.
        long interval = Math.abs(event.timestamp - lastTime) / 1000;
        if (interval > 300000) {
        	this.initialized = false;
        }
        this.lastTime = event.timestamp;
        float[] values = event.values;
        if (this.checkShake(values)) {
        	return;
        }
        if (!this.initialized) {
            this.lastX = values[0];
            this.lastY = values[1];
            this.lastZ = values[2];
            if (Math.abs(values[0]) + Math.abs(values[1]) + Math.abs(values[2]) 
            		> this.threshold) {
            	this.threshold = 9;
            }
            this.initialized = true;
        } else if (!this.shaking) {
        	if (this.threshold > 10) {
        		this.shaking = Math.abs(values[0]) + Math.abs(values[1]) 
        			+ Math.abs(values[2]) > this.threshold;
        	} else {
        		this.shaking = Math.abs(values[0]) + Math.abs(values[1]) 
        			+ Math.abs(values[2]) < this.threshold;
        	}
        } else {
            float deltaX = Math.abs(this.lastX - values[0]);
            float deltaY = Math.abs(this.lastY - values[1]);
            float deltaZ = Math.abs(this.lastZ - values[2]);
            if (deltaX + deltaY + deltaZ < 6) {
            	this.activity.handler.sendEmptyMessage(1);
            }
        }
    }

    // Always returns true, so onSensorChanged stops after this check.
    private boolean checkShake(float[] eventValues) {
    	float deltaX = Math.abs(eventValues[0]);
    	float deltaY = Math.abs(eventValues[1]);
    	float deltaZ = Math.abs(eventValues[2]);
    	// The test is per axis, not on the sum. A reading of (3, 15, 2) has |y| = 15, which is not
    	// below 14, so it falls through and sends message 1. A reading of (13, 13, 13) returns
    	// without sending, even though its sum is 39.
    	if (deltaX < 14
    		&& deltaY < 14
    		&& deltaZ < 14) {
    		return true;
    	}
    	
       Log.d("Ruiwen", "found...");
       this.activity.handler.sendEmptyMessage(1);
       
       return true;
    }
    
}
