/*
 * Edits the contact person and phone number of the enterprise in AppContext.currentEnterprise.
 * onCreate binds the views, copies the enterprise ID from that global and then calls setupViews.
 * setupViews wires the header's right view as the save button, attaches one ContactTextWatcher to
 * both fields and prefills them. Saving sends the ID, phone and name to a SetContactTask on the
 * thread pool.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

/**
 * 修改企业的联系人和联系电话
 */

public class ModifyEntrepriseContactActivity extends BelvatroActivity implements View.OnClickListener {

	/**
	 * 头部header
	 */
	HeaderTitleAndBack header;
	/**
	 * 输入框
	 */
	EditText contactUserEdit;
	EditText contactTelEdit;
	//完成 
	View saveButton;
	
	/**
	 * 企业id
	 */
	String enterpriseId = "";

	// 有内容输入，则使能保存按钮
	SimpleTextWatcher textWatcher = new ContactTextWatcher(this);

	/**
	 * 保存按钮被点击，保存足够的信息！
	 */
	private void saveContact() {
		// 设置公司详细信息
		String id = enterpriseId;
		// 个人信息联系人
		String person = contactUserEdit.getText().toString();
		String contact = contactTelEdit.getText().toString();

		// The argument order is id, then phone, then person name, with the phone ahead of the
		// name.
		ThreadPoolHelper.execute(new SetContactTask(this, id, contact, person));
	}

	public void initViews() {

		header = (HeaderTitleAndBack) findViewById(R.id.header);
		contactUserEdit = (EditText) findViewById(R.id.feedback_editor_content1);
		contactTelEdit = (EditText) findViewById(R.id.feedback_editor_content2);

		if (header != null) {
			// saveButton is looked up only when the header exists. Otherwise it stays null and
			// setupViews skips wiring it.
			saveButton = header.getHeaderView(R.id.header_right);
		}


	}

	public void setupViews() {
		if (saveButton != null) {
			saveButton.setOnClickListener(this);
		}
		if(contactUserEdit !=null){
			contactUserEdit.addTextChangedListener(textWatcher);
		}
		if(contactTelEdit !=null){
			contactTelEdit.addTextChangedListener(textWatcher);
		}
		if (header != null) {
			header.setTitle("");
		}
		/**
		 * 企业信息是一个全局变量，如果在前面的UI操作中已经选择了一个企业
		 * 那么需要从currentEnterprise中读取企业信息
		 */
		if (AppContext.currentEnterprise != null) {
			// The watchers are already attached at this point, so setting the text here triggers
			// them for both fields.
			contactUserEdit.setText(AppContext.currentEnterprise.coContactUser);
			contactTelEdit.setText(AppContext.currentEnterprise.coContactTel);
		}

		bindClick(R.id.header_left);
	}

	@Override
	public void onClick(View v) {
		// 保存点击
		if (v.getId() == R.id.header_right) {
			saveContact();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_enterprise_modify_contact);
		initViews();
		// 获得目标企业
		try {
			// The null checks and the empty catch keep the initial ID when no enterprise is
			// selected.
			if (AppContext.currentEnterprise != null
					&& AppContext.currentEnterprise.ID != null) {
				enterpriseId = AppContext.currentEnterprise.ID;
			}
		} catch (Exception e) {
		}
		
		// setupViews runs after the ID lookup, but it reads currentEnterprise directly for the
		// prefill.
		setupViews();
	}

}
