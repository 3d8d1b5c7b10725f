/*
 * Reads and writes string and int settings by key in one SharedPreferences store; prefs must be
 * assigned first, since every method calls through it.
 */
package com.welnelia.crazybaby;

import android.content.SharedPreferences;

/** The app's saved settings, kept in Android's SharedPreferences so they outlive the screen and the run. */
public class SharedPref {
	// Set by the start
	public static SharedPreferences prefs;

	public static String getStringValue(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public static void putValue(String key, String value) {
		// apply() updates memory at once and writes to disk later, so a getStringValue right after
		// already sees the new value.
		prefs.edit().putString(key, value).apply();
	}

	public static void putValue(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
}
