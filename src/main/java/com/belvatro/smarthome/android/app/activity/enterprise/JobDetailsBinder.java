/*
 * Copies one fetched job record into JobDetailsActivity's views and fields, so it has to run on
 * the UI thread. It also leaves the phone in contactButton's tag and CID in enterpriseLink's tag
 * and enterpriseId, and it sets titleText and shareUrl.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

import com.belvatro.generate.Enterprise.getEnterpriseJobBuID.Datum;

class JobDetailsBinder implements Runnable {

	final JobDetailsActivity activity;
	private final Datum data;
	
	JobDetailsBinder(JobDetailsActivity activity, Datum data) {
		this.activity = activity;
		this.data = data;
	}

	public void run() {
		activity.jobTitleView.setText(data.jobTitle);
		activity.salaryView.setText(data.jobSalary);
		activity.workAddressView.setText(data.jobAddr);
		
		activity.dateView.setText(data.jobWelfare);
		activity.vacancyView.setText(data.jobIntro);
		activity.descriptionView.setText(data.jobContactUser);
		
		// Only an empty number hides the button; a null number keeps it visible with a null tag.
		if(data.jobContactTel != null && data.jobContactTel.length() == 0) {
			activity.contactButton.setVisibility(View.INVISIBLE);
		} else {
			activity.contactButton.setVisibility(View.VISIBLE);
			activity.contactButton.setTag(data.jobContactTel);
		}
		activity.companyView.setText(data.jobContactEmail);
		activity.enterpriseLink.setTag(data.CID);
		activity.enterpriseId = data.CID;
		
		activity.titleText = data.jobContactUser;
		activity.shareUrl = data.jobContactTel;
	}

}
