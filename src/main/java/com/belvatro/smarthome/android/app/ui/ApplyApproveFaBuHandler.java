/*
 * Handles the submission result on the UI thread. On what 1 it toasts the reply, stores nickname,
 * company, position and phone as certification values in the application context, and finishes the
 * activity. On 0 it only toasts the message, and -1 and -2 do nothing further.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class ApplyApproveFaBuHandler extends Handler
{
	 final private String phone,position,nickname,company;
	 final ApplyApprove_FaBuActivity activity;
	 ApplyApproveFaBuHandler(ApplyApprove_FaBuActivity activity, String nickname, String company, String position, String phone)
	 {
	 this.activity=activity;
	 this.phone = phone;
	 this.position = position;
	 this.nickname = nickname;
	 this.company = company;
	 }


	
	@Override
	public void handleMessage(Message msg) 
	{
		// This runs before the switch, so the dialog is dismissed for every what value, including
		// unlisted ones.
		activity.progressDialog.dismiss();
		switch(msg.what)
		{
		case 1:
		
	      Toast.makeText(activity, msg.obj.toString()+"", Toast.LENGTH_SHORT).show();
		AppContext appContext = (AppContext)activity.getApplication();
		appContext.setCertifyName(nickname);
		appContext.setCertifyUnit(company);
		appContext.setCertifyPosition(position);
		appContext.setCertifyMobile(phone);
		activity.finish();
		
		break;
		//请求不成功
		case 0:
		
		Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		break;
		
		case -1:
		case -2:
		break;
		}
		
		}

}
