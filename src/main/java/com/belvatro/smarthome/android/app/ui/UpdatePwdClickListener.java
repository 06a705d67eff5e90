/*
 * Validates the change-password form and, if every check passes, asks the activity to change the
 * password. Both the old and new entries must be 6 to 18 characters, the new entry must match the
 * confirmation, and the user must be logged in. The old password must match stored data unless the
 * activity's canSubmit returns true. Each failed check is reported with a short toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.common.UIHandler;

class UpdatePwdClickListener implements android.view.View.OnClickListener {

    final UpdatePwdActivity activity;

    UpdatePwdClickListener(UpdatePwdActivity updatePwdActivity)
    {
        activity = updatePwdActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Example: a 5-character old password fails here before any other check runs.
        if (activity.oldPwdInput.getText().toString().length() < 6 ||
                activity.oldPwdInput.getText().toString().length() > 18) {
            Toast.makeText(activity, "密码限制在6-18位之间", Toast.LENGTH_SHORT).show();
        } else if (activity.newPwdInput.getText().toString().length() < 6 ||
                activity.newPwdInput.getText().toString().length() > 18) {
            Toast.makeText(activity, "密码限制在6-18位之间", Toast.LENGTH_SHORT).show();
        } else {
            // The typed old password is MD5-hashed, and both sides are uppercased so the
            // comparison ignores letter case.
            String localPwd = AppContext.currentUserName.toUpperCase();
            String etPwd = Md5Utils.md5(activity.oldPwdInput.getText().toString()).toUpperCase();
            System.out.println(localPwd.equals(etPwd) + "localPwd.equals(etPwd)");
            if (UIHandler.checkLoginState(activity, v.getContext())) {
                // When canSubmit returns true, the hash comparison is skipped.
                if (activity.canSubmit() || localPwd.equals(etPwd)) {
                    if (activity.newPwdInput.getText().toString().equals(
                            activity.confirmPwdInput.getText().toString())) {
                        // canSubmit also chooses the second argument: the typed old password when
                        // true, and AppContext.currentUserName otherwise. Only the new password is
                        // trimmed.
                        if (activity.canSubmit()) {
                            activity.changePassword(
                                    AppContext.currentUserId,
                                    activity.oldPwdInput.getText().toString(),
                                    activity.newPwdInput.getText().toString().trim());
                        } else {
                            activity.changePassword(
                                    AppContext.currentUserId,
                                    AppContext.currentUserName,
                                    activity.newPwdInput.getText().toString().trim());
                        }
                    } else {
                        Toast.makeText(activity, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "您输入的原密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
