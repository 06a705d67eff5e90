/*
 * Base for handlers that feed UserInfoDetails records into a MyHomePageActivity for one category
 * string. Subclasses must implement onDataReceived and may override reset, whose base version does
 * nothing.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.model.UserInfoDetails;

abstract class BaseCategoryDispatcher {
	final MyHomePageActivity activity;
	String category;
	
	public BaseCategoryDispatcher(MyHomePageActivity activity, String category){
		this.activity = activity;
		this.category = category;
	}
	
	public void reset(){
		
	}
	
	public abstract void onDataReceived(UserInfoDetails data);
}
