/*
 * Reuses the inherited password-change screen for an enterprise account. It retitles the page,
 * lets every submit through, and hands the old and new passwords to PasswordResetTask on
 * ThreadPoolHelper.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.ui.UpdatePwdActivity;

public class EnterpriseModifyPSWActivity extends UpdatePwdActivity {
  Handler handler = new Handler();

  @Override
  protected boolean canSubmit() {
    // No extra check is made, so submission is never blocked at this level.
    return true;
  }

  /**
   * Requires AppContext.currentEnterprise to be set; if it is null, a NullPointerException is thrown.
   */
  final String bindViews() {
    return AppContext.currentEnterprise.ID;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView textView = (TextView) findViewById(R.id.titleText);
    textView.setText("修改企业密码");

  }

  @Override
  protected void changePassword(final String CompanyID, final String oldPassword, final String newPassword) {
    ThreadPoolHelper.execute(new PasswordResetTask(this, oldPassword, newPassword));


  }


}
