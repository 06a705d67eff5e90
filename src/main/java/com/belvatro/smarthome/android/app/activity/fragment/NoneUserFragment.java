/*
 * Placeholder screen for when no user is signed in: a login button that opens LoginActivity and,
 * when enabled before the view is built, a clickable prompt.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.LoginActivity;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

public class NoneUserFragment extends BelvaTroFragment implements
        View.OnClickListener {
    View loginButton;
    View promptView;
    boolean showPrompt = false;
    
    /**
     * Returns this for chaining. The flag is read only in onCreateView, so it has to be set before
     * the view is created.
     */
    public NoneUserFragment setShowPrompt(boolean value){
    	showPrompt = value;
    	return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the login button is handled; clicks from any other view do nothing.
        if (id == R.id.loginButton) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.none_user_fragment, null);
        loginButton = view.findViewById(R.id.loginButton);
        loginButton.setOnClickListener(this);
        promptView = view.findViewById(R.id.loginPrompt);
        // The prompt is shown only if it was requested and the layout contains it; otherwise it
        // keeps its visibility from the XML.
        if (showPrompt && promptView != null) {
        	promptView.setVisibility(View.VISIBLE);
        	promptView.setOnClickListener(new NoneUserClickListener(this));
        }
        return view;
    }

}
