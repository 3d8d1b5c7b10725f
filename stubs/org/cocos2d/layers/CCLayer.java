// Stand-in for cocos2d-android (no registry serves it): a node that fills the window, nothing drawn.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

/**
 * Empty here, unlike the library's CCLayer, which can take touches.
 */
public class CCLayer extends CCNode {
}
