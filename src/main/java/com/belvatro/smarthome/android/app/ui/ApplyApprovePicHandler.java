package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.adapter.ImagePathAdapter;

/**
 * Receives picked image paths and refreshes the preview grid.
 */
class ApplyApprovePicHandler extends Handler
{
	 final ApplyApprove_Re_Activity activity;
	 ApplyApprovePicHandler(ApplyApprove_Re_Activity activity)
	 {
	 this.activity=activity;
	 
	 }



@Override
public void handleMessage(Message msg) 
		{
		if(msg.what==1)
		{
		//有返回图片路径，操作;
			if(msg.obj!=null)
			{
			String picpath=msg.obj.toString()+"";
			System.out.println(picpath+"-------------------picpath");
			// The path is added to selectedNames only while fewer than 5 images are shown.
			if(activity.imagePaths.size()<5)
			{
				activity.selectedNames.add(picpath);
			}
						
			Log.d("dcf", "hslocal===" + activity.selectedNames.size());
			for(String key : activity.selectedNames)
			{
				Log.d("dcf", "key===" + key);
			}
			// The grid is rebuilt only while imagePaths holds fewer than 5 entries; otherwise only
			// the toast shows.
			if(activity.imagePaths.size()<5)
					{
			activity.imagePaths=activity.mergeNames();
			
			//imageAdapter要更新
			activity.imageAdapter = new ImagePathAdapter(activity,activity.mergeNames());
					activity.imageGrid.setAdapter(activity.imageAdapter);
					activity.imageAdapter.notifyDataSetChanged();
			
					}
					else
					{
						Toast.makeText(activity, "最多只能上传5张图片哦", Toast.LENGTH_LONG).show();	
					}
			}					
		}
	}

}
