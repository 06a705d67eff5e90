/*
 * Formats and parses the server's "yyyy-MM-dd HH:mm:ss" times. Millisecond values go through
 * shared static formats, while each string helper parses with a new format of its own and returns
 * null when the text does not parse. friendlyTime turns a time into a relative label, and
 * daysBefore counts the calendar days behind it.
 */
package com.belvatro.smarthome.android.app.common;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	/**
	 * Shared by every caller; the string formatters below build their own parser instead of using
	 * this one.
	 */
	static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	public static String formatDateTime(long date) {
		Date d = new Date(date);
		return dateTimeFormat.format(d);
	}

	public static String formatDateTimeSmart(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sDate = null;
		try {
			Date d = sdf.parse(date);
			// Seconds are ignored, so 00:00:30 counts as midnight and gets the date-only form; %te
			// prints the day without a leading zero.
			if (d.getHours() > 0 || d.getMinutes() > 0) {
				sDate = String.format("%tY-%tm-%te %tH:%tM", d, d, d, d, d);
				System.out.println(sDate + "date");

			} else {
				sDate = String.format("%tY-%tm-%te", d, d, d);
				System.out.println(sDate + "date");
			}
		} catch (ParseException e) {
		}
		return sDate;
	}
	public static String formatDateMinute(long date) {
		Date d = new Date(date);
		return dateMinuteFormat.format(d);
	}

	public static String formatShortDateTime(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sDate = null;
		try {
			Date d = sdf.parse(date);
			if (d.getHours() > 0 || d.getMinutes() > 0) {
				// Same midnight test as formatDateTimeSmart, but the year is left out.
				sDate = String.format("%tm-%te %tH:%tM", d, d, d, d);
				System.out.println(sDate + "date");

			} else {
				sDate = String.format("%tm-%te", d, d);
				System.out.println(sDate + "date");
			}
		} catch (ParseException e) {
		}
		return sDate;
	}

	public static String formatTime(long date) {
		Date d = new Date(date);
		return timeFormat.format(d);
	}

	public static String formatDateTimeFull(String date){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sDate = null;
		try {
			Date d = sdf.parse(date);

			// Always includes hours and minutes, even at midnight.
			sDate = String.format("%tY-%tm-%te %tH:%tM", d, d, d, d, d);

		} catch (ParseException e) {
		}
		return sDate;
	}


	public static String formatDate(long date) {
		Date d = new Date(date);
		return dateFormat.format(d);
	}

	public static String formatShortDate(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sDate = null;
		try {
			Date d = sdf.parse(date);
			sDate = String.format("%tm-%te", d, d);
		} catch (ParseException e) {
		}
		return sDate;
	}

	public static Date parseDateTime(String format) {
		Date result = null;
		try {
			result = dateTimeFormat.parse(format);
		} catch (Exception ex) {
		}
		// Input that fails to parse falls back to the current time, so callers never get null.
		if (result == null)
			result = Calendar.getInstance().getTime();
		return result;
	}

	// Display forms of the server's "yyyy-MM-dd HH:mm:ss" times and of detail texts.

	/** "刚刚", "N分钟前", "N小时前", "昨天", "前天", "N天前", else the date; text that does not parse is returned as is. */
	public static String friendlyTime(String time) {
		if (StringUtils.isEmpty(time)) {
			return "";
		}
		Date date;
		try {
			date = dateTimeFormat.parse(time);
		} catch (Exception e) {
			return time;
		}
		// Whole minutes since the time; a future time gives a negative count and so "刚刚".
		long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
		if (minutes < 1) {
			return "刚刚";
		}
		if (minutes < 60) {
			return minutes + "分钟前";
		}
		// Under an hour has already returned; for example, 90 minutes earlier on the same calendar
		// day gives 90/60 = 1, so the label is "1小时前".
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
		// daysBefore stops at 10, so anything 10 or more days back falls through to the plain
		// date.
		if (days < 10) {
			return days + "天前";
		}
		return formatDate(date.getTime());
	}

	/** A detail body for the HTML templates: line breaks become <br/>. */
	public static String formatContent(Context context, String content) {
		if (content == null) {
			return "";
		}
		// The CRLF pair is replaced first, so it becomes one break instead of two.
		return content.replace("\r\n", "<br/>").replace("\n", "<br/>");
	}

	/**
	 * Counts calendar days, not 24-hour spans, by stepping a copy of the date forward one day at a
	 * time until its year and day-of-year catch up with today's.
	 */
	private static int daysBefore(Date date) {
		Calendar then = Calendar.getInstance();
		then.setTime(date);
		Calendar now = Calendar.getInstance();
		int days = 0;
		while (then.get(Calendar.YEAR) < now.get(Calendar.YEAR)
				|| then.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR)) {
			then.add(Calendar.DAY_OF_YEAR, 1);
			// The cap of 10 is all friendlyTime needs, since it shows a plain date at 10 or more.
			if (++days >= 10) {
				break;
			}
		}
		return days;
	}
}
