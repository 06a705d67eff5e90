/*
 * Turns the event start text into a wall-clock time, registers it with the system AlarmManager and
 * then closes the screen. The parsing, calendar and scheduling steps share one try, so a failure
 * in any of them skips the alarm.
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

/**
 * Dialog button that schedules a one-shot wake-up alarm opening AlarmActivity, built from
 * host.dialog.startTime, then closes the owner activity.
 */
class SetAlarmClickListener implements DialogInterface.OnClickListener {
    final SignupResultHandler host;

    SetAlarmClickListener(SignupResultHandler host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Date d = null;
        try {
            // If startTime does not match this pattern, parsing throws and control jumps to the
            // catch, so no alarm is set.
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(host.dialog.startTime);

            Calendar calendar = Calendar.getInstance();

            // Alarm fires three days before the event, in the event's year
            calendar.set(Calendar.YEAR, d.getYear() + 1900);
            calendar.set(Calendar.MONTH, d.getMonth());
            // The day can drop to zero or below, and the lenient Calendar rolls it back: day 2
            // becomes day -1, the second-to-last day of the previous month.
            calendar.set(Calendar.DAY_OF_MONTH, d.getDate() - 3);
            calendar.set(Calendar.HOUR_OF_DAY, d.getHours());
            calendar.set(Calendar.MINUTE, d.getMinutes());
            calendar.set(Calendar.SECOND, 0);

            Intent intent = new Intent(host.dialog, AlarmActivity.class);
            // Request code 0 with the same intent yields an equal PendingIntent, so a new set
            // replaces any alarm this listener scheduled before.
            PendingIntent pendingIntent = PendingIntent.getActivity(host.dialog, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) host.dialog.getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } catch (Exception iex) {
            iex.printStackTrace();
        }
        // finish sits outside the try, so it runs after both success and failure.
        host.dialog.finish();
    }
}
