/*
 * Saves an honor, work or education entry. It reads the five form fields, lets the activity
 * collect them into its detail record, stores that record locally, and submits it with type code 1
 * for myhonor, 2 for workcareer or 3 for educationcareer. A record with a positive server id is
 * sent under that id and stored again afterward; any other record is sent with id "0".
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.api.ProfileDao;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;

class EducationSaveClickListener implements OnClickListener {
	final EducationInfoActivity activity;

	EducationSaveClickListener(EducationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The field text is read before collectAndSave runs, and these copies are the values
		// submitUpdate sends.
		String name = activity.nameEdit.getText().toString();
		String place = activity.placeEdit.getText().toString();
		String startDate = activity.startDateEdit.getText().toString();
		String endDate = activity.endDateEdit.getText().toString();
		String remark = activity.remarkEdit.getText().toString();
		// 添加数据进入数据库
		if (activity.detail != null) {
			// This runs only when a detail record exists; with none, the click does nothing.
			activity.collectAndSave();
			ProfileDao.insertRecord(activity.context.getContentResolver(), activity.detail);

			if (activity.detail.serverId > 0) {
				// A type other than the three listed submits nothing, but the record is still
				// stored locally.
				if (activity.detail.getType().equals("myhonor")) {
					activity.submitUpdate(AppContext.currentUserId, AppContext.currentUserName, activity.detail.serverId
							+ "", "1", name, place, remark, startDate, endDate);

				} else if (activity.detail.getType().equals("workcareer")) {
					activity.submitUpdate(AppContext.currentUserId, AppContext.currentUserName, activity.detail.serverId
							+ "", "2", name, place, remark, startDate, endDate);
				} else if (activity.detail.getType().equals("educationcareer")) {
					activity.submitUpdate(AppContext.currentUserId, AppContext.currentUserName, activity.detail.serverId
							+ "", "3", name, place, remark, startDate, endDate);
				}
				ProfileDao.insertRecord(activity.context.getContentResolver(), activity.detail);
			} else {// 说明还没有serverId
				if (activity.detail == null) {
					activity.detail = new UserInfoDetails();
				}
				activity.collectAndSave();
				// 判断是什么类型
				if (activity.detail.getType().equals("myhonor")) {
					System.out.println("mDetails.getType()  myhonor==" + activity.detail.getType());
					// In this branch the record is not stored again after submitting, unlike the
					// server-id branch.
					activity.submitUpdate(AppContext.currentUserId, AppContext.currentUserName, "0", "1", name, place, remark,
							startDate, endDate);

				} else if (activity.detail.getType().equals("workcareer")) {
					System.out.println("mDetails.getType()  workcareer==" + activity.detail.getType());
					activity.submitUpdate(AppContext.currentUserId, AppContext.currentUserName, "0", "2", name, place, remark,
							startDate, endDate);

				} else if (activity.detail.getType().equals("educationcareer")) {
					System.out.println("mDetails.getType()  eudcationcareer==" + activity.detail.getType());
					activity.submitUpdate(AppContext.currentUserId, AppContext.currentUserName, "0", "3", name, place, remark,
							startDate, endDate);

				}
			}
		}
	}
}
