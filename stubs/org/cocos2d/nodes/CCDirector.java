// Stand-in for cocos2d-android (no registry serves it): runs scenes and loads images, draws nothing.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private CCGLSurfaceView view;
	private final ArrayList<CCScene> scenes = new ArrayList<CCScene>();
	private final HashMap<String, Bitmap> textures = new HashMap<String, Bitmap>();

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(CCGLSurfaceView view) {
		this.view = view;
		scenes.clear();
		textures.clear();
	}

	/** The size of the window that the attached view fills. */
	public CGSize winSize() {
		DisplayMetrics metrics = view.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public void runWithScene(CCScene scene) {
		scenes.clear();
		pushScene(scene);
	}

	public void pushScene(CCScene scene) {
		scenes.add(scene);
		scene.onEnter();
	}

	public void replaceScene(CCScene scene) {
		// Drops the top scene without calling its onExit and enters the new one at once, whereas
		// the library switches scenes on the next frame and exits the old one.
		scenes.remove(scenes.size() - 1);
		pushScene(scene);
	}

	/** Nothing pauses this stand-in, so there is nothing to resume. */
	public void resume() {
	}

	public CCScene getRunningScene() {
		return scenes.get(scenes.size() - 1);
	}

	/** The image file from the app's assets, loaded once per attached view; a missing file fails. */
	public Bitmap texture(String file) {
		Bitmap bitmap = textures.get(file);
		if (bitmap == null) {
			try (InputStream in = view.getContext().getAssets().open(file)) {
				bitmap = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				throw new IllegalArgumentException("No image " + file + " in the app's assets", e);
			}
			textures.put(file, bitmap);
		}
		return bitmap;
	}
}
