/*
 * Requests an SMS verification code for the entered phone number and starts a 60-second countdown.
 * The number must be exactly 11 characters long and pass the activity's checkSmsCodeRetry.
 * StringUtils.isFastClick with a 60 000 ms window blocks repeated requests.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.StringUtils;

class RegisterSendCodeListener implements View.OnClickListener{
	final RegisterActivity activity;
	RegisterSendCodeListener(RegisterActivity activity){
	this.activity=activity;	
	}
	@Override
	public void onClick(View v) {
		// 进行用户手机的有效性判断
		if (activity.phoneInput.getText().toString().length() != 11) {
			Toast.makeText(activity, "您输入的手机号码不正确，请重新输入！",
					Toast.LENGTH_SHORT).show();
		} else if (activity.checkSmsCodeRetry(activity.phoneInput.getText().toString())) {
			if (!StringUtils.isFastClick(60 * 1000)) {
				// 发送请求到服务器端得到验证码
				activity.requestVerifyCode(DesCipher.encrypt(AppContext.encryptionKey,
						activity.phoneInput.getText().toString()), "5", "RegPassport");
				// 开始倒计时
				RegisterCodeCountDownTimer timer = new RegisterCodeCountDownTimer(activity, 60 * 1000,
						1 * 1000);
				timer.start();
			}
		} 
	}

}
