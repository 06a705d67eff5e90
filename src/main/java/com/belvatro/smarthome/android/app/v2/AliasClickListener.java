/*
 * Click handler for one alias tag on the shake screen. When the activity's cooldown is over, it
 * stores the tag as the activity's category and starts splitting the captured bitmap; otherwise it
 * shows a toast with the hours left.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.widget.Toast;

/**
 * 标签点击事件
 * @see ShakeAliasActivity
 */
class AliasClickListener implements View.OnClickListener {

	final ShakeAliasActivity activity;

	String value;

	/**
	 * 构造方法
	 * @param activity 对应activity
	 * @param tagName 标签名
	 */
	public AliasClickListener(ShakeAliasActivity activity, String tagName) {
		this.activity = activity;
		this.value = tagName;
	}

	/**
	 * 根据标签名value进行操作
	 * activity.isShakeCooldownOver() == true : 记录标签并继续处理
	 * activity.isShakeCooldownOver() == false : 对用户进行toast提示（需再等待）
	 */
	@Override
	public void onClick(View v) {
		if (activity.isShakeCooldownOver()) {
			activity.category = value;
			// Cleared before splitCapturedBitmap is called, so the flag already reads false during
			// that step.
			activity.restartOnFinish = false;
			activity.splitCapturedBitmap();
		} else {
			String toastText = "还剩" + ShakeAliasActivity.getHoursUntilNextShake() + "小时喔";
			Toast.makeText(activity, toastText, 500).show();
		}
	}
}
