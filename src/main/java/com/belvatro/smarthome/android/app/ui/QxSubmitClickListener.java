/*
 * Joins every id in MyFansQXActivity.permittedIds into one comma-terminated string and submits it
 * through activity.updatePermission with operation "1". If there is nothing to submit, it shows a
 * toast instead. Example: ids a and b give "a,b,". The trailing comma is sent; only the logged
 * copy drops it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class QxSubmitClickListener implements View.OnClickListener{

	final MyFansQXActivity activity;

	 QxSubmitClickListener(MyFansQXActivity myFansQXActivity) {
		this.activity = myFansQXActivity;
	}

	public void onClick(View v) {
		 String strId="";
	     // A new buffer is made on every click, so earlier submissions do not leak into this one.
	     activity.buffer =new StringBuffer();
	     for(String id:MyFansQXActivity.permittedIds){
	    	 Log.d("dcf",id);
	    	 activity.buffer.append(id).append(',');
	     }
	     // Each id adds at least a comma. A set holding only an empty id gives "," of length 1,
	     // which leaves strId empty, so it counts as nothing selected.
	     if(activity.buffer.length()>1){
	    	strId=activity.buffer.toString();
	    	Log.d("dcf",strId.substring(0,strId.length()-1));
	     }
	     // An empty selection shows the "nothing selected"
	     // toast.
	     if(strId.length()==0){
	        Toast tst = Toast.makeText(activity, "您还没有选择", Toast.LENGTH_SHORT);
			tst.show();
	    	 return;
	     }
	    activity.updatePermission(AppContext.currentUserId,AppContext.currentUserName,strId,"1");
	}

}
