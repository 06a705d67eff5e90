/*
 * Edits the current enterprise's introduction text. The text field is prefilled from
 * AppContext.currentEnterprise.coIntro. The header action button calls saveIntro, which sends the
 * text and enterprise id with SetDescriptionTask on the thread pool. Unlike the address screen,
 * the id comes from AppContext.currentEnterprise, not from the intent.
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
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class EnterpriseDescriptionManage extends BelvatroActivity implements View.OnClickListener{
	HeaderTitleAndBack header;
	EditText introEdit;
	String enterpriseId = "";

	private void saveIntro() {
		String enterId = enterpriseId;
		String intro = introEdit.getText().toString();
		ThreadPoolHelper.execute(new SetDescriptionTask(this, intro, enterId));
	}

	protected int getLayoutId() {
		return R.layout.enterprise_intro;
	}
	
	public void bindViews() {
		header = (HeaderTitleAndBack)findViewById(R.id.content_header);
		// The intro field uses the layout id postcode.
		introEdit = (EditText) findViewById(R.id.postcode);
	}
	
	public void setupViews() {
		if (header != null) {
			header.setTitle("简介管理");
			header.setViewVisibility(R.id.id_layer_one_action_imageview, 0);
			header.setViewClickListener(R.id.id_layer_one_action_imageview, this);
		}

		// Left blank when there is no enterprise or no stored intro.
		if (AppContext.currentEnterprise != null && AppContext.currentEnterprise.coIntro != null) {
			introEdit.setText(AppContext.currentEnterprise.coIntro);
		}

		bindClick(R.id.back);
	}
	
	@Override
	public void onClick(View view){
		if (view.getId() == R.id.id_layer_one_action_imageview) {
			saveIntro();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(getLayoutId());
		bindViews();
		// Runs after bindViews and before setupViews. enterpriseId stays "" when no enterprise is
		// set, and any exception here is ignored.
		try {
			if (AppContext.currentEnterprise != null
					&& AppContext.currentEnterprise.ID != null) {
				enterpriseId = AppContext.currentEnterprise.ID;
			}
		} catch (Exception ex) {

		}
		setupViews();
	}
	
}
