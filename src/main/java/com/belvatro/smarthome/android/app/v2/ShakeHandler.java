/*
 * Runs shake events in order on the activity's handler. ShakeSensorListener posts 1 for a detected
 * shake, and ShakeHideAnimationListener posts 3 once the result views are hidden. The sensor is
 * therefore off while a result is handled and comes back afterwards if canShake allows.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

/**
 * 摇晃状态处理类
 * 该处理类用于处理不同摇晃状态下的操作
 * @see ShakeAliasActivity
 */
class ShakeHandler extends Handler {

	final ShakeAliasActivity activity;

	ShakeHandler(ShakeAliasActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * 接收消息进行处理,根据消息内容判断处理的内容
	 * message.what == 1 : 已识别到摇晃操作，注销摇晃传感器并处理 {@link ShakeAliasActivity#onShakeDetected()}
	 * message.what == 2 : 移除该类消息
	 * message.what == 3 : 可以进行摇晃时注册传感器 {@link ShakeAliasActivity#canShake()}
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The sensor listener keeps posting 1 for each reading that passes its return test, so
			// queued copies are dropped here before the shake is handled.
			removeMessages(msg.what);
			activity.unregisterSensor();
			activity.onShakeDetected();
			break;

		case 2:
			removeMessages(msg.what);
			break;

		case 3:
			if (activity.canShake())
				activity.registerSensor();
			break;
		}

		super.handleMessage(msg);
	}

}
