/*
 * Form for submitting a new enterprise: name, a province, city and district picked through a
 * RegionSelector, and several text fields. setupListeners wires the sure button to this activity
 * and puts a FocusHintColorListener on five text fields. A click runs validateName, and only a
 * non-empty name lets submitCommit gather the values and send them with CommitEnterpriseTask on
 * the thread pool. bindViews must run before setupListeners, because the listeners are attached to
 * the views it finds.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.view.RegionSelector;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class EnterpriseCommit extends BelvatroActivity implements View.OnClickListener{
	HeaderTitleAndBack header;
	EditText nameEdit;
	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner countySpinner;
	EditText addressEdit;
	EditText phoneEdit;
	EditText faxEdit;
	EditText emailEdit;
	EditText postcodeEdit;
	TextView submitView;
	RegionSelector areaPicker;

	protected int getLayoutId() {
		return R.layout.enterprise_commit;
	}
	
	public void bindViews(){
		header = (HeaderTitleAndBack)findViewById(R.id.content_header);
		nameEdit = (EditText)findViewById(R.id.edit);
		provinceSpinner = (Spinner)findViewById(R.id.spinner1);
		citySpinner = (Spinner)findViewById(R.id.spinner2);
		countySpinner = (Spinner)findViewById(R.id.spinner3);
		addressEdit = (EditText)findViewById(R.id.address);
		phoneEdit = (EditText)findViewById(R.id.phone);
		faxEdit = (EditText)findViewById(R.id.fax);
		emailEdit = (EditText)findViewById(R.id.email);
		postcodeEdit = (EditText)findViewById(R.id.postcode);
		submitView = (TextView)findViewById(R.id.sure);
		// false starts the spinners with no preset region.
		areaPicker = new RegionSelector(this, provinceSpinner, citySpinner, countySpinner, false);
	}
	
	public void setupListeners(){
		if (header != null) {
			header.setTitle("提交企业");
		}
		if (submitView != null) {
			submitView.setOnClickListener(this);
		}
		EditText[] edits = new EditText[] { addressEdit, phoneEdit,
				faxEdit, emailEdit, postcodeEdit };
		// Fields missing from the layout are skipped instead of failing.
		for (EditText v : edits) {
			if (v == null) {
				continue;
			}
			v.setOnFocusChangeListener(new FocusHintColorListener(this, v));
		}
		bindClick(R.id.back);
	}
	
	public void submitCommit() {
		String name = nameEdit.getText().toString();
		String address = addressEdit.getText().toString();
		String area = areaPicker.selectedDistrict;
		String province = areaPicker.selectedProvince;
		String city = areaPicker.selectedCity;
		String fax = faxEdit.getText().toString();
		String phone = phoneEdit.getText().toString();
		String zipCode = postcodeEdit.getText().toString();
		// The field labelled contact person has the id fax, the intro field the id postcode.
		ThreadPoolHelper.execute(new CommitEnterpriseTask(this, name, province,
				city, area, address, fax, phone, zipCode));
	}
	
	/**
	 * Only emptiness is checked: "  " passes, and no other field is validated.
	 */
	public boolean validateName() {
		boolean valid = true;
		String name = nameEdit.getText().toString();
		if (name == null || name.length() <= 0) {
			valid = false;
		}

		if (!valid) {
			Toast.makeText(this, "企业名称不能为空", Toast.LENGTH_SHORT).show();
		}
		return valid;
	}
	
	@Override
	public void onClick(View view){
		// The view id is not checked, so any view using this activity as its click listener
		// triggers the submit path.
		if (validateName()) {
			submitCommit();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(getLayoutId());
		bindViews();
		setupListeners();
	}
	
}
