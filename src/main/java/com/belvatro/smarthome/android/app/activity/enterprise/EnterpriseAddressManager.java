/*
 * Edits the current enterprise's address. Three region spinners are driven by a RegionSelector,
 * and a free-text field holds the street address. Both start from AppContext.currentEnterprise
 * when one is set. The header action button calls saveAddress, which reads the selector's chosen
 * province, city and district plus the text, and submits them with SetAddressTask on the thread
 * pool. The enterprise id comes from the "enterpriseid" intent extra, which the manage screen
 * supplies.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.view.RegionSelector;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class EnterpriseAddressManager extends BelvatroActivity implements View.OnClickListener{
	HeaderTitleAndBack header;
	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner countySpinner;
	EditText addressEdit;
	RegionSelector areaPicker;
	String enterpriseId = "";

	protected int getLayoutId() {
		return R.layout.enterprise_address;
	}
	
	public void bindViews() {
		header = (HeaderTitleAndBack)findViewById(R.id.content_header);
		provinceSpinner = (Spinner)findViewById(R.id.spinner1);
		citySpinner = (Spinner)findViewById(R.id.spinner2);
		countySpinner = (Spinner)findViewById(R.id.spinner3);
		addressEdit = (EditText)findViewById(R.id.address);
		if (AppContext.currentEnterprise != null) {
			String strprovince = AppContext.currentEnterprise.coProvince;
			String strcity = AppContext.currentEnterprise.coCity;
			String strarea = AppContext.currentEnterprise.coArea;
			// With true and the stored names the selector starts on the saved region; otherwise it
			// starts unselected.
			areaPicker = new RegionSelector(this, provinceSpinner, citySpinner, countySpinner, true, strprovince, strcity, strarea);
		} else areaPicker = new RegionSelector(this, provinceSpinner, citySpinner, countySpinner, false);
	}
	
	public void setupViews() {
		if (header != null) {
			header.setTitle("地址管理");
			header.setViewVisibility(R.id.id_layer_one_action_imageview, 0);
			header.setViewClickListener(R.id.id_layer_one_action_imageview, this);
		}

		if (AppContext.currentEnterprise != null) {
			addressEdit.setText(AppContext.currentEnterprise.coAddr);
		}
		
		// The back control is wired separately from the header action button.
		bindClick(R.id.back);
	}
	
	public void saveAddress() {
		String provice = areaPicker.selectedProvince;
		String city = areaPicker.selectedCity;
		String county = areaPicker.selectedDistrict;
		String address = addressEdit.getText().toString();
		String enterId = enterpriseId;	
    	Log.d("AppLog", "provice = " + provice + " city = " + city + " county = " + county);
		// Argument order is address, district, id, city, province, which differs from the order
		// the values are read in.
		ThreadPoolHelper.execute(new SetAddressTask(this, address, county,
				enterId, city, provice));
	}
	
	@Override
	public void onClick(View view){
		if (view.getId() == R.id.id_layer_one_action_imageview) {
			saveAddress();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(getLayoutId());
		// Read before bindViews and setupViews. It is null if the starting intent lacked the
		// extra.
		enterpriseId = getIntent().getStringExtra("enterpriseid");
		bindViews();
		setupViews();
	}
	
}
