/*
 * Drives the approval submit on the UI thread as upload messages arrive, keeping its progress in
 * the activity's nameBuffer and imageCount across calls. What 1 toasts the returned text and
 * dismisses the progress dialog. What 3 means nothing new needs uploading: it submits the cached
 * names, or only dismisses the dialog when there are none. What 2 records one finished upload and
 * submits once every selected image has reported.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class ApplyApproveReHandler extends Handler
{
	 final ApplyApprove_Re_Activity activity;
	
	 ApplyApproveReHandler(ApplyApprove_Re_Activity activity)
	 {
	 this.activity=activity;
	 
	 }
	
	@Override
	public void handleMessage(Message msg)
	{
	if (msg.what==1)
		{
	    String resultString=(String)msg.obj;
	    Toast.makeText(activity, resultString, Toast.LENGTH_SHORT).show();
	    activity.progressDialog.dismiss();
			}
	else if (msg.what==3)
	{
		//表示不用上传了
		StringBuffer buffer=new StringBuffer ();
		if(activity.cachedNames.size()>0)
		{
			for(String str:activity.cachedNames)
			{
				buffer.append(str);
				buffer.append(";");
			}
			// This drops the trailing separator: cached names a and b build "a;b;", then "a;b".
			String picparameter=buffer.substring(0, buffer.toString().length()-1);
			activity.submitApply(AppContext.currentUserId, AppContext.currentUserName, activity.nicknameEdit.getText().toString(), activity.positionEdit.getText().toString(), activity.companyEdit.getText().toString(),activity.phoneEdit.getText().toString(),picparameter);

		}//if
		else
		{
			activity.progressDialog.dismiss();
			
		}
		
	}
	else if (msg.what==2)
	{
		 String picName=(String)msg.obj;
		
		activity.nameBuffer.append(picName);
		activity.nameBuffer.append(";");
		
		
		System.out.println("sb is "+activity.nameBuffer);
	    String pics=activity.nameBuffer.substring(0, activity.nameBuffer.length()-1);
		System.out.println("sb 截取后的字符串，是用它来上传的"+pics);
		
		activity.imageCount++;
		System.out.println("count---------" + activity.imageCount);
		System.out.println("datas.size()" + activity.selectedNames.size());
		
		//加上从缓存中上传的图片的路径
		StringBuffer sb=new StringBuffer ();
		for(String str:activity.cachedNames)
		{
			sb.append(str);
			sb.append(";");
		}
		// Uploaded names come first, then cached ones, e.g. "x;" plus "c;" gives "x;c;", which the
		// trim below turns into "x;c".
		pics=activity.nameBuffer.toString()+sb.toString();
		// 去掉末尾的分号
		if(sb!=null&&pics.length()>0)
		{
			pics=pics.substring(0,pics.length()-1);
		}
		
        // Until the counts are equal, each message only adds a name to the buffer, so submitApply
        // runs once, on the last upload.
        if(activity.selectedNames.size()==activity.imageCount)
		{
		   activity.submitApply(AppContext.currentUserId, AppContext.currentUserName, activity.nicknameEdit.getText().toString(), activity.positionEdit.getText().toString(), activity.companyEdit.getText().toString(),activity.phoneEdit.getText().toString(),pics);
		}
	}
	}

}
