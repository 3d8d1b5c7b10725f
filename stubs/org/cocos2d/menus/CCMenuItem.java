// Stand-in for cocos2d-android (no registry serves it): an item that calls its target when tapped.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	private final Object target;
	private final String selector;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
	}

	/** What a tap on this item inside its CCMenu does: calls target.selector(this). */
	public void activate() {
		// Calls the target even when the item is disabled, unlike the library, which skips a
		// disabled item.
		call(method(target, selector, Object.class), target, this);
	}
}
