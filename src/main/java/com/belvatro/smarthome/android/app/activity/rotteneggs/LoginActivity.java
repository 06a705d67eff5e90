/*
 * Shows the login screen in a title-less window and sets the header title in code, skipping that
 * step when the layout has no header view.
 */
package com.belvatro.smarthome.android.app.activity.rotteneggs;

import android.os.Bundle;
import android.view.Window;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class LoginActivity extends BelvatroActivity{
	
	HeaderTitleAndBack header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; requesting one after the
		// content is set makes Android throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_login);
		
		header = (HeaderTitleAndBack) findViewById(R.id.header);
		if(header!=null){
			header.setTitle("登录");
		}
		
		
	}
}
