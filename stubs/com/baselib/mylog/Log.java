package com.baselib.mylog;

/**
 * Stand-in for the maker's com.baselib library, which can't be had here: logs through Android's
 * log.
 */
public class Log {
	public static void e(String pTag, String pMessage) {
		android.util.Log.e(pTag, pMessage);
	}
}
