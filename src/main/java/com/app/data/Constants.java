/*
 * Holds app-wide state in mutable public static fields shared by every caller. deviceInfo and
 * newVersion are built once at class load, while the size fields, filePath and path stay 0 or null
 * until something assigns them.
 */
package com.app.data;

import java.io.File;

public class Constants {
	public static int TARGET_HEIGHT;
	public static int TARGET_WIDTH;
	public static int DENSITYDPI;
	public static DeviceInfo deviceInfo = new DeviceInfo();
	public static boolean timeout = false;
	public static File filePath;
	public static String path;

	public static boolean isLoadImage = true;

	public static String ImageCachePath = "/dyacaOnline/ImageCache";
	public static String UpdatePath = "/dyacaOnline/dyacaUpdate/";
	public static String LogPath = "/dyacaOnline/dyacaLog";

	public static String LogXmlPath = "/storage/sdcard0/dyacaOnline/dyacaLog/Log.xml";
	public static VersionBean newVersion = new VersionBean();

}
