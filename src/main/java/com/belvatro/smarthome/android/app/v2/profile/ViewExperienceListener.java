/*
 * Opens EducationInfoActivity for the record attached to the tapped view.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.model.UserInfoDetails;
import com.belvatro.smarthome.android.app.v3.myhomepage.EducationInfoActivity;

class ViewExperienceListener implements View.OnClickListener
{
 ViewExperienceListener(ExperienceItemView owner)
 {
  this.owner = owner;
 }

 public void onClick(View view)
 {
  System.out.println("去查看一条工作经验！！");
  Intent intent = new Intent(owner.context, EducationInfoActivity.class); 
  // Reads the UserInfoDetails that bindDetail stored as the tag on the row, the title and the
  // button. A view without a tag sends a null extra.
  intent.putExtra("userDetail", (UserInfoDetails)view.getTag());
  owner.context.startActivity(intent);
 }

 final ExperienceItemView owner;
}
