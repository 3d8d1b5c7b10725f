/*
 * Holds the static values that every screen reads: the character atlas used for on-screen text,
 * the per-axis factors that stretch the 480 x 320 layout to the real window, and a debug logger.
 */
package com.welnelia.crazybaby;

import android.util.Log;

/**
 * Values shared by the screens. The art and layout were made for a 480 x 320 iPhone screen;
 * kXForIPhone and kYForIPhone stretch that art to the real window, one factor per axis.
 */
public class Common {
	// Every glyph of the character atlas, from ' ' (its first cell) to 'Z'
	public static String spritelist = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	// The character atlas: 66 x 66 cells holding spritelist in order
	public static String spriteImage = "font.png";
	public static float spriteScale = 1.0f;

	// Set by the start once the window's size is known
	public static float kXForIPhone = 1.0f;
	public static float kYForIPhone = 1.0f;

	/**
	 * Writes msg to Android's debug log under the tag CrazyBaby, so logcat can be filtered down to
	 * these lines by that tag.
	 */
	public static void logit(String msg) {
		Log.d("CrazyBaby", msg);
	}
}
