/*
 * Receives the result code of an area update on the handler's thread. On code 1 it logs the
 * province, city and district names it was given at construction, shows a success toast and
 * finishes the activity. Codes 0 and -1 have no effect.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.common.UIHandler;

class AreaResultHandler extends Handler {
	private final String province;
	private final String cityName;
	private final String districtName;
	final AreaUpdateActivity activity;

	/**
	 * The three names are fixed when the handler is built and are used only in the success log
	 * line.
	 */
	AreaResultHandler(AreaUpdateActivity activity, String province, String cityName, String districtName) {
		this.activity = activity;
		this.province = province;
		this.cityName = cityName;
		this.districtName = districtName;
	}

	@Override
	public void handleMessage(Message msg) {
        if (msg.what == 1) {
			try {
				System.out.println("城市更新成功！更改只改之后的城市为：" + province + "p===" + cityName + districtName);
				UIHandler.showToast(activity.context, "更新成功");
				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (msg.what == 0) {
		} else if (msg.what == -1) {
		}
	}
}
