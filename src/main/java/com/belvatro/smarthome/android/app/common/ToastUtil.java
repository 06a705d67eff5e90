/*
 * Posts a toast through the application's Handler after the given delay, but only when level is
 * above 2 and both the handler and the message are non-null. showAlert passes level 3 and shows
 * the toast, while showToast passes level 2 and so shows nothing.
 */
package com.belvatro.smarthome.android.app.common;

import android.os.Handler;

import com.belvatro.smarthome.android.app.BelvatroApplication;

public class ToastUtil {

	public static void postToast(int level,String msg,int duration,long delay){

		if(level>2){
			Handler	handler=BelvatroApplication.getHandler();
			if(handler!=null)
				if( msg!=null)
					handler.postDelayed(new ToastRunnable(msg,duration), delay);
		}



	}

	public static void showToast(String msg,int duration){
		postToast(2,msg,duration,0);
	}
	public static void showAlert(String msg,int duration){
		postToast(3,msg,duration,0);
	}
}
