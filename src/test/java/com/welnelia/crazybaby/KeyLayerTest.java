/*
 * Checks the name-entry screen by starting the Activity afresh through Launcher in each test and
 * tapping menu items as a player would. Each test then reads the name box I5_label, the saved
 * UserName or the running scene. Timed behaviour, such as the fade to the menu and the torch
 * flicker, is driven by advancing the main looper's clock rather than by waiting. Within one test
 * the saved preferences outlive a second start(), which the saved-name test relies on.
 */
package com.welnelia.crazybaby;

import static com.welnelia.crazybaby.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemAtlasFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyLayerTest {
	/**
	 * The faces expected on the keyboard, in the order their items sit in the menu: letters first,
	 * then digits.
	 */
	static final String KEYS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	@Test
	public void startShowsTheKeyboardInOneMenuAndABlankNameBox() {
		KeyLayer layer = Launcher.start();
		CCNode keyboard = null;
		String faces = "";
		for (CCNode menu : layer.getChildren()) {
			if (!(menu instanceof CCMenu)) continue;
			for (CCNode item : menu.getChildren()) {
				// The name box is also an atlas-font item, so it is skipped to count only the
				// keyboard keys.
				if (item instanceof CCMenuItemAtlasFont && item != layer.I5_label) {
					// All keys must share one menu: once a menu has been found, a key in any other
					// menu fails here.
					assertTrue(keyboard == null || keyboard == menu);
					keyboard = menu;
					faces += ((CCMenuItemAtlasFont) item).getString();
				}
			}
		}
		assertEquals(KEYS, faces);
		// With no saved name, the box starts as a single space.
		assertEquals(" ", layer.I5_label.getString());
	}

	@Test
	public void eachKeyTypesItsFaceAndTheNameStopsAtElevenCharacters() {
		KeyLayer layer = Launcher.start();
		// split("") yields one-character strings, so each key is tapped alone; the box then shows
		// just that face, which means a blank box's space is replaced rather than kept, and back
		// erases it again.
		for (String face : KEYS.split("")) {
			tap(layer, face);
			assertEquals(face, layer.I5_label.getString());
			tap(layer, "back");
		}
		// Twelve taps, but the box keeps only the first eleven: the final 3 is dropped.
		for (String face : "CRAZYBABY123".split("")) tap(layer, face);
		assertEquals("CRAZYBABY12", layer.I5_label.getString());
	}

	@Test
	public void backspaceAndTheNameBoxEachRemoveTheLastCharacter() {
		KeyLayer layer = Launcher.start();
		tap(layer, "back");
		// Backspace on the blank box leaves its single space in place.
		assertEquals(" ", layer.I5_label.getString());
		tap(layer, "A");
		tap(layer, "B");
		tap(layer, "C");
		tap(layer, "back");
		assertEquals("AB", layer.I5_label.getString());
		// Tapping the box also removes the last character: AB becomes A, then empty, and a further
		// back on the empty name leaves "" rather than a space.
		tap(layer, "box");
		tap(layer, "box");
		tap(layer, "back");
		assertEquals("", layer.I5_label.getString());
	}

	@Test
	public void confirmSavesTheNameAndOpensTheMenuAfterTheFadeButNotWhenEmpty() {
		KeyLayer layer = Launcher.start();
		tap(layer, "confirm");
		// Confirming the blank box saves nothing, and even after 2 seconds of looper time the same
		// layer is still running.
		Launcher.runLooper(2000);
		assertEquals("none", SharedPref.getStringValue("UserName", "none"));
		assertSame(layer, Launcher.runningLayer());

		tap(layer, "B");
		tap(layer, "confirm");
		// The name is saved at the tap itself; the menu appears only after looper time passes, and
		// 1 second suffices.
		assertEquals("B", SharedPref.getStringValue("UserName", "none"));
		Launcher.runLooper(1000);
		assertTrue(Launcher.runningLayer() instanceof MenuLayer);
	}

	@Test
	public void aLaterStartShowsTheSavedNameAndTypingGoesOnFromIt() {
		KeyLayer layer = Launcher.start();
		tap(layer, "B");
		tap(layer, "O");
		tap(layer, "confirm");
		// A second start in the same test shows the saved BO, and typing appends to it rather than
		// starting over.
		layer = Launcher.start();
		assertEquals("BO", layer.I5_label.getString());
		tap(layer, "B");
		assertEquals("BOB", layer.I5_label.getString());
	}

	@Test
	public void torchesFlickerInTheirPairsAndTheBannerShows() {
		KeyLayer layer = Launcher.start();
		CCDirector director = CCDirector.sharedDirector();
		boolean lit = false;
		// Each of the 25 ticks advances one spriteDelay, after which m_torch1 must show torch1 or
		// torch2 and m_torch2 the matching torch3 or torch4, so the pair always changes together.
		for (int tick = 0; tick < 25; tick++) {
			Launcher.runLooper((long) (layer.spriteDelay * 1000));
			// Textures compare by identity, which works because the director hands out one Bitmap
			// per file.
			boolean second = layer.m_torch1.getTexture() == director.texture("torch2.png");
			assertTrue(second || layer.m_torch1.getTexture() == director.texture("torch1.png"));
			assertSame(director.texture(second ? "torch4.png" : "torch3.png"), layer.m_torch2.getTexture());
			lit |= second;
		}
		// At least one tick must have shown the second pair of images, so the flicker really
		// advances.
		assertTrue(lit);
		boolean banner = false;
		// The banner may be any direct child of the layer; it is recognised by its texture.
		for (CCNode child : layer.getChildren())
			banner |= child instanceof CCSprite && ((CCSprite) child).getTexture() == director.texture("banner1.png");
		assertTrue(banner);
	}
}
