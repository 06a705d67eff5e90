package com.belvatro.smarthome.android.app.v2;

import android.util.Log;

import com.belvatro.smarthome.android.app.model.UserInfoDetails;

/**
 * Sends each item to the honor, work or education panel by its type. Items of any other type are
 * ignored.
 */
class CategoryDataDispatcher extends BaseCategoryDispatcher{
	final MyHomePageActivity activity7;
	boolean honorLoaded = false;
	boolean workLoaded = false;
	boolean educationLoaded = false;
	
	public CategoryDataDispatcher(MyHomePageActivity activity, String category){
		super(activity, category);
		this.activity7 = activity;
	}
	
	@Override
	public void reset(){
		// Marking all three as loaded means later items append without a second clear.
		honorLoaded = true;
		workLoaded = true;
		educationLoaded = true;
		activity7.honorPanel.clearItems();
		activity7.workPanel.clearItems();
		activity7.educationCareerPanel.clearItems();
		super.reset();
	}
	
	@Override
	public void onDataReceived(UserInfoDetails data){
		String type = data.getType();
		if("myhonor".equals(type)){
			Log.d("Zorvan", "my honor = " + data.getContent());
			// The loaded flags start false, so the first item of each type after construction
			// clears that panel once. Items after that append.
			if(!honorLoaded){
				honorLoaded = true;
				activity7.honorPanel.clearItems();
			}
			activity7.honorPanel.addItem(data);
		}
		
		if("workcareer".equals(type)){
			if(!workLoaded){
				workLoaded = true;
				activity7.workPanel.clearItems();
			}
			activity7.workPanel.addItem(data);
		}
		if("educationcareer".equals(type)){
			if(!educationLoaded){
				educationLoaded = true;
				activity7.educationCareerPanel.clearItems();
			}
			activity7.educationCareerPanel.addItem(data);
		}
	}
}
