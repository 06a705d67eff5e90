/*
 * Runs the verification-application form: nickname, position, company and phone fields, plus a
 * grid of picked image paths. onCreate inflates the layout. initViews then looks up the views and
 * starts the user-info load, and bindListeners attaches listeners that are each built with this
 * activity. validateInput reports the first bad field with a toast. submitApply starts a thread
 * carrying the values and a result handler built from the same values. Picked images come back
 * through onActivityResult and are passed to ImagePickHelper.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ImagePathAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.common.PhoneValidator;
import com.belvatro.smarthome.android.app.common.StringUtils;

import java.util.ArrayList;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;

public class ApplyApproveActivity extends Activity {
	Button submitButton, pickButton, extraButton;
	/**
	 * 标题
	 */
	TextView titleText;
	/**
	 * 返回按钮
	 */
	private ImageButton backButton;
	/**
	 * 昵称
	 */
	EditText nicknameEdit;
	/**
	 * 公司名
	 */
	EditText companyEdit;
	/**
	 * 职位
	 */
	EditText positionEdit;
	/**
	 * 手机号码
	 */
	EditText phoneEdit;

	ImageView photoView1, photoView2, photoView3;

	/**
	 * Source list for the image grid: initViews hands this list to ImagePathAdapter.
	 */
	ArrayList<String> imagePaths = new ArrayList<String>();
	/**
	 * Passed to ImagePickHelper.handleResult with each OK activity result.
	 */
	String imagePath;
	private GridView imageGrid;
	BaseAdapter imageAdapter;

	StringBuffer imageBuffer = new StringBuffer();
	int imageCount = 0;

	/**
	 * 输入验证
	 */
	final boolean validateInput() {
		// Stays false unless every check passes. The checks stop at the first failure, in this
		// order: nickname, nickname length, phone, position, company. Each call therefore shows at
		// most one toast.
		boolean valid = false;
		// 昵称
		String nickname = nicknameEdit.getText().toString().trim();
		String phone = phoneEdit.getText().toString().trim();
		String position = positionEdit.getText().toString().trim();
		String company = companyEdit.getText().toString().trim();
		if (StringUtils.isEmpty(nickname)) {
			Toast.makeText(this, "您还没有输入昵称，请输入昵称", Toast.LENGTH_SHORT).show();
		}
		// 验证昵称的长度
		else if (nickname.length() < 1 || nickname.length() > 12) {
			// The text was trimmed first, so "  Tom  " counts as 3 characters and passes, while a
			// 13-character nickname lands here.
			Toast.makeText(this, "您输入的昵称长度有误，请重新输入昵称", Toast.LENGTH_SHORT).show();
		}
		// 手机号码
		else if (PhoneValidator.isValid(phone) == false) {
			 // Format rules belong to PhoneValidator. If the phone fails, this toast shows even
			 // when position and company are also empty, because the checks end here.
			 Toast.makeText(this, "您输入的手机号码不正确，请重新输入！",
			 Toast.LENGTH_SHORT).show();
		}
		// 职位
		else if (StringUtils.isEmpty(position)) {
			Toast.makeText(this, "您还没有输入职位，请输入职位！", Toast.LENGTH_SHORT).show();

		}

		// 公司名
		else if (StringUtils.isEmpty(company)) {
			Toast.makeText(this, "您还没有输入公司名，请输入公司名！", Toast.LENGTH_SHORT).show();

		}
		// 通过验证
		else {
			valid = true;
		}
		return valid;
	}

	/**
	 * Built during construction with a reference to this activity, so it exists before onCreate
	 * runs.
	 */
	final Handler uiHandler = new ApplyApproveHandler(this);
	final void submitApply(String userId, String userName,
			String nickname, String position, String company, 
			String phone,String pics) {
		// The handler takes company before position, while the thread takes position before
		// company; keep each order when changing either call.
		ApplyApproveResultHandler ph = new ApplyApproveResultHandler(this,nickname, company, position, phone);
		ApplyApproveThread st = new ApplyApproveThread(this,userId, userName,
				nickname, position, company,
						 phone, pics, ph);
		st.start();
	}

	ProgressDialog progressDialog;
	/**
	 * 显示上传数据的过度画面
	 */
	final void showProgress() {
		// 显示进度画面
		progressDialog = ProgressDialog.show(ApplyApproveActivity.this, null,
				"正在提交...", true, true);
	}
	/**
	 * 用户相关信息
	 */
	private void loadUserInfo() {
		// The load runs on its own thread, and its result comes back through ApplyApproveTipHandler.
		ApplyApproveTipHandler lh = new ApplyApproveTipHandler(this);
		ApplyApproveUserInfoThread lt = new ApplyApproveUserInfoThread(this,lh);
		lt.start();
	}
	private void bindListeners() {
		// Must run after initViews, because every view used here is assigned there.
		submitButton.setOnClickListener(new ApplyApproveSubmitClickListener(this));
		
		imageGrid.setOnItemLongClickListener(new ApproveLongClickListener(this));
		
		// 照片选择
		pickButton.setOnClickListener(new ApplyApproveImagePickerListener(this));

		// The extra button and the back button each get their own ApplyApproveCloseListener
		// instance.
		extraButton.setOnClickListener(new ApplyApproveCloseListener(this));
	}

	private void initViews() {
		
		backButton = (ImageButton) this
				.findViewById(R.id.backImageBtnForCommon);
		backButton.setOnClickListener(new ApplyApproveCloseListener(this));
		extraButton = (Button) findViewById(R.id.ApplyApprove_Right);
		titleText = (TextView) this
				.findViewById(R.id.titleForHead);
		titleText.setText("申请认证");
		// tipText is looked up before loadUserInfo starts its thread.
		tipText = (TextView) findViewById(R.id.ApplyApprove_Tip);
		loadUserInfo();
		submitButton = (Button) findViewById(R.id.ApplyApprove_Submit);
		nicknameEdit = (EditText) findViewById(R.id.ApplyApprove_Nickname);
		positionEdit = (EditText) findViewById(R.id.ApplyApprove_Position);
		companyEdit = (EditText) findViewById(R.id.ApplyApprove_Company);
		phoneEdit = (EditText) findViewById(R.id.ApplyApprove_Phone);
		// The phone field is prefilled from AppContext.currentStatus and stays editable before
		// submitting.
		phoneEdit.setText(AppContext.currentStatus);

		photoView1 = (ImageView) findViewById(R.id.ApplyApprove_Photo1);
		photoView2 = (ImageView) findViewById(R.id.ApplyApprove_Photo2);
		photoView3 = (ImageView) findViewById(R.id.ApplyApprove_Photo3);

		pickButton = (Button) findViewById(R.id.et_emoji);//选择图像
		
		imageGrid = (GridView) findViewById(R.id.sendimage_grid);
		
		imageAdapter = new ImagePathAdapter(ApplyApproveActivity.this,
				imagePaths);
		imageGrid.setAdapter(imageAdapter);
	}

	InputMethodManager inputManager;
	TextView tipText;
	
	public void showPickDialog(CharSequence[] _array) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择");
		builder.setItems(_array, new ApplyPickDialogListener(this));
		builder.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled; for any other code neither ImagePickHelper nor
		// super.onActivityResult runs.
		if (resultCode == Activity.RESULT_OK) {
			ApplyApproveImagePathHandler mh=new ApplyApproveImagePathHandler(this);
			ImagePickHelper.handleResult(ApplyApproveActivity.this, data ,mh ,requestCode, imagePath);		
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature is requested ahead of both super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apply_approve);
		inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		initViews();
		bindListeners();
	}
}
