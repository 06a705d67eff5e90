/*
 * Answers an alarm broadcast by posting an auto-cancelling notification whose tap opens
 * EventDetailActivity for the event id carried in the "id" extra.
 */
package com.belvatro.smarthome.android.app.app;

import com.belvatro.smarthome.android.app.R;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.belvatro.smarthome.android.app.ui.EventDetailActivity;

public class AlarmReceiver extends BroadcastReceiver {
	 private NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Used as both the PendingIntent request code and the notification id, so a new alarm
		// replaces the shown notification and FLAG_UPDATE_CURRENT rewrites the earlier intent's
		// extras.
		int beforeId = 1;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		String id = intent.getStringExtra("id");
		Intent eventDetail = new Intent(context,EventDetailActivity.class);
		System.out.println("eventHuoDongID=="+id);
		// The "id" extra must be a decimal integer string; parseInt throws otherwise and no
		// notification is posted.
		eventDetail.putExtra("eventHuoDongID", Integer.parseInt(id));
		PendingIntent p = PendingIntent.getActivity(context,beforeId,eventDetail,PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setContentTitle("智能家居活动提醒")
		                .setContentText("您参加的活动明天即将开始！")
		                .setSmallIcon(R.drawable.notification_icon)
		                .setDefaults(-1).setContentIntent(p).setAutoCancel(true);
        
        notificationManager.notify(beforeId,builder.build());
	}

}
