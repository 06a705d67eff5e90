/*
 * Lets the user replace the current enterprise's logo. onCreate binds the views, takes the
 * enterprise id from AppContext.currentEnterprise when it is set, and shows any existing logo.
 * Tapping the logo opens a two-option picker handled by LogoPickListener. A returned picture is
 * processed on a LogoLoadThread that reports to a LogoHandler. Submit runs LogoUploadTask on
 * ThreadPoolHelper, but only once imagePaths holds at least one path.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.io.File;
import java.util.ArrayList;

/**
 * 企业LOGO管理
 */
public class EnterpriseLogoManager extends BelvatroActivity implements View.OnClickListener {
  HeaderTitleAndBack header;
  View cancelButton;
  View submitButton;
  /**
   * Stays empty when no current enterprise or id is set, and is then passed to the upload as it
   * is.
   */
  String enterpriseId = "";
  public static String logoPath;
  File photoFile;
  String photoPath;
  ImageView logoView;
  ArrayList<String> imagePaths = new ArrayList<String>();


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    int layoutId = getLayoutId();
    setContentView(layoutId);


    findViews();
    try {
      // Any failure while reading the shared enterprise is swallowed, leaving the id empty.
      if (AppContext.currentEnterprise != null && AppContext.currentEnterprise.ID != null)
        enterpriseId = AppContext.currentEnterprise.ID;
    } catch (Exception ex) {
    }

    setupViews();
  }

  protected int getLayoutId() {
    return R.layout.enterprise_logo_manage;
  }

  public void showPickDialog(CharSequence[] items) {
    new AlertDialog.Builder(this)
            .setTitle("请选择")
            .setItems(items, new LogoPickListener(this))
            .create()
            .show();

  }

  public void findViews() {
    header = (HeaderTitleAndBack) findViewById(R.id.header);
    logoView = (ImageView) findViewById(R.id.logo);
    cancelButton = findViewById(R.id.btn_cancel);
    submitButton = findViewById(R.id.btn_submit);
  }

  public void setupViews() {
    if (header != null) header.setTitle("Logo管理");
    if (logoView != null) logoView.setOnClickListener(this);
    if (submitButton != null) submitButton.setOnClickListener(this);
    if (cancelButton != null) cancelButton.setOnClickListener(this);
    // The existing logo is loaded only when coLogo is a non-empty value.
    if (AppContext.currentEnterprise != null && AppContext.currentEnterprise.coLogo != null && AppContext.currentEnterprise.coLogo.length() > 0)
      BelvatroApplication.getConnectionManager().displayImage(AppContext.currentEnterprise.coLogo, logoView);
  }

  @Override
  protected void onActivityResult(final int requestCode, int resultCode,
                                  final Intent imageReturnedIntent) {
    // Cancelled or failed picks are ignored. Every other result, whatever its request code, goes
    // to a new LogoLoadThread so the returned image is handled off the UI thread.
    if (resultCode != RESULT_OK) return;
    LogoHandler handler = new LogoHandler(this);
    LogoLoadThread thread =
            new LogoLoadThread(this, requestCode, imageReturnedIntent, handler);
    thread.start();
    super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.logo) {
      showPickDialog(new CharSequence[]{"手机相册", "手机拍照"});
    } else if (v.getId() == R.id.btn_submit) {
      // Guards the upload: with no chosen image the user sees a toast and nothing is sent.
      if (imagePaths == null || imagePaths.size() == 0) {
        Toast.makeText(this, "请点击图片选择好LOGO再提交", Toast.LENGTH_SHORT).show();
        return;
      }
      uploadLogo();
    } else if (v.getId() == R.id.btn_cancel) {
      try {
        finish();
      } catch (Exception ignored) {
      }
    }
  }

  private void uploadLogo() {
    // The id is captured at call time and handed to the background task.
    final String enterpriseid = enterpriseId;
    ThreadPoolHelper.execute(new LogoUploadTask(this, enterpriseid));
  }


}
