/*
 * Runs the re-verification form titled "重新认证", inflated from apply_approve_re, with the same
 * nickname, position, company and phone fields. initViews starts a fetch for the current user
 * through fetchData. It then fills imagePaths from mergeNames, which joins the selectedNames and
 * cachedNames sets, before building the grid adapter. validateInput gates the input with toasts
 * and submitApply starts the submit thread. Picked images return through onActivityResult to
 * ImagePickHelper. bindListeners gives each button and the grid a listener holding this activity.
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
import java.util.HashSet;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;

public class ApplyApprove_Re_Activity extends Activity {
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
	 * Replaced in initViews by the list that mergeNames returns, so the adapter receives that new
	 * list rather than this initial empty one.
	 */
	ArrayList<String> imagePaths = new ArrayList<String>();
	String imagePath;
	GridView imageGrid;
	/**
	 * Assigned by showProgress. The dialog is cancelable, so the back key can close it.
	 */
	ProgressDialog progressDialog;

	BaseAdapter imageAdapter;

	StringBuffer nameBuffer = new StringBuffer();
	int imageCount = 0;

	/**
	 * 输入验证
	 */
	final boolean validateInput() {
		// False until the whole chain passes; each call shows at most one toast, for the first
		// failing field.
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
			// The nickname was trimmed, so " Ann " counts as 3 characters and passes, while 13
			// characters lands here.
			Toast.makeText(this, "您输入的昵称长度有误，请重新输入昵称", Toast.LENGTH_SHORT).show();
		}
		// 手机号码
		else if (PhoneValidator.isValid(phone) == false) {
			// Format rules belong to PhoneValidator; position and company are checked only after
			// the phone passes.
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
	 * Created at construction with this activity, before onCreate runs.
	 */
	final Handler uploadHandler = new ApplyApproveReHandler(this);

	/**
	 * Submission runs on a new ApplyApproveSubmitThread, which receives the values and the
	 * ApplySubmitHandler built here.
	 */
	final void submitApply(String userId, String userName, String nickname,
			String position, String company, String phone, String pics) {
		// The handler takes nickname, company, position, phone, and the thread below takes
		// position before company; keep both orders when editing.
		ApplySubmitHandler ah = new ApplySubmitHandler(this, nickname,
				company, position, phone);
		ApplyApproveSubmitThread st = new ApplyApproveSubmitThread(this, userId, userName,
				nickname, position, company, phone,
				pics, ah);
		st.start();
	}

	
	/**
	 * 显示上传数据的过度画面
	 */
	final void showProgress() {
		// 显示进度画面
		progressDialog = ProgressDialog.show(ApplyApprove_Re_Activity.this, null,
				"正在提交...", true, true);
	}

	/**
	 * Data is fetched on an ApplyApproveRequestThread, and the result returns via ApplyInfoHandler.
	 */
	private void fetchData(String userId, String userName) {
		ApplyInfoHandler ih = new ApplyInfoHandler(this);
		ApplyApproveRequestThread ft = new ApplyApproveRequestThread(this, userId, userName,
				ih);
		ft.start();
	}

	/**
	 * As sets, each holds a given name at most once; mergeNames reads both.
	 */
	HashSet<String> cachedNames = new HashSet<String>();
	HashSet<String> selectedNames = new HashSet<String>();

	private void bindListeners() {
		submitButton.setOnClickListener(new ApplyApproveSubmitListener(this));

		imageGrid.setOnItemLongClickListener(new PicLongClickListener(this));

		// 照片选择
		pickButton.setOnClickListener(new PickPhotoClickListener(this));

		extraButton.setOnClickListener(new CancelClickListener(this));
	}

	final ArrayList<String> mergeNames() {
		// Builds a fresh list from all non-empty names in selectedNames, then those in
		// cachedNames. A name present in both sets is added twice. Order within each set follows
		// HashSet iteration, which is unspecified. Example: selected {"a.jpg", ""} and cached
		// {"b.jpg"} give a.jpg, then b.jpg.
		ArrayList<String> pictures = new ArrayList<String>();
		if (selectedNames != null && selectedNames.size() > 0) {
			for (String name : selectedNames) {
				// Null and empty names are skipped, so the blank entry in the example never
				// reaches the list.
				if (name != null && name.length() > 0)
					pictures.add(name);
			}
		}
		if (cachedNames != null && cachedNames.size() > 0) {
			for (String name : cachedNames) {
				if (name != null && name.length() > 0)
					pictures.add(name);
			}
		}
		return pictures;
	}

	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.backImageBtnForCommon);
		backButton.setOnClickListener(new CloseClickListener(this));
		extraButton = (Button) findViewById(R.id.ApplyApprove_Right);
		titleText = (TextView) this.findViewById(R.id.titleForHead);
		titleText.setText("重新认证");
		tipText = (TextView) findViewById(R.id.ApplyApprove_Tip);

		// Starts for AppContext.currentUserId and currentUserName, before the form fields are
		// looked up.
		fetchData(AppContext.currentUserId, AppContext.currentUserName);

		submitButton = (Button) findViewById(R.id.ApplyApprove_Submit);
		nicknameEdit = (EditText) findViewById(R.id.ApplyApprove_Nickname);
		positionEdit = (EditText) findViewById(R.id.ApplyApprove_Position);
		companyEdit = (EditText) findViewById(R.id.ApplyApprove_Company);
		phoneEdit = (EditText) findViewById(R.id.ApplyApprove_Phone);
		// The phone is prefilled from AppContext.currentStatus.
		phoneEdit.setText(AppContext.currentStatus);

		photoView1 = (ImageView) findViewById(R.id.ApplyApprove_Photo1);
		photoView2 = (ImageView) findViewById(R.id.ApplyApprove_Photo2);
		photoView3 = (ImageView) findViewById(R.id.ApplyApprove_Photo3);

		pickButton = (Button) findViewById(R.id.et_emoji);// 选择图像

		imageGrid = (GridView) findViewById(R.id.sendimage_grid);

		// mergeNames runs once here, at view setup, and its result is the list given to the
		// adapter.
		imagePaths = mergeNames();
		imageAdapter = new ImagePathAdapter(ApplyApprove_Re_Activity.this,
				imagePaths);
		imageGrid.setAdapter(imageAdapter);
	}

	InputMethodManager inputManager;
	TextView tipText;

	/**
	 * 选择图片方式对话框
	 */
	public void showPickDialog(CharSequence[] _array) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择");
		// The index of the chosen item goes to RePickDialogListener, which is built with this
		// activity.
		builder.setItems(_array, new RePickDialogListener(this));
		builder.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Non-OK results are ignored. Picked images go to ImagePickHelper with imagePath, and
		// ApplyApprovePicHandler receives the outcome.
		if (resultCode == Activity.RESULT_OK) {
			ApplyApprovePicHandler mh = new ApplyApprovePicHandler(ApplyApprove_Re_Activity.this);
			ImagePickHelper.handleResult(ApplyApprove_Re_Activity.this, data, mh, requestCode, imagePath);
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The feature request precedes super.onCreate and setContentView, as Android requires it
		// before content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apply_approve_re);
		inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		initViews();
		// Must follow initViews, because the views it uses are assigned there.
		bindListeners();
	}
}
