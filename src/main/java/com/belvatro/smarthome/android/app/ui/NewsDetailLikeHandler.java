/*
 * Handles what 1, 0 and -1 replies on the UI thread. On success it toasts the server message and
 * edits sourceView, which holds names separated by "、". Operation "2" removes
 * AppContext.currentCompany from that list; any other operation puts it at the front.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * 
 * 点赞提交处理器
 *
 */
class NewsDetailLikeHandler extends Handler {
	final NewsDetailActivity activity;
	/**
	 * Chooses the success branch: "2" removes the current company, and any other value adds it.
	 */
	private final String operation;

	NewsDetailLikeHandler(NewsDetailActivity newsDetailActivity, String operation) {
		this.activity = newsDetailActivity;
		this.operation = operation;
	}

	@Override
	public void handleMessage(Message msg) {
	    
	    // Dismissed first, so the dialog closes on every reply, including what -1.
	    activity.progressDialog.dismiss();
	    if (msg.what == 1) {
			Toast.makeText(activity, msg.obj.toString(),
					Toast.LENGTH_SHORT).show();
			
			if(operation .equals("2")|| operation =="2"){
        	    
    			String placeStr = activity.sourceView.getText().toString();
    			if(placeStr !=null&& placeStr .contains("")){
    			    Log.d("", "");
    			    // When the name is absent the text stays as it is, though the toast has
    			    // already shown.
    			    if(placeStr.contains(AppContext.currentCompany)){
    				int start = placeStr.indexOf(AppContext.currentCompany), end = start + AppContext.currentCompany.length();
    				// The name goes with the "、" after it, or with the one before it when it stands last.
    				String place = placeStr.startsWith("、", end) ? placeStr.substring(start, end + 1) : placeStr.substring(Math.max(0, start - 1), end);
    				// Example: "A、B、C" with company "B" gives start 2, end 3, place "B、" and
    				// result "A、C". Company "C" gives place "、C" and result "A、B". A lone "B"
    				// leaves "", and the view is hidden.
    				String newPlaceStr =placeStr.replace(place, "");
    				if(newPlaceStr.length()>0){
    				    activity.sourceView.setVisibility(View.VISIBLE);
    				    Log.e("", ""+newPlaceStr);
    				    activity.sourceView.setText("");
    				    Log.e("", ""+newPlaceStr);
    				    activity.sourceView.setText(newPlaceStr);
    				}else{
    				    activity.sourceView.setText("");
    				    activity.sourceView.setVisibility(View.GONE);
    				}
    				
    			    }
    				
    			}
        	}else{
        	    String placeStr = activity.sourceView.getText().toString();
        	    // A non-empty list gets the company in front: "A" becomes "company、A". An empty
        	    // one gets the bare name.
        	    if(placeStr != null&& placeStr .length()>0){
        		activity.sourceView.setVisibility(View.VISIBLE);
        		activity.sourceView.setText(AppContext.currentCompany +"、"+placeStr);
        		
        	    }else{
        		activity.sourceView.setVisibility(View.VISIBLE);
        		activity.sourceView.setText("");
        		activity.sourceView.setText(AppContext.currentCompany +"");
        	    }
        	    
        	}
			
		} else if (msg.what == 0) {
			// what 0 shows the server message for longer; what -1 only closes the dialog.
			Toast.makeText(activity, msg.obj.toString(),
					Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {
			
		}
	}
}
