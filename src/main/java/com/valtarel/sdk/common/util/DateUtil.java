package com.valtarel.sdk.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the SDK and its server write them: yyyyMMddHHmmss, days yyyyMMdd, times HHmmss.
 */
public class DateUtil {
	private static String format(String pattern, Date date) {
		return new SimpleDateFormat(pattern, Locale.US).format(date);
	}

	private static Date parse(String pattern, String value) throws ParseException {
		SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
		f.setLenient(false);
		return f.parse(value);
	}

	public static String getNowDate() {
		return format("yyyyMMddHHmmss", new Date());
	}

	public static String getNowDateMo() {
		return format("yyyyMMdd", new Date());
	}

	public static String getNowTime() {
		return format("HHmmss", new Date());
	}

	public static String getMillisecondsToDate(long millis) {
		return format("yyyyMMddHHmmss", new Date(millis));
	}

	/**
	 * True when day `after` (yyyyMMdd) is later than day `before`.
	 */
	public static boolean isDateAfter(String before, String after) throws ParseException {
		return parse("yyyyMMdd", after).after(parse("yyyyMMdd", before));
	}

	/**
	 * The day after `day` (yyyyMMdd); an unreadable day is returned unchanged.
	 */
	public static String getTomorrowDate(String day) {
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(parse("yyyyMMdd", day));
			c.add(Calendar.DATE, 1);
			return format("yyyyMMdd", c.getTime());
		} catch (ParseException e) {
			return day;
		}
	}

	/**
	 * Whole days from `from` to `to` (yyyyMMdd); 0 when either is unreadable.
	 */
	public static long diffOfDate(String from, String to) {
		try {
			return Math.round((parse("yyyyMMdd", to).getTime() - parse("yyyyMMdd", from).getTime()) / 86400000.0);
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * Seconds from time `from` to time `to` (HHmmss) on day `day`; 0 when unreadable.
	 */
	public static long diffOfTime(String from, String to, String day) {
		try {
			return (parse("yyyyMMddHHmmss", day + to).getTime() - parse("yyyyMMddHHmmss", day + from).getTime()) / 1000;
		} catch (ParseException e) {
			return 0;
		}
	}
}
