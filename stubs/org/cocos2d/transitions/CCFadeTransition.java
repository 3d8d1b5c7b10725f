// Stand-in for cocos2d-android (no registry serves it): no fade is drawn; the scene it holds
// replaces it once its duration has passed on the main looper.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

import android.os.Handler;
import android.os.Looper;

public class CCFadeTransition extends CCScene {
	private final float duration;
	private final CCScene inScene;

	public CCFadeTransition(float duration, CCScene scene) {
		this.duration = duration;
		inScene = scene;
	}

	@Override
	public void onEnter() {
		// Looper time, not frames, ends the transition here, so the scene switches only when the
		// main looper is advanced.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				CCDirector.sharedDirector().replaceScene(inScene);
			}
		}, (long) (duration * 1000));
	}
}
