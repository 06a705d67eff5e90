/*
 * Main-thread handler for the publish result, and it always dismisses the progress dialog first.
 * Code 1 shows the server message with an awaiting-review note and closes the activity. Code 0
 * shows the message for longer, and code -1 lets the carried ApiException show its own toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;

import org.holoeverywhere.widget.Toast;

class FaBuBizResultHandler extends Handler {
	final FaBuBizActivity activity;

	/*投放发布结果处理结果*/
    FaBuBizResultHandler(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.progressDialog.dismiss();
        // 发送结果
        if (msg.what ==1) {
        	Toast.makeText(activity, msg.obj.toString() + "，正在等待管理员的审核", Toast.LENGTH_SHORT).show();
        	activity.finish();
        } else if (msg.what == 0){
        	Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
        } else if (msg.what == -1){
        	((ApiException) msg.obj).showToast(activity);
        }
    }
}
