/*
 * Schedules a one-shot wakeup alarm one day before the event start time held by the sign-up
 * dialog, then closes that dialog. The start time string is parsed, and its fields are copied into
 * a Calendar with the day moved back by one. AlarmManager then gets a PendingIntent that opens
 * AlarmActivity at that instant.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvatro.smarthome.android.app.v2.AlarmActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class AlarmReminderClickListener implements DialogInterface.OnClickListener {

	final SignupResultHandler handler;

	AlarmReminderClickListener(SignupResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			final SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			final Date date = formatter.parse(handler.dialog.startTime);
			final Calendar c = Calendar.getInstance();
			// 根据活动开始时间设置Calendar对象，提前一天
			c.set(Calendar.YEAR, date.getYear() + 1900);
			c.set(Calendar.MONTH, date.getMonth());
			// Calendar is lenient by default, so day 1 minus one becomes day 0, which rolls over
			// to the last day of the previous month.
			c.set(Calendar.DAY_OF_MONTH, date.getDate() - 1);
			c.set(Calendar.HOUR_OF_DAY, date.getHours());
			c.set(Calendar.MINUTE, date.getMinutes());
			c.set(Calendar.SECOND, 0);
			final Intent intent = new Intent(handler.dialog, AlarmActivity.class);
			// 获取PendingIntent
			final PendingIntent pi = PendingIntent.getActivity(handler.dialog, 0, intent, PendingIntent.FLAG_IMMUTABLE);
			// 获取AlarmManager系统服务
			final AlarmManager manager = (AlarmManager) handler.dialog
					.getSystemService(Context.ALARM_SERVICE);
			// 设置AlarmManager在c.getTimeInMillis()时启动pi对应的组件，只执行一次
			manager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// Runs even when parsing or scheduling threw, so the dialog closes in every case.
		handler.dialog.finish();
	}
}
