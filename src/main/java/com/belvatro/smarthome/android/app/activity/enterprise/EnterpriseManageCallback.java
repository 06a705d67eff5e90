/*
 * Links a two-button dialog to the EnterprieManage screen it was built with, so the unbind request
 * starts only after the user confirms.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

class EnterpriseManageCallback implements TwoButtonDialogListener {

	final EnterprieManage manage;
	
	EnterpriseManageCallback(EnterprieManage manage) {
		this.manage = manage;
	}

	/**
	 * Confirming unbinds the enterprise. Cancelling changes nothing.
	 */
	@Override
	public void onConfirm() {
		manage.unbindEnterprise();
	}

	@Override
	public void onCancel() {
		// Do nothing
	}

}
