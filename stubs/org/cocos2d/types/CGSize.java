// Stand-in for cocos2d-android (no registry serves it): only what this project calls.
package org.cocos2d.types;

public class CGSize {
	public float width;
	public float height;

	public static CGSize make(float width, float height) {
		CGSize size = new CGSize();
		size.width = width;
		size.height = height;
		return size;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
