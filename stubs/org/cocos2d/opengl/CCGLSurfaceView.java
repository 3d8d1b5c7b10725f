// Stand-in for cocos2d-android (no registry serves it): a plain view, no GL and nothing drawn.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.View;

/**
 * A plain View, unlike the library's GLSurfaceView subclass with a GL renderer.
 */
public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}
}
