// Stand-in for cocos2d-android (no registry serves it): holds the items that can be tapped.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		CGSize winSize = CCDirector.sharedDirector().winSize();
		menu.setPosition(winSize.width / 2, winSize.height / 2);
		// Items are only added, and this menu takes no touches, unlike the library's, which
		// activates the item a player taps.
		for (CCMenuItem item : items) menu.addChild(item);
		return menu;
	}
}
