package com.belvatro.smarthome.android.app.chat.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import com.belvatro.smarthome.android.app.R;

import java.io.File;

/**
 * Plays a chat video: its local file (extra localpath) when it is there, else its remote path
 * (extras secret, remotepath).
 */
public class ShowVideoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
		setContentView(R.layout.showvideo_activity);
		String localPath = getIntent().getStringExtra("localpath");
		VideoView video = (VideoView) findViewById(R.id.videoView);
		video.setMediaController(new MediaController(this));
		if (localPath != null && new File(localPath).exists()) {
			video.setVideoURI(Uri.fromFile(new File(localPath)));
		} else {
			video.setVideoURI(Uri.parse(getIntent().getStringExtra("remotepath")));
		}
		video.start();
	}
}
