package com.welnelia.crazybaby;

import static com.welnelia.crazybaby.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemAtlasFont;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyLayerTest {
	static final String KEYS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	@Test
	public void startShowsTheKeyboardInOneMenuAndABlankNameBox() {
		KeyLayer layer = Launcher.start();
		CCNode keyboard = null;
		String faces = "";
		for (CCNode menu : layer.getChildren()) {
			if (!(menu instanceof CCMenu)) continue;
			for (CCNode item : menu.getChildren()) {
				if (item instanceof CCMenuItemAtlasFont && item != layer.I5_label) {
					assertTrue(keyboard == null || keyboard == menu);
					keyboard = menu;
					faces += ((CCMenuItemAtlasFont) item).getString();
				}
			}
		}
		assertEquals(KEYS, faces);
		assertEquals(" ", layer.I5_label.getString());
	}
}
