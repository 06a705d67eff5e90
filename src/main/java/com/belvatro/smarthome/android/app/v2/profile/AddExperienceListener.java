/*
 * Opens the editor for a new experience entry of the owning section's type. A blank
 * UserInfoDetails with serverId -1 is passed to EducationInfoActivity under the "userDetail"
 * extra, and the activity is started on the section's context.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.model.UserInfoDetails;
import com.belvatro.smarthome.android.app.v3.myhomepage.EducationInfoActivity;

class AddExperienceListener implements View.OnClickListener
{
    AddExperienceListener(ExperienceSection expsection)
    {
        super();
        owner = expsection;
    }

    @Override
    public void onClick(View view)
    {
        System.out.println("添加一条工作经验！！");
        Intent intent = new Intent(owner.context, EducationInfoActivity.class);
        UserInfoDetails detail = new UserInfoDetails();
        // -1 marks a record the server has never stored; the save and delete listeners only talk
        // to the server when serverId is above 0.
        detail.setServerId(-1L);
        // The owning section's type string ("myhonor", "workcareer" or "educationcareer") decides
        // which section the new entry belongs to.
        detail.setType(owner.type);
        intent.putExtra("userDetail", detail);
        owner.context.startActivity(intent);
    }

    final ExperienceSection owner;
}
