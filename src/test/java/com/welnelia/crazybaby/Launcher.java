/*
 * Drives the app for tests. start builds the Activity through its lifecycle and returns the
 * running layer, and tap finds a menu item by face or by position and activates it. runLooper
 * advances the main looper's clock, so delayed posts such as the fade and the scheduled torch
 * updates run. KeyLayerTest uses these helpers, and run chains them into one command-line pass.
 */
package com.welnelia.crazybaby;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemAtlasFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

/**
 * The start command (README): starts the app under Robolectric as Android would, taps what -Dtaps
 * lists, comma-separated (key faces, "back" for the backspace button, "box" for the name box,
 * "confirm" for the confirm button), printing the name box after each tap, then runs the main
 * looper and prints the saved UserName and the layer of the running scene.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	/** Starts the Activity; returns the KeyLayer that it runs. */
	static KeyLayer start() {
		// setup() drives create, start and resume, so onCreate has already run the scene before
		// the cast below.
		Robolectric.buildActivity(CrazyBabyActivity.class).setup();
		return (KeyLayer) runningLayer();
	}

	static CCNode runningLayer() {
		// Takes the running scene's first child as its layer; a scene with no children throws
		// IndexOutOfBoundsException.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	static void runLooper(long millis) {
		// idleFor moves the paused looper's clock forward and runs, in order, every task that
		// falls due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Taps a key face, "back", "box" or "confirm" through the CCMenu on the layer that holds it. */
	static void tap(KeyLayer layer, String what) {
		// The menu holding the name box is the input menu; its items are matched by position, so
		// box, back and confirm must sit there in that order.
		CCNode inputMenu = layer.I5_label.getParent();
		List<String> inputs = Arrays.asList("box", "back", "confirm");
		for (CCNode menu : layer.getChildren()) {
			if (!(menu instanceof CCMenu)) continue;
			List<CCNode> items = menu.getChildren();
			for (CCNode item : items) {
				// Example: "back" has index 1 in inputs, so it taps the input menu's second item.
				// A face such as "A" is matched by label text in any other menu, whose items must
				// all be atlas-font items or the cast fails.
				if (menu == inputMenu ? inputs.indexOf(what) == items.indexOf(item)
						: ((CCMenuItemAtlasFont) item).getString().equals(what)) {
					((CCMenuItem) item).activate();
					return;
				}
			}
		}
		throw new IllegalArgumentException("No menu item for " + what);
	}

	@Test
	public void run() {
		KeyLayer layer = start();
		// An unset -Dtaps gives "", which splits into one empty entry that the next check skips,
		// as it does for ",,".
		for (String what : System.getProperty("taps", "").split(",")) {
			if (what.isEmpty()) continue;
			tap(layer, what);
			System.out.println(what + " -> name box [" + layer.I5_label.getString() + "]");
		}
		// Two seconds of looper time let a pending fade finish before the results are printed.
		runLooper(2000);
		System.out.println("UserName: [" + SharedPref.getStringValue("UserName", "") + "]");
		System.out.println("Running: " + runningLayer().getClass().getSimpleName());
	}
}
