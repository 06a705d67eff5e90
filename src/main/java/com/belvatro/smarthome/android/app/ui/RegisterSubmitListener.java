/*
 * Submits the registration form once the activity's checkInput passes, unless this device has
 * reached its registration limit, which is shown to the user as 3/3.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class RegisterSubmitListener implements View.OnClickListener {
final	RegisterActivity activity;

	RegisterSubmitListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
			// 进行输入信息的验证
			if (activity.checkInput()) {
				AppContext appContext = (AppContext) activity.getApplication();
				if (appContext.isRegisterLimitReached()) {
					Toast.makeText(activity, "当前设备注册机会已经用完(3/3)", Toast.LENGTH_SHORT).show();
				} else {
					// 请求服务器进行注册
					activity.registerAccount(AppContext.currentChatUser,
							activity.accountInput.getText().toString(),
							activity.phoneInput.getText().toString(),
							activity.verifyCodeInput.getText().toString(),
							activity.confirmPasswordInput.getText().toString()
                            );
				}
			}
		}

}
