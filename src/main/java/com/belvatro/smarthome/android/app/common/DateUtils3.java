package com.belvatro.smarthome.android.app.common;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Display forms of the server's "yyyy-MM-dd HH:mm:ss" times and of detail texts; the plain
 * date formats are in DateUtils.
 */
public class DateUtils3 {

	/** "刚刚", "N分钟前", "N小时前", "昨天", "前天", "N天前", else the date; text that does not parse is returned as is. */
	public static String friendlyTime(String time) {
		if (StringUtils.isEmpty(time)) {
			return "";
		}
		Date date;
		try {
			date = DateUtils.dateTimeFormat.parse(time);
		} catch (Exception e) {
			return time;
		}
		long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
		if (minutes < 1) {
			return "刚刚";
		}
		if (minutes < 60) {
			return minutes + "分钟前";
		}
		int days = daysBefore(date);
		if (days == 0) {
			return (minutes / 60) + "小时前";
		}
		if (days == 1) {
			return "昨天";
		}
		if (days == 2) {
			return "前天";
		}
		if (days < 10) {
			return days + "天前";
		}
		return DateUtils.formatDate(date.getTime());
	}

	/** A detail body for the HTML templates: line breaks become <br/>. */
	public static String formatContent(Context context, String content) {
		if (content == null) {
			return "";
		}
		return content.replace("\r\n", "<br/>").replace("\n", "<br/>");
	}

	private static int daysBefore(Date date) {
		Calendar then = Calendar.getInstance();
		then.setTime(date);
		Calendar now = Calendar.getInstance();
		int days = 0;
		while (then.get(Calendar.YEAR) < now.get(Calendar.YEAR)
				|| then.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR)) {
			then.add(Calendar.DAY_OF_YEAR, 1);
			if (++days >= 10) {
				break;
			}
		}
		return days;
	}
}
