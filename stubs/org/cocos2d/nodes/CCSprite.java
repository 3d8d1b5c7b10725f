// Stand-in for cocos2d-android (no registry serves it): an image node, nothing drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

import android.graphics.Bitmap;

public class CCSprite extends CCNode {
	private Bitmap texture;
	private int opacity = 255;

	public static CCSprite sprite(String file) {
		CCSprite sprite = new CCSprite();
		sprite.setTexture(CCDirector.sharedDirector().texture(file));
		sprite.setContentSize(CGSize.make(sprite.texture.getWidth(), sprite.texture.getHeight()));
		return sprite;
	}

	public Bitmap getTexture() {
		return texture;
	}

	public void setTexture(Bitmap texture) {
		this.texture = texture;
	}

	public void setOpacity(int opacity) {
		// Opacity is only stored here; the library applies it when drawing.
		this.opacity = opacity;
	}
}
