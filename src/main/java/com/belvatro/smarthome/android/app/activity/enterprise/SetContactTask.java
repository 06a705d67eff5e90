/*
 * Sends the new contact name and phone for one enterprise, with the activity's password and uid.
 * It then posts a SetContactResultTask to the activity's uiHandler, so the outcome is handled
 * there.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.setEnterpriseContact.SetEnterpriseContactResult;

class SetContactTask implements Runnable {

	final ModifyEntrepriseContactActivity activity;
	private final String enterpriseId;
	private final String contactUser;
	private final String contactTel;
	
	SetContactTask(ModifyEntrepriseContactActivity activity, String enterpriseId, String contactUser, String contactTel) {
		this.activity = activity;
		this.enterpriseId = enterpriseId;
		this.contactUser = contactUser;
		this.contactTel = contactTel;
	}

	public void run() {
		SetEnterpriseContactResult result = ModifyEntrepriseContactActivity.getNetworkService().getService(IEnterprise.class, true).setEnterpriseContact(
				enterpriseId, contactUser, contactTel, 
				activity.getPassword(), activity.getUid());
		
		// A null result posts nothing, so the user sees no toast and the screen stays open.
		if(result != null) {
			activity.uiHandler.post(new SetContactResultTask(this, result, contactTel, contactUser));
		}
	}

}
