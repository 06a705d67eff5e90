/*
 * Registration screen: the user enters a nickname, phone number, SMS code and a password twice,
 * and these are checked locally before work moves to background threads. onCreate binds the views
 * in initViews before setListeners wires them, since the listeners are attached to those fields.
 * Sending a code or registering first shows a cancellable progress dialog, kept in progressDialog,
 * and then starts a thread that reports through a handler built around this activity. The two
 * phone-check methods start a thread and return registerResult at once, and the back key leads to
 * LoginActivity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.PhoneValidator;
import com.belvatro.smarthome.android.app.common.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册
 */
public class RegisterActivity extends Activity {
	TextView agreementText;
	TextView problemsLink;
	EditText accountInput,phoneInput,verifyCodeInput,passwordInput,confirmPasswordInput;
	Button registerButton;
	CheckBox agreeCheckBox;
	TextView titleText,sendCodeText;
	ImageButton backButton;
	org.holoeverywhere.app.ProgressDialog progressDialog;
	/**
	 * Starts false and is what checkSmsCode and checkSmsCodeRetry return; neither of them assigns
	 * it.
	 */
	boolean registerResult=false;
	private void clearPhoneInput() {
		if (0 != 0) {
			this.phoneInput.setText(null);
		}
	}
	/**
	 * Creates the toast handler first so it can be handed to the thread. The dialog is
	 * indeterminate and cancellable (the two true arguments) and is shown before the thread
	 * starts.
	 */
	final void requestVerifyCode(String userPhone, String appid, String requestType)
	  {
	    RegisterToastHandler verifyCodeHandler = new RegisterToastHandler(this);
	    this.progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在获取验证码...", true, true);
	    new RegisterVerifyCodeThread(this, userPhone, appid, requestType,verifyCodeHandler).start();
	  }
	final void registerAccount(String userNickname, String userPwd, String userPhone, String verifycode, String appid) {
		// Unlike the code request, the result handler also receives the password and appid along
		// with the activity.
		RegisterResultHandler resultHandler = new RegisterResultHandler(this,userPwd,appid);
		progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在注册...", true, true);
		new RegisterAccountThread(this, userNickname, userPwd, userPhone, verifycode, appid, resultHandler).start();
	}
	
	
	/**
	 * 是否包含特殊字符
	 */
	public static boolean hasSpecialChars(String str) {
		// One character class mixing ASCII and full-width punctuation. find() succeeds on any
		// single matching character anywhere in the string, so "tom@1" returns true while "tom_1"
		// or "张三" return false.
		String regEx = "[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";

		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.find();
	}
	
	/**
	 * Besides binding fields, this attaches a text watcher to the nickname field and a focus
	 * listener to the phone field. The agreement text is parsed as HTML so the phrase about the
	 * service agreement shows in blue.
	 */
	private void initViews() {
		agreementText = (TextView) findViewById(R.id.register_agreement_textview);
		agreementText.setText(Html.fromHtml("已阅读并同意<font color='#007FFF'>用户服务协议</font>"));
		problemsLink = (TextView) findViewById(R.id.register_problem_link);
		titleText = (TextView) findViewById(R.id.title_textview);
		titleText.setText("账号注册");
		backButton = (ImageButton) findViewById(R.id.title_back_btn);
		sendCodeText = (TextView) findViewById(R.id.send_code_banner);
		registerButton = (Button) findViewById(R.id.register_btn);
		agreeCheckBox = (CheckBox) findViewById(R.id.register_agree_button);
		accountInput = (EditText) findViewById(R.id.account_input);
		accountInput.addTextChangedListener(new RegisterUsernameWatcher(this));
		phoneInput = (EditText) findViewById(R.id.et_phone_number);
		phoneInput.setOnFocusChangeListener(new RegisterPhoneFocusListener(this));
		verifyCodeInput = (EditText) findViewById(R.id.phone_code_input);
		passwordInput = (EditText) findViewById(R.id.et_password);
		confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_pass);
		
	}
	/**
	 * 后台线程稍后才写入 registerResult，这里返回的是当前已有的值
	 * */
	final boolean checkSmsCode(String phoneNumber)
	  {
	    RegisterPhoneExistsHandler checkHandler = new RegisterPhoneExistsHandler(this);
	    new SmsCodeCheckThread(this, phoneNumber,checkHandler).start();
	    return this.registerResult;
	  }
	/**  
	 * 此方法判断用户输入的东西是否符合要求  
	 * 
	 * */
	final boolean checkInput() {
		// Checks run in a fixed order on trimmed text and stop at the first failure, which shows
		// one toast (or the agreement dialog) and leaves the result false. For example, nickname
		// "tom" with a valid phone and password "12345" fails on length, since 5 <= 5.
		boolean checkResult = false;
		String nickname =accountInput.getText().toString().trim();
		String password = passwordInput.getText().toString().trim();
		String confirmPassword = confirmPasswordInput.getText().toString().trim();
		String phone = phoneInput.getText().toString().trim();
		String verifyCode = verifyCodeInput.getText().toString().trim();
		if (StringUtils.isEmpty(nickname))
			Toast.makeText(this, "您还没有输入昵称，请输入昵称", Toast.LENGTH_SHORT).show();
		else if ((nickname.length() > 12) || (nickname.length() < 1))
			Toast.makeText(this, "您输入的昵称长度有误，请重新输入昵称", Toast.LENGTH_SHORT).show();
		else if (hasSpecialChars(nickname)) {
				Toast.makeText(this, "您输入的昵称有误,禁止输入特殊字符", Toast.LENGTH_SHORT).show();
			}
		else if (!PhoneValidator.isValid(phone)) 
		{
			System.out.println(phone+"phone---------");
			Toast.makeText(
			this, "您输入的手机号码不正确，请重新输入！", Toast.LENGTH_SHORT).show();
		}
		else if ((password.length() <= 5) || (password.length() >= 17)) 
		{
			System.out.println(password.length());
			Toast.makeText(this, "密码限制在6-16位之间", Toast.LENGTH_SHORT).show();
		}
		else if (StringUtils.isEmpty(password))
			Toast.makeText(this, "您还没有输入密码，请输入密码！", Toast.LENGTH_SHORT).show();
		else if (!password.equals(confirmPassword))
			Toast.makeText(this, "两次输入的密码不同", Toast.LENGTH_SHORT).show();
		else if (StringUtils.isEmpty(verifyCode))
		{
		  Toast.makeText(this, "验证码输入错误", Toast.LENGTH_SHORT).show();
		}//上述为检查输入的内容是否符合要求，，而此处是检查是否同意用户的协议书
		else if (!this.agreeCheckBox.isChecked()) {
			org.holoeverywhere.app.AlertDialog.Builder dialogBuilder = new org.holoeverywhere.app.AlertDialog.Builder(this);
			dialogBuilder.setMessage("请阅读并同意《用户服务协议》");
			dialogBuilder.setTitle("提示");
			dialogBuilder.setPositiveButton("同意", new RegisterDialogDismissListener(this));
			dialogBuilder.setNegativeButton("取消", null);
			dialogBuilder.create().show();
		} 
		else
		{
			checkResult = true;
		}
		return checkResult;
	}
	
	
	/**
	 * 后台线程稍后才写入 registerResult，这里返回的是当前已有的值
	 * */
	final boolean checkSmsCodeRetry(String phoneNumber)
	  {
	    // Same pattern as checkSmsCode, using the retry thread and a different handler class.
	    RegisterExistingPhoneHandler recheckHandler = new RegisterExistingPhoneHandler(this);
	    new SmsCodeCheckRetryThread(this, phoneNumber,recheckHandler).start();
	    return this.registerResult;
	  }
	
	
	 private void setListeners()
	  {
	    // Each listener is built with this activity. These calls need initViews to have run first,
	    // or the fields are still null.
	    this.backButton.setOnClickListener(new RegisterToLoginListener(this));
	    this.agreementText.setOnClickListener(new RegisterHelpClickListener(this));
	    this.registerButton.setOnClickListener(new RegisterSubmitListener(this));
	    this.problemsLink.setOnClickListener(new OpenRegisterProblemsListener(this));
	    this.sendCodeText.setOnClickListener(new RegisterSendCodeListener(this));
	  }
	@Override
	protected void onCreate(Bundle savedInstanceState)
	  {
	    super.onCreate(savedInstanceState);
	    // Must come before setContentView, which the platform requires for window features.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
	    setContentView(R.layout.activity_register);
	    initViews();
	    System.out.println(AppContext.currentChatUser+"appcontext.appid 的值是：  值在前面 RegeditActivity");
	    setListeners();
	    clearPhoneInput();
	    // Puts the cursor in the nickname field after setup.
	    accountInput.requestFocus();
	  }
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent e){  
	    if(keyCode == KeyEvent.KEYCODE_BACK){  
	         System.out.println("这里是registerActivity中的返回按钮  本activity中的东西给退出了，但是会不会到上一个开启的页面中呢");
	         startActivity(new Intent(this,LoginActivity.class));
	         finish();
	         
	    }  
	    return false;  
	}  

}
