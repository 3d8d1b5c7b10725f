// Stand-in for cocos2d-android (no registry serves it): text from a character atlas, nothing drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

import android.graphics.Bitmap;

public class CCLabelAtlas extends CCNode {
	private Bitmap atlas;
	private int itemWidth, itemHeight;
	private String string;

	/**
	 * startChar is ignored here; the library uses it to find each character's cell in the atlas.
	 */
	public static CCLabelAtlas label(String text, String charMapFile, int itemWidth, int itemHeight, char startChar) {
		CCLabelAtlas label = new CCLabelAtlas();
		label.atlas = CCDirector.sharedDirector().texture(charMapFile);
		label.itemWidth = itemWidth;
		label.itemHeight = itemHeight;
		label.setString(text);
		return label;
	}

	public void setString(String string) {
		this.string = string;
		setContentSize(CGSize.make(string.length() * itemWidth, itemHeight));
	}

	public String getString() {
		return string;
	}
}
