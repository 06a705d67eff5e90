/*
 * Saves an edited experience row: reads five field texts, copies them into the bound record,
 * stores the record locally through ProfileDao, and starts an update request whose type code is
 * "1", "2" or "3" for myhonor, workcareer or educationcareer.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.api.ProfileDao;
import com.belvatro.smarthome.android.app.app.AppContext;

class SaveExperienceListener implements View.OnClickListener
{

 SaveExperienceListener(ExperienceItemView owner) {
		this.owner = owner;
	}

 final ExperienceItemView owner;
 
     public void onClick(View view)
     {
      // Texts are captured before saveDetail, from the same indexes saveDetail reads: 2, 4, 6, 7
      // and 9.
      String Organization = ((EditText)owner.getView(2)).getText().toString();
      String Place = ((EditText)owner.getView(4)).getText().toString();
      String StartDate = ((EditText)owner.getView(6)).getText().toString();
      String EndDate =((EditText)owner.getView(7)).getText().toString();
      String Description=((EditText)owner.getView(9)).getText().toString();
      
      // Without a bound detail the click does nothing.
      if(owner.detail!=null){
       owner.saveDetail();
        ProfileDao.insertRecord(owner.context.getContentResolver(),owner.detail);
        // An existing server record is updated by its id. A record without a server id sends "0"
        // as the record id.
        if(owner.detail.serverId>0){
          // Types other than the three known strings send no request.
          if(owner.detail.getType().equals("myhonor")){
            owner.submitFullRequest(AppContext.currentUserId,AppContext.currentUserName,owner.detail.serverId+"","1",Organization,Place,Description,StartDate, EndDate);
          }else if(owner.detail.getType().equals("workcareer")){
            owner.submitFullRequest(AppContext.currentUserId,AppContext.currentUserName,owner.detail.serverId+"","2",Organization,Place,Description,StartDate, EndDate);
          }
          else if(owner.detail.getType().equals("educationcareer")){
            owner.submitFullRequest(AppContext.currentUserId,AppContext.currentUserName,owner.detail.serverId+"","3",Organization,Place,Description,StartDate, EndDate);
          }
          // The record is stored locally a second time, right after the update thread is started,
          // without waiting for the server response.
          ProfileDao.insertRecord(owner.context.getContentResolver(), owner.detail);
        }
        else{
          if(owner.detail.getType().equals("myhonor")){
        	System.out.println("mDetails.getType()  myhonor=="+owner.detail.getType());
            owner.submitFullRequest(AppContext.currentUserId,AppContext.currentUserName,"0","1",Organization,Place,Description,StartDate, EndDate);
          }
          else if(owner.detail.getType().equals("workcareer"))
          {
        	System.out.println("mDetails.getType()  workcareer=="+owner.detail.getType());
            owner.submitFullRequest(AppContext.currentUserId,AppContext.currentUserName,"0","2",Organization,Place,Description,StartDate, EndDate);
          }
          else if(owner.detail.getType().equals("educationcareer"))
          {
          	System.out.println("mDetails.getType()  eudcationcareer=="+owner.detail.getType());
            owner.submitFullRequest(AppContext.currentUserId,AppContext.currentUserName,"0","3",Organization,Place,Description,StartDate, EndDate);
          }
      
        }
        owner.clearWatchers();
     }
  }
}
