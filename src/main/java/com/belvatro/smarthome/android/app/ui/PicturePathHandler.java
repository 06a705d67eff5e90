/*
 * Main-thread handler that receives a picked picture's path in a code-1 message, adds it to the
 * business post's pictureUrls and refreshes the grid adapter. Other codes and a null obj are
 * ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.holoeverywhere.widget.Toast;

class PicturePathHandler extends Handler {
	final FaBuBizActivity activity;

    PicturePathHandler(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && msg.obj != null) {
			String picturePath = msg.obj.toString();
			System.out.println(picturePath+"-------------------picpath");
			activity.pictureUrls.add(picturePath);
			Log.e("datas====", activity.pictureUrls.size()+"");
			Log.e("picturePath====", picturePath);
			
			activity.imageAdapter.notifyDataSetChanged();
			
			// The path is already added before this check, so a seventh picture is kept and shown;
			// the toast only warns and the list is not trimmed.
			if(activity.pictureUrls.size() > 6){
				Toast.makeText(activity, "最多只能上传6张图片哦", Toast.LENGTH_LONG).show();
				activity.imageAdapter.notifyDataSetChanged();
			}
			else {
				activity.imageAdapter.notifyDataSetChanged();
			}
		}
	}
}
