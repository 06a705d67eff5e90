/*
 * Runs the scanner screen's camera life cycle. onResume opens the camera on the preview surface
 * and creates a BarcodeDecodeHandler, which starts requesting frames; onPause drops that handler
 * and closes the camera. Decoded text comes back through handleDecode, which either returns it to
 * the caller or, in sign-in mode, parses it as a user code and starts a BarcodeQueryTask.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.StringUtils;
import com.google.zxing.client.android.camera.CameraManager;

import org.holoeverywhere.app.Activity;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * 扫一扫: the scanner. The camera's frames are read by BarcodeDecodeHandler. The text goes back to
 * the caller as "result"; opened for an event's sign-in ("intent" = "signature"), the scanned
 * user's code signs them in to "eventHuoDongID" and scanning goes on.
 */
public class BarcodeActivity extends Activity {
	Handler handler = new Handler();
	BarcodeDecodeHandler decodeHandler;
	CameraManager cameraManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.capture);
		cameraManager = new CameraManager(getApplication());
		((TextView) findViewById(R.id.title_textview)).setText(R.string.lists_scan_title);
		findViewById(R.id.title_back_btn).setOnClickListener(new BarcodeBackClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		initCamera(((SurfaceView) findViewById(R.id.preview_view)).getHolder());
	}

	@Override
	protected void onPause() {
		// Pending frame messages are removed and the handler is dropped, so the next onResume
		// builds a new one, which restarts frame requests on the reopened camera.
		if (decodeHandler != null) {
			decodeHandler.removeCallbacksAndMessages(null);
			decodeHandler = null;
		}
		cameraManager.closeDriver();
		super.onPause();
	}

	void initCamera(SurfaceHolder surfaceHolder) {
		try {
			cameraManager.openDriver(surfaceHolder);
		} catch (IOException e) {
			Toast.makeText(this, R.string.lists_scan_no_camera, Toast.LENGTH_SHORT).show();
			return;
		}
		if (decodeHandler == null) {
			decodeHandler = new BarcodeDecodeHandler(this);
		}
	}

	void handleDecode(String text) {
		if ("signature".equals(getIntent().getStringExtra("intent"))) {
			try {
				JSONObject json = new JSONObject(text);
				// optString gives an empty name when UNICKNAME is absent, but a missing or
				// non-numeric UID makes getInt throw into the catch below.
				String name = json.optString("UNICKNAME");
				name = StringUtils.fromUnicode(name.toCharArray(), 0, name.length(), new char[1024]);
				new Thread(new BarcodeQueryTask(this, json.getInt("UID"),
						getIntent().getIntExtra("eventHuoDongID", 0), name)).start();
			} catch (JSONException e) {
				Toast.makeText(this, R.string.lists_scan_not_user, Toast.LENGTH_SHORT).show();
				// After an unreadable user code, decoding resumes only after 1500 ms. The success
				// path posts no restart here.
				decodeHandler.postDelayed(decodeHandler::restartPreviewAndDecode, 1500);
			}
			return;
		}
		setResult(RESULT_OK, new Intent().putExtra("result", text));
		finish();
	}
}
