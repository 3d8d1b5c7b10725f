/*
 * Starts the app by attaching the cocos2d director to a new GL view and deriving the scale factors
 * from the window's size. It also hands the preferences store to SharedPref, then runs a scene
 * whose only child is KeyLayer. The factors and the store are assigned before KeyLayer is created,
 * so the layer can use them from its first step.
 */
package com.welnelia.crazybaby;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

import android.app.Activity;
import android.os.Bundle;

/** The start: shows the cocos2d view and runs the player-name screen. */
public class CrazyBabyActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCGLSurfaceView view = new CCGLSurfaceView(this);
		setContentView(view);
		CCDirector.sharedDirector().attachInView(view);

		CGSize winSize = CCDirector.sharedDirector().winSize();
		// Example: an 800 x 480 window gives kXForIPhone = 800 / 480 ≈ 1.667 and kYForIPhone = 480
		// / 320 = 1.5, so the two axes stretch by different amounts.
		Common.kXForIPhone = winSize.width / 480f;
		Common.kYForIPhone = winSize.height / 320f;
		SharedPref.prefs = getSharedPreferences("CrazyBaby", MODE_PRIVATE);

		CCScene scene = CCScene.node();
		scene.addChild(new KeyLayer());
		CCDirector.sharedDirector().runWithScene(scene);
	}
}
