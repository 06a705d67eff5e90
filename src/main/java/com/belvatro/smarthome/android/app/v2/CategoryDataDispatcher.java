/*
 * Sorts each received UserInfoDetails into one of three MyHomePageActivity panels by its type
 * string: "myhonor", "workcareer" or "educationcareer". Records of any other type are dropped
 * without effect.
 */
package com.belvatro.smarthome.android.app.v2;

import android.util.Log;

import com.belvatro.smarthome.android.app.model.UserInfoDetails;

class CategoryDataDispatcher extends BaseCategoryDispatcher{
	final MyHomePageActivity homePageActivity;
	/**
	 * Each flag stays false until its panel has been cleared once, so the first matching record
	 * after construction wipes the panel's old items and later records only append.
	 */
	boolean honorLoaded = false;
	boolean workLoaded = false;
	boolean educationLoaded = false;
	
	public CategoryDataDispatcher(MyHomePageActivity activity, String category){
		super(activity, category);
		this.homePageActivity = activity;
	}
	
	@Override
	public void reset(){
		honorLoaded = true;
		workLoaded = true;
		educationLoaded = true;
		homePageActivity.honorPanel.clearItems();
		homePageActivity.workPanel.clearItems();
		homePageActivity.educationCareerPanel.clearItems();
		super.reset();
	}
	
	@Override
	public void onDataReceived(UserInfoDetails data){
		String type = data.getType();
		if("myhonor".equals(type)){
			Log.d("Zorvan", "my honor = " + data.getContent());
			if(!honorLoaded){
				honorLoaded = true;
				homePageActivity.honorPanel.clearItems();
			}
			homePageActivity.honorPanel.addItem(data);
		}
		
		if("workcareer".equals(type)){
			if(!workLoaded){
				workLoaded = true;
				homePageActivity.workPanel.clearItems();
			}
			homePageActivity.workPanel.addItem(data);
		}
		if("educationcareer".equals(type)){
			if(!educationLoaded){
				educationLoaded = true;
				homePageActivity.educationCareerPanel.clearItems();
			}
			homePageActivity.educationCareerPanel.addItem(data);
		}
	}
}
