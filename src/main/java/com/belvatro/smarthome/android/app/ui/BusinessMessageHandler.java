/*
 * Applies BusinessFetchThread results on the UI thread. It always hides the spinner and ends the
 * pull-to-refresh first. For code 1 it parses the "data" array: pageType 1 replaces items and
 * attaches a new SwitchListAdapter, while any other pageType appends to items and refreshes the
 * existing adapter. Code 0 shows the message text, and -1 lets the ApiException show its own
 * toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.adapter.SwitchListAdapter;
import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BusinessMessageHandler extends Handler {
	final MyBusinessActivity activity;
    private final int pageType;
    BusinessMessageHandler(MyBusinessActivity ctx,int pageType){
    	activity = ctx;
        this.pageType = pageType;
    }
    @Override
    public void handleMessage(Message msg) {		
		activity.progressBar.setVisibility(View.GONE);		
    	activity.pullListView.onRefreshComplete();
		if (msg.what == 1 ){			
			try {
				String result=msg.obj.toString();
				JSONObject object=new JSONObject(result);
				JSONArray data=object.getJSONArray("data");
				// pageType is fixed at construction, so each handler instance either replaces the
				// list or appends to it, never both.
				if(pageType==1){
					activity.items.clear();
					for(int i=0;i<data.length();i++){
						// Each element of data must be a JSON object, because it is cast without a
						// check.
						JSONObject jsonObject=(JSONObject)data.opt(i);
						activity.items.add(jsonObject);
					}
					activity.adapter=new SwitchListAdapter(activity.items);
					activity.pullListView.setAdapter(activity.adapter);
					
				}else{
					for(int i=0;i<data.length();i++){
						JSONObject jsonObject=(JSONObject)data.opt(i);
						activity.items.add(jsonObject);
					}
					// Appending goes through the existing adapter, so a pageType-1 load must have
					// created it earlier.
					activity.adapter.updateItems(activity.items);	
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}	
		}else if(msg.what == 0){
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}else if(msg.what == -1){
			((ApiException) msg.obj).showToast(activity);
		}
	}
}
