/*
 * Login panel in two stages: onCreateView inflates the form and finds the inputs and buttons, then
 * onActivityCreated reads the forceGotoMain extra and calls bindViews to attach click listeners.
 * Some of those views are found in the hosting activity's layout, not this fragment's. The
 * keyboard Done action on the password field leads to login, which shows a progress dialog and
 * starts a LoginThread that reports to a LoginResultHandler. The fragment's fields are shared with
 * the listener, callback and handler objects it builds from itself.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.TagAliasCallback;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.v2.WorkService;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Toast;

public class LoginFragment extends BelvaTroFragment implements TextView.OnEditorActionListener {
    EditText accountInput;
    EditText passwordInput;
    View registerButton;
    View loginButton;
    View forgotPasswordView;
    String baiduUserId, baiduChannelId;
    String lastAccount;
    String userId;
    private TextView helpView;
    private View helpContainer;
    ProgressDialog progressDialog;
    boolean forceGotoMain = true;
    
    /**
     * Must run after onCreateView, because it uses loginButton and registerButton, and after the
     * activity's views exist, because it searches them for the help and forgot-password views.
     */
    private void bindViews() {
    	baiduUserId = SettingsStore.getInstance(getActivity()).getProperty("perf_baidu_user_id");
        baiduChannelId = SettingsStore.getInstance(getActivity()).getProperty("perf_baidu_chanel_id");
    	helpContainer = getActivity().findViewById(R.id.container_help);
 		helpContainer.setOnClickListener(new LoginKeyboardCloseListener(this));
        loginButton.setOnClickListener(new LoginExitListener(this));
        
        registerButton.setOnClickListener(new LoginButtonListener(this));
        forgotPasswordView = (TextView) getActivity().findViewById(R.id.drawer_forget_password);
        forgotPasswordView.setOnClickListener(new FindPwdClickListener(this));
        helpView = (TextView) getActivity().findViewById(R.id.main_login_help);
        helpView.setOnClickListener(new MainEntryClickListener(this));
    }
    
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Defaults to true when the launching intent has no forceGotoMain extra.
		forceGotoMain = getActivity().getIntent().getBooleanExtra("forceGotoMain", true);
		bindViews();

	}
	
    
    /**
     * Built once per fragment from this instance, like loginHandler below.
     */
    final TagAliasCallback aliasCallback = new AliasCallback(this);
    String logTag = "dcf";
    final Handler loginHandler = new AliasHandler(this);

    private void hideKeyboard(View view) {
        UIHandler.hideKeyboard(getActivity(), view);

    }
    

    /**
     * Sends an explicit intent to WorkService that carries the friends work action.
     */
    final void startFriendsService() {
    	Intent intent = new Intent();
    	intent.setAction("com.belvatro.smarthome.android.intent.action.service_work_friends");
    	intent.setClass(getActivity(), WorkService.class);
    	getActivity().startService(intent);
    }
    
	/**
	 * Hides the keyboard for both fields, whichever one has focus.
	 */
	final void hideKeyboards() {
		hideKeyboard(passwordInput);
		hideKeyboard(accountInput);
	}
	
	/**
	 * A LoginResultHandler bound to the credentials is made first, so the thread started
	 * afterwards has somewhere to report its outcome.
	 */
	final void login(String account, String password) {
		LoginResultHandler loginResultHandler = new LoginResultHandler(this,
				account,
				password);
		// Indeterminate and cancelable, and stored in progressDialog, replacing any earlier dialog
		// reference.
		progressDialog = ProgressDialog.show(getActivity(),
				null, "正在登录...", true, true);
		LoginThread loginThread = new LoginThread(this, account, password,
				loginResultHandler);
		loginThread.start();
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View contentView = inflater.inflate(R.layout.fragment_drawer_login, container, false);
        accountInput = (EditText) contentView.findViewById(R.id.login_account_input);
        passwordInput = (EditText) contentView.findViewById(R.id.drawer_login_password_input);
        accountInput.setOnEditorActionListener(this);
        passwordInput.setOnEditorActionListener(this);
        registerButton = contentView.findViewById(R.id.drawer_login_register);
        loginButton = contentView.findViewById(R.id.drawer_login_login);
        forgotPasswordView = contentView.findViewById(R.id.drawer_forget_password);
        
        return contentView;
    }
 
    @Override
    public boolean onEditorAction(TextView viewTag, int actionID, KeyEvent arg2) {
        // Becomes true only for the Done action, which marks the event as handled. Next returns
        // false, so the default editor handling still runs.
        boolean result = false;
        if (EditorInfo.IME_ACTION_DONE == actionID) {
            switch (viewTag.getId()) {
                case R.id.login_account_input:
                    hideKeyboard(viewTag);
                	
                    passwordInput.requestFocus();
                    break;

                case R.id.drawer_login_password_input:
                    hideKeyboard(viewTag);
                    try {
                    	// Input is trimmed before login, so "  user " is sent as "user".
                    	hideKeyboards();
                        String account = accountInput.getText().toString().trim();
                        String password = passwordInput.getText().toString().trim();

                        login(account, password);
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "当前网络不好或者是无网络", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            result = true;
        } else if (actionID == EditorInfo.IME_ACTION_NEXT) {
            switch (viewTag.getId()) {
                case R.id.login_account_input:
                    hideKeyboard(viewTag);
                    passwordInput.requestFocus();
                    break;
            }
        }

        return result;
    }


}
