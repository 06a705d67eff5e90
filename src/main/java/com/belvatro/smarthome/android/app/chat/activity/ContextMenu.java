package com.belvatro.smarthome.android.app.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.belvatro.smarthome.android.app.R;

/**
 * The actions on a long-pressed chat row (extras position, type): copy for text, delete for all.
 * The chosen action is the result code; the position goes back.
 */
public class ContextMenu extends Activity {
	public static final int RESULT_CODE_COPY = 1;
	public static final int RESULT_CODE_DELETE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int type = getIntent().getIntExtra("type", -1);
		if (type == EMMessage.Type.TXT.ordinal()) {
			setContentView(R.layout.context_menu_for_text);
		} else if (type == EMMessage.Type.IMAGE.ordinal()) {
			setContentView(R.layout.context_menu_for_image);
		} else if (type == EMMessage.Type.VOICE.ordinal()) {
			setContentView(R.layout.context_menu_for_voice);
		} else {
			setContentView(R.layout.context_menu_for_video);
		}
	}

	public void copy(View view) {
		setResult(RESULT_CODE_COPY, getIntent());
		finish();
	}

	public void delete(View view) {
		setResult(RESULT_CODE_DELETE, getIntent());
		finish();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}
}
