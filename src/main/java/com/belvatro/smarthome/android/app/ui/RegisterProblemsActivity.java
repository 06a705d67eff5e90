/*
 * Form for reporting a registration problem, with a description field, a contact field and a
 * submit button. onCreate removes the title bar, inflates the layout and binds views in initViews.
 * Only then does it attach listeners, each built with this activity; the back key simply finishes
 * the screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

public class RegisterProblemsActivity extends Activity{
   EditText problemInput;
   EditText contactInput;
   Button submitButton;
   TextView titleText,registerLink;
   org.holoeverywhere.app.ProgressDialog progressDialog;
   ImageButton closeButton;
	private void initViews()
	 {
	   problemInput = ((EditText)findViewById(R.id.register_problem_desc));
	   contactInput = ((EditText)findViewById(R.id.register_contacts_info));
	   titleText = ((TextView)findViewById(R.id.title_textview));
	   titleText.setText("注册问题提交");
	   closeButton = ((ImageButton)findViewById(R.id.title_back_btn));
	   registerLink = (TextView) findViewById(R.id.register_proble_link);
	   submitButton = ((Button)findViewById(R.id.register_problem_submit));
		   
	 }
	private void setListeners()
	 {
	   closeButton.setOnClickListener(new ProblemsCloseListener(this));
	   registerLink.setOnClickListener(new ProblemsToRegisterListener(this));
	   submitButton.setOnClickListener(new ProblemsSubmitListener(this));
	 }
	@Override
	protected void onCreate(Bundle savedInstanceState)
	 {
	   super.onCreate(savedInstanceState);
	   requestWindowFeature(Window.FEATURE_NO_TITLE);
	   setContentView(R.layout.activity_register_problem);
	   initViews();
	   setListeners();
	 }
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent e){  
	    if(keyCode == KeyEvent.KEYCODE_BACK){  
	    	finish();
	    }
	  return false;  
	    
	}  
}
