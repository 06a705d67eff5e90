package com.belvatro.smarthome.android.app.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.belvatro.smarthome.android.app.R;

/**
 * Loops the alarm sound until the dialog's confirm button is pressed. Stopping the player is left
 * to AlarmStopClickListener; the player is released when the screen is destroyed.
 */
public class AlarmActivity extends Activity {
	MediaPlayer player;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		player = MediaPlayer.create(this, R.raw.alarm);
		player.setLooping(true);
		player.start();
		new AlertDialog.Builder(this).setTitle("智能家居行业宝闹钟").setMessage("您参加的智能家居活动快开始了").setCancelable(false).setPositiveButton("确定", new AlarmStopClickListener(this)).show();
		
	}

	@Override
	protected void onDestroy() {
		player.release();
		super.onDestroy();
	}
	
}
