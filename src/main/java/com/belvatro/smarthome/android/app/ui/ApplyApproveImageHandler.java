package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Takes a picked image path and adds it to the upload list.
 */
class ApplyApproveImageHandler extends Handler {

	final ApplyApprove_FaBuActivity activity;

	ApplyApproveImageHandler(ApplyApprove_FaBuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 1) {// 成功，得到所需的json数据！！
			if(msg.obj != null){
				String picString = msg.obj.toString();
				System.out.println(picString +"-------------------picpath");
				// The limit is checked before the path is added. From the sixth path on, the toast
				// shows and the path is not added.
				if(activity.imagePaths.size() >= 5){
					Toast.makeText(activity, "最多只能上传5张图片哦", Toast.LENGTH_LONG).show();
				}else{
					activity.imagePaths.add(picString);
					activity.imageAdapter.notifyDataSetChanged();
				}
			}

		}
	}
}
