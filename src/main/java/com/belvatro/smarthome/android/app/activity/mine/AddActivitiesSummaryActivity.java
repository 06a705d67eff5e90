/*
 * Screen for adding post-event material to an activity: a text summary plus up to nine images from
 * the image picker. onCreate reads the activity id from the intent, wires the views and the event
 * service, and attaches listener classes that feed text changes, image picks, long presses on
 * thumbnails and submission back into this activity. submitSummary sends the text and an
 * attachment string through the event service and toasts the server's detail message. On an ok
 * label it also posts a follow-up task after 300 ms.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.generate.Event.IEvent;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.adapter.ImagePathAdapter;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.ToastUtil;
import com.belvatro.smarthome.android.app.event.payload.EventPayload;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.MyGridView;

import java.util.ArrayList;

/**
 * 添加会后整理
 */
public class AddActivitiesSummaryActivity extends BelvatroActivity {
	StringBuffer buffer = new StringBuffer();

	int counter = 0;

	/**
	 * Passed to ImagePickHelper.handleResult in onActivityResult together with the request code.
	 */
	String cameraPath;

	/**
	 * Backing list of the grid adapter; its size drives both the nine-image cap and whether the
	 * submit button shows.
	 */
	ArrayList<String> imagePaths = new ArrayList<String>();
	Handler handler = new Handler();
	EditText summaryInput;
	Button submitButton, addImageButton;
	MyGridView imageGrid;
	BaseAdapter imageAdapter;
	IEvent eventService = null;
	NetworkAccess networkService = null;

	/**
	 * Overwritten in readIntentArgs from the view_activity_id extra, with 0 passed to NumberParser
	 * as the fallback.
	 */
	int activityId = 130;

	String ownerId = getUid();
	String sessionKey = getPassword();

	private void initViews() {
		summaryInput = (EditText) findViewById(R.id.summary_input);
		addImageButton = (Button) findViewById(R.id.add_image_button);
		submitButton = (Button) findViewById(R.id.submit_button);
		imageGrid = (MyGridView) findViewById(R.id.image_grid);
		imageAdapter = new ImagePathAdapter(this, imagePaths);
		imageGrid.setAdapter(imageAdapter);
		// The lookups are guarded, so a missing network service leaves eventService null, and
		// submitSummary then does nothing.
		if (networkService == null)
			networkService = (NetworkAccess) BelvatroApplication
					.getServices().getService(
							"service_networkaccess_service");
		if (eventService == null && networkService != null)
			eventService = networkService.getService(IEvent.class, true);
	}

	private void initListeners() {
		summaryInput.addTextChangedListener(new SummaryTextWatcher(this));
		addImageButton.setOnClickListener(new PhotoPickClickListener(this));
		imageGrid
				.setOnItemLongClickListener(new SummaryItemLongClickListener(
						this));
		SummaryUploadHandler uploadHandler = new SummaryUploadHandler(this);
		submitButton.setOnClickListener(new UploadClickListener(this, uploadHandler));
	}

	final void onUploadFinished() {
		try {
			Log.d("AppLog", "upload finish and goto ShowAttachment");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void readIntentArgs() {
		Intent intent = getIntent();
		String activityIdStr = intent.getStringExtra("view_activity_id");
		activityId = NumberParser.parseInt(activityIdStr, 0);
	}

	private void initHeader() {
		try {
			((ImageButton) (findViewById(R.id.top_back_button)))
					.setOnClickListener(new CloseClickListener(this));
			((TextView) (findViewById(R.id.top_title)))
					.setText("增加会后材料");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The button shows when the text is non-empty or at least one image is queued; for example,
	 * empty text with two images still shows it.
	 */
	void updateSubmitVisibility() {
		boolean visible = summaryInput != null
				&& !TextUtils.isEmpty(summaryInput.getText().toString());
		if (!visible && imagePaths.size() > 0)
			visible = true;
		if (visible)
			submitButton.setVisibility(View.VISIBLE);
		else
			submitButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * Runs on the caller's thread. A null payload shows nothing, and the toast appears for both ok
	 * and other labels.
	 */
	void submitSummary(String attachments) {
		if (eventService != null) {
			EventPayload payload = eventService.modifyActivitiesSummary(""
					+ activityId, sessionKey, summaryInput.getText()
					.toString(), attachments, ownerId);
			String msg = null;
			if (payload != null) {
				msg = payload.getDetail();

				if ("ok".equals(payload.getLabel())) {
					SubmitSummaryRunnable run = new SubmitSummaryRunnable(this);
					handler.postDelayed(run, 300);
				}
				ToastUtil.showAlert(msg, 0);
			}
		}
	}

	public void showChoiceDialog(CharSequence[] items) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择");
		builder.setItems(items, new ChoiceClickListener(this));
		builder.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// With nine images already queued, any further pick is dropped with a toast. Only
			// under the cap is the result parsed and the superclass notified.
			if (imagePaths.size() >= 9) {
				ToastUtil.showAlert("最多只能上传9张图片哦", 1);
				imageAdapter.notifyDataSetChanged();
			} else {
				ImagePickHelper.handleResult(this, data,
						new SummaryImageAddHandler(this), requestCode,
						cameraPath);
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// requestWindowFeature must come before setContentView, and readIntentArgs runs before
			// initViews. Any exception here is only logged, which can leave the screen partly set
			// up.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.add_activities_summary_activity);
			readIntentArgs();
			initViews();
			initHeader();
			initListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
