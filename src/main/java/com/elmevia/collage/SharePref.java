/*
 * Reads and writes int values in one private preferences file named SharePref; set uses apply,
 * which writes to disk in the background, but the next getInt sees the value at once.
 */
package com.elmevia.collage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Integer settings kept in the app's SharedPreferences.
 */
public class SharePref {
	SharedPreferences mSharedPreferences;

	public SharePref(Context mContext) {
		mSharedPreferences = mContext.getSharedPreferences("SharePref", Context.MODE_PRIVATE);
	}

	public int getInt(String key, int defValue) {
		return mSharedPreferences.getInt(key, defValue);
	}

	public void set(String key, int value) {
		mSharedPreferences.edit().putInt(key, value).apply();
	}
}
