// Stand-in for cocos2d-android (no registry serves it): KeyLayer only declares fields of this type.
package org.cocos2d.nodes;

/**
 * Empty, unlike the library's CCLabel, which renders text in a system font.
 */
public class CCLabel extends CCNode {
}
