/*
 * Submit click handler: it hides the soft keyboard and, only when the activity's input validates,
 * shows progress and starts an ImageUploadThread built from this listener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ApplyApproveSubmitListener implements View.OnClickListener
{
	final ApplyApprove_Re_Activity activity;
	ApplyApproveSubmitListener(ApplyApprove_Re_Activity activity)
	{
	this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// 调用提交服务
		activity.inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);// 强制隐藏键盘,用已经获得焦点的view,使其后输入法自动消失

		if (activity.validateInput())
		{
			System.out.println("提交认证");
			
			activity.showProgress();
			//上传图片模块
			ImageUploadThread upLoadThread=new ImageUploadThread(this);
		   upLoadThread.start();
		
		}
	}

}
