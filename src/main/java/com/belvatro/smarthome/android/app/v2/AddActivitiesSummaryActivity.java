/*
 * Collects a title and picked images as post-event material. onCreate reads the event ids from the
 * launching intent, binds the views with a grid adapter built over imagePaths, then attaches
 * listeners that pick, remove and upload images. updateSubmitVisibility runs on each title edit
 * and after an image is added, and shows the add button once either the title or the image list
 * has content.
 */
package com.belvatro.smarthome.android.app.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ImagePathAdapter;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.widget.MyGridView;

import java.util.ArrayList;

public class AddActivitiesSummaryActivity extends Activity {
	int eventActivityId;
	MyGridView gvImage;
	String currentImagePath;
	StringBuffer textBuffer = new StringBuffer();

	BaseAdapter gridAdapter; 
	
	EditText title_content;
	Button btnPlusImage;
	Button btnAdd;
	private int eventUserId;
	private ClassInfo event;
	ArrayList<String> imagePaths = new ArrayList<String>();

	/**
	 * Must run after setContentView because every lookup reads the inflated layout. The grid's
	 * adapter is built over imagePaths, so a change to that list shows in the grid only after
	 * notifyDataSetChanged.
	 */
	private void initViews(){
        title_content=(EditText) findViewById(R.id.summary_title_content);
        btnPlusImage=(Button) findViewById(R.id.summary_plusimage);
        btnAdd=(Button) findViewById(R.id.summary_add);
        gvImage=(MyGridView) findViewById(R.id.grid_image_add);
        gridAdapter = new ImagePathAdapter(this, imagePaths);	
        gvImage.setAdapter(gridAdapter);
	}
	
	
	
	/**
	 * Each listener is given this activity. The text watcher re-checks the add button on every
	 * edit, and the add button's listener also gets an UploadHandler for this activity.
	 */
	private void bindListeners(){
		
		title_content.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				updateSubmitVisibility();
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
				
			}

			public void afterTextChanged(Editable s) {
				
				
			}
		});
		btnPlusImage.setOnClickListener(new PickImageClickListener(this));
		gvImage.setOnItemLongClickListener(new RemoveImageLongClickListener(this));
		btnAdd.setOnClickListener(new OpenUploadClickListener(this, new UploadHandler(this)));
		
		
			}
	/**
	 * Passes the event id, user id and event under the same keys readIntentExtras reads. If the
	 * screen fails to start, the error is printed and ignored.
	 */
	final void openSummary() {
		try{
		Intent intent = new Intent();
		intent.setClass(AddActivitiesSummaryActivity.this,
				ShowActivitiesSummaryActivity.class);
		intent.putExtra("eventHuoDongID", this.eventActivityId);
		intent.putExtra("eventUid", this.eventUserId);
		intent.putExtra("event", this.event);
		startActivity(intent);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * The button is visible if the title has text or at least one image path exists. An empty
	 * title with one path gives VISIBLE; an empty title with no paths gives INVISIBLE, which still
	 * keeps its layout space. A null title field counts as no text.
	 */
	final void updateSubmitVisibility(){
		boolean empty = false;
		
		if( title_content!=null && !TextUtils.isEmpty(title_content.getText().toString())) {
			empty = true;
			
		}
		
		if( !empty && imagePaths.size()>0) {
			empty = true;
		}
		
		if(empty) btnAdd.setVisibility(View.VISIBLE);
		else btnAdd.setVisibility(View.INVISIBLE);
	}
	
	int count=0;
	
	private void readIntentExtras(){
		// Missing int extras read as 0, and a missing event leaves event null.
		eventUserId = getIntent().getIntExtra("eventUid", 0);
		eventActivityId = getIntent().getIntExtra("eventHuoDongID", 0);
		event = (ClassInfo) getIntent().getSerializableExtra("event");
		Log.d("Haoyu", "eventHuoDongUID = "+eventUserId+";eventHuoDongID= "+eventActivityId );
	}
	
	private void initTitleBar() {
		// Errors such as a missing back button or title view are printed, so the rest of onCreate
		// still runs.
		try {
			ImageButton imgBtnBack = (ImageButton) findViewById(R.id.backBtn);
			imgBtnBack.setOnClickListener(new AddSummaryBackClickListener(this));
			TextView txtTitle = (TextView) findViewById(R.id.title);
			txtTitle.setText("增加会后材料");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public void showOptionsDialog(CharSequence[] items) {
		// The caller supplies the entries, and the chosen index goes to OptionsClickListener for
		// this activity.
		new AlertDialog.Builder(this).setTitle("请选择")
				.setItems(items, new OptionsClickListener(this)).create()
				.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful results reach ImagePickHelper, together with the request code and
		// currentImagePath.
		if (resultCode == RESULT_OK) {

			ImagePickHelper.handleResult(this,
					data, new com.belvatro.smarthome.android.app.v2.PictureAddedHandler(this), requestCode, currentImagePath);
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
		// The window feature has to be requested before setContentView, and the layout must exist
		// before the init methods look up views. An exception anywhere is printed and leaves the
		// screen partly set up.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activities_summary_add);
		this.readIntentExtras();
		this.initViews();
		this.initTitleBar();
		this.bindListeners();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	 /**
	  * Adds a picked path under "picture_path" to imagePaths, then recomputes button visibility and
	  * refreshes the grid. Both steps are needed because the list change alone updates neither.
	  */
	 class PictureAddedHandler extends Handler
	  {
	    private AddActivitiesSummaryActivity activity;
	   
	    PictureAddedHandler(AddActivitiesSummaryActivity activity)
	    {
	      this.activity = activity;
	    }

	    public void handleMessage(Message msg)
	    {
	      // When what equals 1, the path is read from the data bundle; any other value only shows
	      // an error toast.
	      if (msg.what == 1)
	      {
	        String picturePath = msg.getData().getString("picture_path");
	        activity.imagePaths.add(picturePath);
	        AddActivitiesSummaryActivity.this.updateSubmitVisibility();
	        AddActivitiesSummaryActivity.this.gridAdapter.notifyDataSetChanged();
	      }
	      else
	      {
	        Toast.makeText(activity, "选定图片时发生错误。", Toast.LENGTH_LONG).show();
	      }
	    }
	  }
}
