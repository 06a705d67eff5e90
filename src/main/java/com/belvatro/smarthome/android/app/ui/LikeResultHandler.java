/*
 * Updates the like display after a like or unlike request: type "2" means the current user
 * withdrew a like, and any other type means they added one. On what 1 it calls updateUpList, then
 * adds or removes AppContext.currentCompany in the names line held by detailContainer's first
 * child, or creates that line when there is no child, and toasts msg.obj. On what 0 it shows only
 * a long toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class LikeResultHandler extends Handler {
	final ShareDetailActivity activity;
private final String type;

	LikeResultHandler(ShareDetailActivity shareDetailActivity,String type) {
		this.activity = shareDetailActivity;
		this.type=type;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		 if (msg.what == 1) {//请求成功返回
			   if(type.equals("2")||type=="2"){
				   activity.updateUpList(false);//表示当前用户对这条动态取消赞
			   }else{
				   activity.updateUpList(true);//当前用户对这条信息表示赞赏
			   }
			   if(activity.detailContainer!=null&&activity.detailContainer.getChildAt(0)!=null){
				   // The first child must be a TextView, or the cast throws.
				   TextView tv=(TextView)activity.detailContainer.getChildAt(0);
				   String oldString=tv.getText().toString();
				   if(!type.equals("2")&&type!="2"){
					   Log.d("dcf","diam赞");
					   if(tv!=null){
						   activity.scrollView.setVisibility(View.VISIBLE);
						   // When names are already listed, the current name is put in front with
						   // "、", so "CD觉得很赞！" becomes "AB、CD觉得很赞！" for AB.
						   if(oldString!=null&&oldString.contains("觉得很赞")){
							   tv.setText(Html.fromHtml("<font color='#007FFF'>"
									   + AppContext.currentCompany+"、"+oldString+ "</font>"));
						   }else{
							   tv.setText(Html.fromHtml("<font color='#007FFF'>"
									   + AppContext.currentCompany+"觉得很赞！" + "</font>"));
						   }
					   }
				   }else{
					   // Removal runs only when the line holds the like phrase and the current
					   // name; otherwise the text is left as it is.
					   if(tv!=null&&oldString!=null&&oldString.contains("觉得很赞")){
						   Log.d("dcf","取消赞");
						   if(oldString.contains(AppContext.currentCompany)){
							   try {
								   // The name goes with the "、" after it, or with the one before it when it
								   // stands last: "AB、CD觉得很赞！" becomes "CD觉得很赞！" for AB, "AB觉得很赞！" for CD.
								   int start = oldString.indexOf(AppContext.currentCompany), end = start + AppContext.currentCompany.length();
								   oldString=oldString.replace(oldString.startsWith("、", end) ? oldString.substring(start, end + 1) : oldString.substring(Math.max(0, start - 1), end),"");
							} catch (Exception e) {
								// On any exception the text is kept unchanged and still goes
								// through the length check below.
								e.printStackTrace();
							}
							   // "觉得很赞！" alone is 5 characters. Only a longer remainder keeps the
							   // row visible; otherwise the line is emptied and the scroll view hidden.
							   if(oldString!=null&&oldString.length()>5){
								   activity.scrollView.setVisibility(View.VISIBLE);
								   tv.setText(Html.fromHtml("<font color='#007FFF'>"
								   + oldString+ "</font>"));
							   }else{
								   tv.setText("");
								   activity.scrollView.setVisibility((View.GONE));
							   }
						   }
					   }
				   }
			   }else{
				   // Reached when the container has no first child: a new line holding only the
				   // current name is made visible and added.
				   Log.d("dcf","llDianZan.addView(tv);");
				   activity.scrollView.setVisibility(View.VISIBLE);
					TextView tv=new TextView(activity);
					tv.setText(Html.fromHtml("<font color='#007FFF'>"
							+ AppContext.currentCompany + "觉得很赞！" + "</font>"));
					  activity.detailContainer.setVisibility(View.VISIBLE);
					activity.detailContainer.addView(tv);
					Log.d("dcf","llDianZan.addView(tv);");
			   }
			  
				   Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			   
		    } else if (msg.what == 0) {
		    	Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		    } else {
		    }
	}
}
