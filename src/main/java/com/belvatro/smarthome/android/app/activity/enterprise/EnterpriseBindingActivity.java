/*
 * Login form that binds the user to an enterprise account. One BindingInputWatcher instance
 * watches both the account and password fields. The header's action image acts as the submit
 * button: onClick requires both fields to be non-empty, then runs BindEnterpriseTask on the thread
 * pool, and otherwise shows a toast. onCreate must run bindViews before setupViews, which only
 * wires what was found.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class EnterpriseBindingActivity extends BelvatroActivity implements View.OnClickListener{
	HeaderTitleAndBack header;
	EditText accountEdit;
	EditText passwordEdit;
	View submitButton;
	/**
	 * Created with the activity instance, and shared by both edit fields, so it sees changes to
	 * either.
	 */
	SimpleTextWatcher inputWatcher = new BindingInputWatcher(this);

	public void bindViews(){
		header = (HeaderTitleAndBack)findViewById(R.id.content_header);
		accountEdit = (EditText) findViewById(R.id.txtUsername);
		passwordEdit = (EditText) findViewById(R.id.txtPassword);
		if (header != null) {
			// The submit button exists only when the header was found; otherwise nothing can
			// trigger binding.
			submitButton = header.getHeaderView(R.id.id_layer_one_action_imageview);
		}
	}
	
	public void bindEnterprise(String name, String psw){
		ThreadPoolHelper.execute(new BindEnterpriseTask(this, name, psw));
	}
	
	public void setupViews(){
		if (submitButton != null) {
			submitButton.setOnClickListener(this);
			submitButton.setVisibility(View.VISIBLE);
		}
		if (accountEdit != null) {
			accountEdit.addTextChangedListener(inputWatcher);
		}
		if (passwordEdit != null) {
			passwordEdit.addTextChangedListener(inputWatcher);
		}
		if (header != null) {
			header.setTitle("我的企业");
		}
		bindClick(R.id.back);
	}
	
	@Override
	public void onClick(View view){
		if (view.getId() == R.id.id_layer_one_action_imageview) {
			String name = accountEdit.getText().toString();
			String psw = passwordEdit.getText().toString();
			boolean valid = true;
			// Rejects the submission if either field is empty; whitespace-only input counts as
			// filled.
			if (name == null || name.length() <= 0
					|| psw == null || psw.length() <= 0) {
				valid = false;
			}
			
			if (valid) {
				bindEnterprise(name, psw);
			} else {
				Toast.makeText(this, "请输入完整帐号和密码", Toast.LENGTH_LONG).show();
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	this.setContentView(R.layout.enterprise_binding);
    	bindViews();
    	setupViews();
	}
	
}
