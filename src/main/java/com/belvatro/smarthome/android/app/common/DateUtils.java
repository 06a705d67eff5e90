package com.belvatro.smarthome.android.app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The shared static formats use the default time zone and locale.
 */
public class DateUtils {
	static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	public static String formatDateTime(long date) {
		Date d = new Date(date);
		return dateTimeFormat.format(d);
	}

	/**
	 * Input must match "yyyy-MM-dd HH:mm:ss"; otherwise null is returned. The time part is added
	 * only when hour or minute is non-zero, so seconds alone are ignored. %te prints the day
	 * without a leading zero: month 3, day 7 gives "03-7".
	 */
	public static String formatDateTimeSmart(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sDate = null;
		try {
			Date d = sdf.parse(date);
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

	/**
	 * Same rules as formatDateTimeSmart without the year, giving "MM-d HH:mm" or "MM-d".
	 */
	public static String formatShortDateTime(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sDate = null;
		try {
			Date d = sdf.parse(date);
			if (d.getHours() > 0 || d.getMinutes() > 0) {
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

	/**
	 * Always includes hour and minute, even at midnight. Returns null when the input does not
	 * parse.
	 */
	public static String formatDateTimeFull(String date){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sDate = null;
		try {
			Date d = sdf.parse(date);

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

	/**
	 * Falls back to the current time when parsing fails, so this never returns null.
	 */
	public static Date parseDateTime(String format) {
		Date result = null;
		try {
			result = dateTimeFormat.parse(format);
		} catch (Exception ex) {
		}
		if (result == null)
			result = Calendar.getInstance().getTime();
		return result;
	}
}
