/*
 * Main-thread handler for the business post publish flow. Code 1 publishes at once with an empty
 * picture field. Code 2 carries one uploaded picture URL: it is appended with a ';' to textBuffer
 * and counted in currentIndex, and once the count equals the size of pictureUrls the joined URLs
 * are published without the trailing ';'. In both cases the category label is first mapped into
 * maxPictures, which is sent as the third argument.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;

class FaBuBizSubmitHandler extends Handler {
	final FaBuBizActivity activity;

    FaBuBizSubmitHandler(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    @Override
	public void handleMessage(Message msg) {
		// 发送结果
    	if (msg.what == 1) {
    		// Categories map to 105, 104 and 106; any other category leaves maxPictures unchanged,
    		// and a null category throws from equals.
    		if (activity.category.equals("急供") || activity.category == "急供" ) {
				activity.maxPictures =105;
			}
			else if (activity.category.equals("急需") || activity.category == "急需") {
				activity.maxPictures =104;
			}
			else if (activity.category.equals("招标") || activity.category == "招标") {
				activity.maxPictures =106;
			}
    		System.out.println(activity.selectedProvince);
    		System.out.println(activity.selectedCity);
    		// Title and content are sent untrimmed, unlike the event form, and the last argument
    		// is the text of contentBuffer.
    		activity.startPublish(AppContext.currentUserId,
    				AppContext.currentUserName,
    				activity.maxPictures+"",
    				activity.titleEdit.getText().toString(),
    				activity.contentEdit.getText().toString(),
    				AppContext.currentCompany,
    				"", // 图片地址，此处无图片
    				activity.selectedProvince + "",
    				activity.selectedCity + "",
    				activity.phoneNumber,
    				activity.contentBuffer.toString());
            
            
    	} else if (msg.what== 2) {
    		String path = (String)msg.obj;	// 上传后的图片地址
			activity.textBuffer.append(path);	    			
    		activity.textBuffer.append(";");	//上传图片以;分号作为分割
    						    	
    		System.out.println("sb is " + activity.textBuffer);
    				
    		System.out.println("sb 截取后的字符串，是用它来上传的" + activity.textBuffer.substring(0,
    				activity.textBuffer.length() - 1));
    		// For example, "a.jpg;b.jpg;" becomes "a.jpg;b.jpg", which is passed as the picture
    		// argument.
    		String content = activity.textBuffer.substring(0,
					activity.textBuffer.length() - 1).toString();
    				
					// currentIndex and textBuffer keep their values between messages, so they must
					// be zero and empty when a submission's uploads begin.
					activity.currentIndex++;
    				
    				System.out.println("count---------"
    						+ activity.currentIndex);
    				System.out.println("datas.size()" + activity.pictureUrls.size());
    				// 全部图片上传完成后再发布
    				if (activity.pictureUrls.size() == activity.currentIndex) {
    					
    					if (activity.category.equals("急供") || activity.category == "急供" ) {
    						activity.maxPictures =105;
						}
						else if (activity.category.equals("急需") || activity.category == "急需") {
							activity.maxPictures =104;
						}
						else if (activity.category.equals("招标") || activity.category == "招标") {
							activity.maxPictures =106;
						}
    					System.out.println(activity.selectedProvince);
    		    		System.out.println(activity.selectedCity);
    					activity.startPublish(AppContext.currentUserId,
    		    				AppContext.currentUserName,
    		    				activity.maxPictures+"",
    		    				activity.titleEdit.getText().toString(),
    		    				activity.contentEdit.getText().toString(),
    		    				AppContext.currentCompany,
    		    				content,
    		    				activity.selectedProvince + "",
    		    				activity.selectedCity + "",
    		    				activity.phoneNumber,
    		    				activity.contentBuffer.toString());
    			}
    				
    	}
    		
	}
}
