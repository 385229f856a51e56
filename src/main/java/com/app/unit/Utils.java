/*
 * Two static text helpers: a number check and a WCF date formatter.
 */
package com.app.unit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

	// 整数或小数，如 "12"、"3.50"
	public static boolean isNumeric(String str) {
		// Rejects forms such as "+1", ".5" and "1.".
		return str != null && str.matches("-?\\d+(\\.\\d+)?");
	}

	/**
	 * WCF 日期 "/Date(1700000000000+0800)/" 按 format 显示；其他文本原样返回
	 */
	public static String TimeToStr(String time, String format) {
		if (time == null)
			return "";
		// Reads only the millisecond count. A zone suffix such as +0800 is ignored, so the date is
		// shown in the device's time zone.
		Matcher m = Pattern.compile("/Date\\((-?\\d+)").matcher(time);
		if (!m.find())
			return time;
		return new SimpleDateFormat(format).format(new Date(Long.parseLong(m.group(1))));
	}
}
