/*
 * Validates the sign-up form and, when every check passes, hides the submit button and sends the
 * sign-up through the dialog. Checks run in a fixed order, and the first failure shows its own
 * toast and stops. Email is checked only when emailRequired equals "yes" exactly, then come name,
 * phone presence, phone format and company.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.PhoneValidator;
import com.belvatro.smarthome.android.app.common.StringUtils;

class SignupSubmitClickListener implements View.OnClickListener {

	final BaoMingDialog dialog;

	SignupSubmitClickListener(BaoMingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		final String name = dialog.nameEdit.getText().toString();
		final String phone = dialog.phoneEdit.getText().toString();
		final String company = dialog.companyEdit.getText().toString();
		// emailRequired must be non-null, since equals is called on it.
		if (dialog.emailRequired.equals("yes")
				&& StringUtils.isEmpty(dialog.emailEdit.getText().toString())) {
			Toast.makeText(dialog, "邮箱为必填", Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(name)) {
			Toast.makeText(dialog, "姓名不能为空", Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(phone)) {
			Toast.makeText(dialog, "手机号码为空", Toast.LENGTH_SHORT).show();
		} else if (!PhoneValidator.isValid(phone)) {
			Toast.makeText(dialog, "手机号码错误", Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(company)) {
			Toast.makeText(dialog, "公司为空", Toast.LENGTH_SHORT).show();
		} else {
			// The button is hidden while the sign-up runs, so it cannot be tapped a second time.
			dialog.submitButton.setVisibility(View.GONE);
			// The location arguments are fixed strings, and email and remark are sent even when
			// empty.
			dialog.submitSignup(
					AppContext.currentUserId,
					AppContext.currentUserName, dialog.activityId + "", name,
					phone, company, "深圳南山科技园", "广东", "深圳",
					dialog.emailEdit.getText()
							.toString(),
					dialog.remarkEdit.getText()
							.toString());
		}
	}
}
