package com.app.unit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs the address that wcfData built and returns the body text.
 */
public class HttpHelper {

	public static String sendHttpRequest(String address) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(encode(address)).openConnection();
		try {
			connection.setConnectTimeout(20000);
			connection.setReadTimeout(20000);
			// Any code but 200 is an error; the message carries the address before encoding.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode() + " " + address);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			// The body is read as UTF-8 whatever the response declares.
			return out.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Percent-encodes, as UTF-8, what a URL can't carry as typed text (spaces, Chinese text, "%", "#"); "+" and "&" stay,
	 * and so does a "%" that begins an escape which wcfData wrote, so that no value is escaped twice.
	 */
	static String encode(String address) throws IOException {
		StringBuilder sb = new StringBuilder();
		byte[] bytes = address.getBytes("UTF-8");
		for (int i = 0; i < bytes.length; i++) {
			int c = bytes[i] & 0xff;
			// A "%" followed by two hex digits is an escape already made, e.g. "%2B" stays while a
			// trailing "50%" becomes "50%25".
			boolean escaped = c == '%' && i + 2 < bytes.length && Character.digit(bytes[i + 1], 16) >= 0 && Character.digit(bytes[i + 2], 16) >= 0;
			// Each byte of a non-ASCII character is escaped alone, so one Chinese character
			// becomes three %XX groups.
			if (c <= 0x20 || c >= 0x7f || "\"#%<>\\^`{|}".indexOf(c) >= 0 && !escaped) {
				sb.append(String.format("%%%02X", c));
			} else {
				sb.append((char) c);
			}
		}
		return sb.toString();
	}
}
