// Stand-in for cocos2d-android (no registry serves it): a tappable CCLabelAtlas, nothing drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabelAtlas;

/**
 * No zoom when pressed, unlike the library's label item, which scales up while it is held.
 */
public class CCMenuItemAtlasFont extends CCMenuItem {
	private final CCLabelAtlas label;

	private CCMenuItemAtlasFont(CCLabelAtlas label, Object target, String selector) {
		super(target, selector);
		this.label = label;
		setContentSize(label.getContentSize());
	}

	public static CCMenuItemAtlasFont item(String value, String charMapFile, int itemWidth, int itemHeight,
			char startChar, Object target, String selector) {
		return new CCMenuItemAtlasFont(CCLabelAtlas.label(value, charMapFile, itemWidth, itemHeight, startChar),
				target, selector);
	}

	public void setString(String string) {
		label.setString(string);
		setContentSize(label.getContentSize());
	}

	public String getString() {
		return label.getString();
	}
}
