// Stand-in for cocos2d-android (no registry serves it): the node tree and its scheduler, nothing drawn.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGSize;

import android.os.Handler;
import android.os.Looper;

public class CCNode {
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private CCNode parent;
	private int zOrder;
	private int tag;
	private float x, y, scaleX = 1, scaleY = 1, anchorX, anchorY;
	private CGSize contentSize = CGSize.make(0, 0);

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/** Children stay sorted by z, later ones last among equals; a child moves from its old parent. */
	public void addChild(CCNode child, int z) {
		// Moves a child that already has a parent, whereas the library refuses to add a child that
		// already has one.
		if (child.parent != null) child.parent.children.remove(child);
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z) i++;
		child.zOrder = z;
		child.parent = this;
		children.add(i, child);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public void setAnchorPoint(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public void setContentSize(CGSize size) {
		contentSize = size;
	}

	/** Called when the director starts running this node as its scene. */
	public void onEnter() {
	}

	/** Calls this node's public method selector(float dt) every interval seconds on the main looper. */
	public void schedule(String selector, final float interval) {
		final Method method = method(this, selector, float.class);
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			public void run() {
				// Passes the fixed interval as dt, unlike the library, which passes the time that
				// has actually elapsed since the last call.
				call(method, CCNode.this, interval);
				handler.postDelayed(this, (long) (interval * 1000));
			}
		}, (long) (interval * 1000));
	}

	/** The public method of target named name with one parameter of type param; a missing one fails. */
	public static Method method(Object target, String name, Class<?> param) {
		try {
			return target.getClass().getMethod(name, param);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("No public " + name + "(" + param.getName() + ") on " + target.getClass().getName(), e);
		}
	}

	public static void call(Method method, Object target, Object arg) {
		try {
			method.invoke(target, arg);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
