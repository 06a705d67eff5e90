/*
 * Manages five form views inside a root view, looked up lazily and cached by index, and wires
 * three save buttons. Each button's listener reads one field and calls a save method. That method
 * builds a fresh Handler and hands it, with the user id, token and field text, to a new request
 * object it starts at once, so every click launches an independent request. Index 2 feeds
 * saveFirst, 3 feeds saveAll and 4 feeds saveSecond; index 1 is not used here.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;

public class ProfileFormPanel {
	Context context;
	private View root;
	private View[] views = new View[5];
	/**
	 * Getter and setter names are offset from the indexes: Second uses index 2, Third 3, Fourth 4,
	 * and setFirstText writes index 0.
	 */
	private int[] viewIds = {
			R.id.update_user_district_sp, R.id.update_user_city_sp,
			R.id.matchrelation_user_email_et, R.id.matchrelation_user_id_et,
			R.id.matchrelation_user_Phone_et
	};
	
	public ProfileFormPanel(Context context, View root) {
		this.context = context;
		this.root = root;
		
		bindButtons();
	}
	
	public View getView(int i) {
		// A null lookup is not cached, so a missing id is searched again on every call.
		if (views[i] == null) {
			views[i] = root.findViewById(viewIds[i]);
		}
		return views[i];
	}
	
	public String getSecondText() {
		return ((EditText)getView(2)).getText().toString();
	}

	public void setFirstText(String text) {
		((EditText)getView(0)).setText(text);
	}
	
	public void saveFirst(String userId, String userToken, String qq) {
		// new Handler() binds to the calling thread's Looper, so saveFirst must run on a looper
		// thread such as the UI thread.
		SaveFirstResultHandler handler = new SaveFirstResultHandler(this);
		new SaveFirstThread(this, userId, userToken, qq, handler).start();
	}
	
	/**
	 * weiBoUid and weiBoUrl are forwarded unchanged. SaveAllClickListener passes empty strings for
	 * both.
	 */
	public void saveAll(String userId, String userToken, String weiBo, String weiBoUid, String weiBoUrl) {
		ToastMessageHandler handler = new ToastMessageHandler(this);
		new SubmitRequestThread(this, userId, userToken, weiBo, weiBoUid, weiBoUrl, handler).start();
	}
	
	public String getThirdText() {
		return ((EditText)getView(3)).getText().toString();
	}

	public void setSecondText(String text) {
		((EditText)getView(2)).setText(text);
	}

	public void saveSecond(String userId, String userToken, String weiXin) {
		UpdateToastHandler handler = new UpdateToastHandler(this);
		new StatusRequestThread(this, userId, userToken, weiXin, handler).start();
	}

	public String getFourthText() {
		return ((EditText)getView(4)).getText().toString();
	}

	public void setThirdText(String text) {
		((EditText)getView(3)).setText(text);
	}

	public void bindButtons() {
		root.findViewById(R.id.matchrelation_btn_save).setOnClickListener(new SaveSecondClickListener(this));
		root.findViewById(R.id.matchrelation_btn_save2).setOnClickListener(new SaveFirstClickListener(this));
		root.findViewById(R.id.matchrelation_btn_save3).setOnClickListener(new SaveAllClickListener(this));
	}

	public void setFourthText(String text) {
		((EditText)getView(4)).setText(text);
	}
}
