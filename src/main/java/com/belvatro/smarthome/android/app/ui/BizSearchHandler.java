/*
 * Handles a search reply on the handler's thread, always dismissing the progress dialog first. On
 * what 1 it hides the progress bar, builds a new ItemAdapter over the returned list and sets it on
 * the result list view. On what 0 it shows obj as a toast only when obj is not null, so a what 0
 * with a null obj shows nothing. Any other code, such as -1, only dismisses the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.adapter.ItemAdapter;
import com.belvatro.smarthome.android.app.widget.PullToRefreshListView;

import org.holoeverywhere.widget.Toast;

import java.util.List;

class BizSearchHandler extends Handler {
	BizSearchHandler(BizSearchActivity activity) {
		this.activity  = activity;
	}

	final BizSearchActivity activity;
		public void handleMessage(Message msg)
		{
			 activity.progressDialog .dismiss();
                        if (msg.what == 1) {
	                     
	       			// The cast is unchecked, so a what of 1 must carry a List in obj or a
	       			// ClassCastException is thrown.
	       			activity.resultList = (List) msg.obj;
	       			System.out.println(activity.resultList.size());
	     
	                    	activity.progressBar .setVisibility(View.GONE);
	       			// 显示查询到的数据的内容
	       			activity.resultAdapter =  new ItemAdapter(activity.getApplicationContext(), activity.resultList, activity.resultListView,"",activity,null);
	       			System.out.println(activity.resultAdapter.getCount()+"====================PageTask========.getCount()---------------------------");
	                    	// A fresh adapter is built and set on every reply, so rows from
	                    	// earlier results are replaced, not kept.
	                    	activity.resultListView.setAdapter(activity.resultAdapter);                                   		     		
	                    	((PullToRefreshListView)activity.resultListView).setOffsetX(activity.resultList.size());
	       			((PullToRefreshListView)activity.resultListView).setOffsetY(10);
                              
                        } else if (msg.what == 0 && msg.obj != null) {
                        	Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
                        }
		}

}
