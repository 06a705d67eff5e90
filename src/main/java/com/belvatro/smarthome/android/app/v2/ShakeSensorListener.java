/*
 * Detects a shake in three steps kept across calls in the fields. It takes a baseline reading,
 * waits for a peak, and then waits for the device to return near the baseline, at which point it
 * posts 1 to the activity's handler. A gap of more than 0.3 s between readings makes the next
 * reading a new baseline.
 */
package com.belvatro.smarthome.android.app.v2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 摇晃传感器监听类
 * 该类用于检测摇晃动作，检测到后向 {@link ShakeAliasActivity} 发送消息1
 */
class ShakeSensorListener implements SensorEventListener {

	final ShakeAliasActivity activity;

	long lastEventTime;
	float baseX;
	float baseY;
	float baseZ;
	boolean peakReached;
	int threshold;
	boolean baseline;

	ShakeSensorListener(ShakeAliasActivity activity) {
		this.activity = activity;
		this.lastEventTime = 0;
		this.baseX = 0;
		this.baseY = 0;
		this.baseZ = 0;
		this.peakReached = false;
		this.threshold = 19;
		this.baseline = false;
	}

	/**
	 * @see SensorEventListener#onAccuracyChanged(Sensor, int)
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * @see SensorEventListener#onSensorChanged(SensorEvent)
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// SensorEvent.timestamp is in nanoseconds, so dividing by 1000 gives microseconds, and
		// 300000 means a gap longer than 300 ms.
		long curTime = Math.abs(event.timestamp - this.lastEventTime) / 1000;
		if (curTime > 300000) {
			this.baseline = false;
		}

		this.lastEventTime = event.timestamp;

		float[] values = event.values;

		if (!this.baseline) {
			this.baseX = values[0];
			this.baseY = values[1];
			this.baseZ = values[2];
			// If the baseline's |x|+|y|+|z| already exceeds 19, threshold drops to 9, and nothing
			// here raises it again. That flips the peak test from "sum above threshold" to "sum
			// below threshold".
			float xzPlaneDelta = Math.abs(values[0]) + Math.abs(values[1]) + Math.abs(values[2]);
			// 减小阈值
			if (xzPlaneDelta > this.threshold) {
				this.threshold = 9;
			}
			this.baseline = true;
		} else if (!this.peakReached) {
			boolean passedForwardForceThreshold = false;
			float xzPlaneDelta;
			if (this.threshold > 10) {
				xzPlaneDelta = Math.abs(values[0]) + Math.abs(values[1]);
				passedForwardForceThreshold = xzPlaneDelta + Math.abs(values[2]) > this.threshold;
			} else {
				xzPlaneDelta = Math.abs(values[0]) + Math.abs(values[1]);
				passedForwardForceThreshold = xzPlaneDelta + Math.abs(values[2]) < this.threshold;
			}
			if (passedForwardForceThreshold) {
				this.peakReached = true;
			}
		} else {
			float distance = Math.abs(this.baseX - values[0]) + Math.abs(this.baseY - values[1]);
			// The summed per-axis distance from the baseline must be under 6. Baseline (0, 0, 9.8)
			// and reading (1, 1, 8) give 1 + 1 + 1.8 = 3.8, so 1 is posted. Because peakReached
			// stays set, 1 is posted again for each later reading that passes.
			boolean passedReturnForceThreshold = distance + Math.abs(this.baseZ - values[2]) < 6;
			if (passedReturnForceThreshold) {
				activity.handler.sendEmptyMessage(1);
			}
		}
	}
}
