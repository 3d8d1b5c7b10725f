package com.welnelia.crazybaby;

import org.cocos2d.layers.CCLayer;

/** The main menu, opened when a player name is confirmed on KeyLayer. */
public class MenuLayer extends CCLayer {
}
