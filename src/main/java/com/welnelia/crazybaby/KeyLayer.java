/*
 * Builds an on-screen keyboard layer where the player types a name of up to eleven characters,
 * held in myName and shown in I5_label. The constructor runs init, which captures the window size,
 * and then createUI, which lays out the background and torches, the 36 letter and digit keys, and
 * the input row with the backspace and confirm buttons. Key taps reach actionKey, which turns the
 * tapped item's tag into a character for switchit to append. Tapping the name or backspace runs
 * switchBack, and confirm runs actionConfirm, which saves the name under "UserName" and pushes a
 * MenuLayer scene. changeLight runs on a timer from construction onward and randomly swaps the two
 * torch textures.
 */
package com.welnelia.crazybaby;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemAtlasFont;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGSize;

/**
 * A cocos2d layer whose input methods all share two pieces of state: myName as the typed text and
 * I5_label as its display. Every input method rewrites I5_label from myName so that the two never
 * disagree.
 */
public class KeyLayer extends CCLayer {
	/**
	 * Set once in init. Every create method positions nodes as fractions of this size, so init
	 * must run before createUI or the first layout call meets a null size.
	 */
	public CGSize winSize;
	
	// Game View variables
	CCSprite m_torch1;
	CCSprite m_torch2;
	
	CCMenuItemToggle m_chest1;
	CCMenuItemToggle m_chest2;
	CCMenuItemToggle m_chest3;
	
	CCColorLayer itemView1;
	CCColorLayer mainView;
	CCColorLayer chestView1;
	CCColorLayer textView1;
	CCColorLayer statView1;
	CCColorLayer slotView;
	CCColorLayer poisonView1;
	CCColorLayer diseaseView1;
	CCColorLayer backgroundUI;
	CCColorLayer viewLoading;
	
	CCSprite m_sprOverLay;
	CCSprite m_sprOverLay1;
	CCSprite m_healthbar1;
	CCSprite m_info1;
	CCSprite m_info2;
	CCSprite image;

	CCLabel lblAlert1;
	CCLabel lblAlert2;

	CCMenuItemToggle m_btnSound;
	CCMenuItemToggle switchNotif;
	CCMenuItemToggle switchPublic;
	CCMenuItemToggle switchSound;
	// End Game View variables
	
	// Game Variables
	public float spriteDelay = 0.2f;
	public float spriteDelay1 = 0.21f;
	public float spriteDelay2 = 0.05f;
	private CCSprite topscores;
	
	// Change to reflect the players name
	String myName = "GUEST";
	
	ArrayList<CCSprite> m_arrMoveCoin;
	
	// Gameplay Variables
	private String spritelist = Common.spritelist;
	/**
	 * These initializers copy Common's atlas settings when the object is built, before the
	 * constructor body runs, so the key-building code already sees them. A later reassignment of
	 * Common's fields does not reach an existing layer.
	 */
	private String spriteImage = Common.spriteImage;
	private float spriteScale = Common.spriteScale;

	/**
	 * Drawn in the header through "%S", so it appears uppercase whatever case is stored here.
	 */
	String m_title = "PLAYER NAME";
	
	String TAG = ">>>>> Welnelia ";

	// Constructor
	public KeyLayer(){
		// The order matters: init fills winSize, which createUI reads on its first line of layout.
		Common.logit("Start KeyLayer");
		init();
		createUI();
	}

	/**
	 * createInput comes last and reloads myName from preferences, so whatever init left in myName
	 * is replaced before the user can tap a key.
	 */
	public void createUI() {
		createBackgroundUI();
		createKeyboardUI();
		createInput();
	}	

	// Start up defaults per game
	public void init(){
		winSize = CCDirector.sharedDirector().winSize();

		// Get the users name
		if (SharedPref.getStringValue("UserName","").length() < 0) myName = SharedPref.getStringValue("UserName","");

		Common.logit("Init Complete...");
	}

	// Create the background
	public void createBackgroundUI(){
		// z-order 0 keeps the background beneath the torches (z 1) and the header art added later.
		m_sprOverLay1 = CCSprite.sprite("bga0.png");
		m_sprOverLay1.setScaleX(Common.kXForIPhone);
		m_sprOverLay1.setScaleY(Common.kYForIPhone);
		// Centred on the window. On a 480×320 window this is (240, 160).
		m_sprOverLay1.setPosition(winSize.width* 0.5f, winSize.height* 0.5f);
		this.addChild(m_sprOverLay1, 0);

		// Torches either side of the header, flickered by changeLight
		m_torch1 = CCSprite.sprite("torch1.png");
		m_torch1.setScaleX(Common.kXForIPhone);
		m_torch1.setScaleY(Common.kYForIPhone);
		// The torches sit at 10% and 90% of the width and at the same 80% height as the header
		// banner placed in createInput, so they flank it.
		m_torch1.setPosition(winSize.width* 0.1f, winSize.height* 0.8f);
		this.addChild(m_torch1, 1);

		m_torch2 = CCSprite.sprite("torch3.png");
		m_torch2.setScaleX(Common.kXForIPhone);
		m_torch2.setScaleY(Common.kYForIPhone);
		m_torch2.setPosition(winSize.width* 0.9f, winSize.height* 0.8f);
		this.addChild(m_torch2, 1);
		// The selector is passed as a string with a 0.2 s interval. Renaming changeLight without
		// updating this string silently stops the flicker.
		schedule("changeLight", spriteDelay);
		
		Common.logit("CreateBackgroundUI Complete...");
	}
	
	// Create The Screen Keyboard
	public void createKeyboardUI(){

	  	// This is the 66×66 glyph cell size of the font atlas, and every key shares it.
	  	// createInput passes the same 66 for its labels, so the atlas image must keep that cell
	  	// size.
	  	int viewHeight = 66;
	  	int viewWidth = 66;
	  	
	  	// ONE LINE
	  	CCMenuItemAtlasFont N1_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		// Every key is drawn at half the atlas size, times Common.kXForIPhone, so the keys scale
		// together.
		N1_label.setScale(0.5f* Common.kXForIPhone);
		// "%S" uppercases its argument. For digits this changes nothing, and for letters it
		// guarantees capitals.
		N1_label.setString(String.format("%S", "1"));
		// x is the column fraction of the width minus half the item's content width. On a 480-wide
		// window the first column is at 46.56 minus that half-width. The columns step by about
		// 0.095 from 0.097 to 0.958, giving ten columns per row.
		N1_label.setPosition((winSize.getWidth()* 0.097f)-(N1_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		// A digit key's tag equals its digit, with 0 for "0". actionKey relies on this to pick the
		// character.
		N1_label.setTag(1);
		// Besides being added here, the item is also handed to the CCMenu at the end of this
		// method. It is the menu that routes taps to actionKey.
		this.addChild(N1_label);

	  	CCMenuItemAtlasFont N2_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N2_label.setScale(0.5f* Common.kXForIPhone);
		N2_label.setString(String.format("%S", "2"));
		N2_label.setPosition((winSize.getWidth()* 0.192f)-(N2_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		N2_label.setTag(2);
		this.addChild(N2_label);

	  	CCMenuItemAtlasFont N3_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N3_label.setScale(0.5f* Common.kXForIPhone);
		N3_label.setString(String.format("%S", "3"));
		N3_label.setPosition((winSize.getWidth()* 0.287f)-(N3_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		N3_label.setTag(3);
		this.addChild(N3_label);

	  	CCMenuItemAtlasFont N4_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N4_label.setScale(0.5f* Common.kXForIPhone);
		N4_label.setString(String.format("%S", "4"));
		N4_label.setPosition((winSize.getWidth()* 0.382f)-(N4_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		N4_label.setTag(4);
		this.addChild(N4_label);

	  	CCMenuItemAtlasFont N5_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N5_label.setScale(0.5f* Common.kXForIPhone);
		N5_label.setString(String.format("%S", "5"));
		N5_label.setPosition((winSize.getWidth()* 0.477f)-(N5_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		N5_label.setTag(5);
		this.addChild(N5_label);
		
	  	CCMenuItemAtlasFont N6_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N6_label.setScale(0.5f* Common.kXForIPhone);
		N6_label.setString(String.format("%S", "6"));
		N6_label.setPosition((winSize.getWidth()* 0.572f)-(N6_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		N6_label.setTag(6);
		this.addChild(N6_label);

 	 	CCMenuItemAtlasFont N7_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N7_label.setScale(0.5f* Common.kXForIPhone);
		N7_label.setString(String.format("%S", "7"));
		N7_label.setPosition((winSize.getWidth()* 0.667f)-(N7_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		N7_label.setTag(7);
		this.addChild(N7_label);

	  	CCMenuItemAtlasFont N8_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N8_label.setScale(0.5f* Common.kXForIPhone);
		N8_label.setString(String.format("%S", "8"));
		N8_label.setPosition((winSize.getWidth()* 0.764f)-(N8_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		N8_label.setTag(8);
		this.addChild(N8_label);

	  	CCMenuItemAtlasFont N9_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N9_label.setScale(0.5f* Common.kXForIPhone);
		N9_label.setString(String.format("%S", "9"));
		N9_label.setPosition((winSize.getWidth()* 0.861f)-(N9_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		N9_label.setTag(9);
		this.addChild(N9_label);

	  	CCMenuItemAtlasFont N0_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N0_label.setScale(0.5f* Common.kXForIPhone);
		N0_label.setString(String.format("%S", "0"));
		N0_label.setPosition((winSize.getWidth()* 0.958f)-(N0_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.5f);
		N0_label.setTag(0);
		this.addChild(N0_label);

		// TWO Line
	  	CCMenuItemAtlasFont A_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		A_label.setScale(0.5f* Common.kXForIPhone);
		A_label.setString(String.format("%S", "A"));
		// The second row is at 40% of the height, which is 128 on a 320-high window. The rows
		// descend by 10% each, from 0.5 down to 0.2.
		A_label.setPosition((winSize.getWidth()* 0.097f)-(A_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		// Letter tags start at 11 and run consecutively to Z at 36, which keeps them clear of the
		// digit tags 0–9. actionKey's cases must keep this same numbering.
		A_label.setTag(11);
		this.addChild(A_label);

	  	CCMenuItemAtlasFont B_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		B_label.setScale(0.5f* Common.kXForIPhone);
		B_label.setString(String.format("%S", "B"));
		B_label.setPosition((winSize.getWidth()* 0.192f)-(B_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		B_label.setTag(12);
		this.addChild(B_label);

	  	CCMenuItemAtlasFont C_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		C_label.setScale(0.5f* Common.kXForIPhone);
		C_label.setString(String.format("%S", "C"));
		C_label.setPosition((winSize.getWidth()* 0.287f)-(C_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		C_label.setTag(13);
		this.addChild(C_label);

	  	CCMenuItemAtlasFont D_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		D_label.setScale(0.5f* Common.kXForIPhone);
		D_label.setString(String.format("%S", "D"));
		D_label.setPosition((winSize.getWidth()* 0.382f)-(D_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		D_label.setTag(14);
		this.addChild(D_label);

	  	CCMenuItemAtlasFont E_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		E_label.setScale(0.5f* Common.kXForIPhone);
		E_label.setString(String.format("%S", "E"));
		E_label.setPosition((winSize.getWidth()* 0.477f)-(E_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		E_label.setTag(15);
		this.addChild(E_label);
		
	  	CCMenuItemAtlasFont F_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		F_label.setScale(0.5f* Common.kXForIPhone);
		F_label.setString(String.format("%S", "F"));
		F_label.setPosition((winSize.getWidth()* 0.572f)-(F_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		F_label.setTag(16);
		this.addChild(F_label);

 	 	CCMenuItemAtlasFont G_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		G_label.setScale(0.5f* Common.kXForIPhone);
		G_label.setString(String.format("%S", "G"));
		G_label.setPosition((winSize.getWidth()* 0.667f)-(G_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		G_label.setTag(17);
		this.addChild(G_label);

	  	CCMenuItemAtlasFont H_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		H_label.setScale(0.5f* Common.kXForIPhone);
		H_label.setString(String.format("%S", "H"));
		H_label.setPosition((winSize.getWidth()* 0.764f)-(H_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		H_label.setTag(18);
		this.addChild(H_label);

	  	CCMenuItemAtlasFont I_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		I_label.setScale(0.5f* Common.kXForIPhone);
		I_label.setString(String.format("%S", "I"));
		I_label.setPosition((winSize.getWidth()* 0.861f)-(I_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		I_label.setTag(19);
		this.addChild(I_label);

	  	CCMenuItemAtlasFont J_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		J_label.setScale(0.5f* Common.kXForIPhone);
		J_label.setString(String.format("%S", "J"));
		J_label.setPosition((winSize.getWidth()* 0.958f)-(J_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.4f);
		J_label.setTag(20);
		this.addChild(J_label);
		
		// THIRD LINE
	  	CCMenuItemAtlasFont K_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		K_label.setScale(0.5f* Common.kXForIPhone);
		K_label.setString(String.format("%S", "K"));
		// The third row, at 30% of the height, reuses the same ten column fractions as the rows
		// above.
		K_label.setPosition((winSize.getWidth()* 0.097f)-(K_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		K_label.setTag(21);
		this.addChild(K_label);

	  	CCMenuItemAtlasFont L_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		L_label.setScale(0.5f* Common.kXForIPhone);
		L_label.setString(String.format("%S", "L"));
		L_label.setPosition((winSize.getWidth()* 0.192f)-(L_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		L_label.setTag(22);
		this.addChild(L_label);

	  	CCMenuItemAtlasFont M_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		M_label.setScale(0.5f* Common.kXForIPhone);
		M_label.setString(String.format("%S", "M"));
		M_label.setPosition((winSize.getWidth()* 0.287f)-(M_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		M_label.setTag(23);
		this.addChild(M_label);

	  	CCMenuItemAtlasFont N_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		N_label.setScale(0.5f* Common.kXForIPhone);
		N_label.setString(String.format("%S", "N"));
		N_label.setPosition((winSize.getWidth()* 0.382f)-(N_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		N_label.setTag(24);
		this.addChild(N_label);

	  	CCMenuItemAtlasFont O_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		O_label.setScale(0.5f* Common.kXForIPhone);
		O_label.setString(String.format("%S", "O"));
		O_label.setPosition((winSize.getWidth()* 0.477f)-(O_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		O_label.setTag(25);
		this.addChild(O_label);
		
	  	CCMenuItemAtlasFont P_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		P_label.setScale(0.5f* Common.kXForIPhone);
		P_label.setString(String.format("%S", "P"));
		P_label.setPosition((winSize.getWidth()* 0.572f)-(P_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		P_label.setTag(26);
		this.addChild(P_label);

 	 	CCMenuItemAtlasFont Q_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		Q_label.setScale(0.5f* Common.kXForIPhone);
		Q_label.setString(String.format("%S", "Q"));
		Q_label.setPosition((winSize.getWidth()* 0.667f)-(Q_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		Q_label.setTag(27);
		this.addChild(Q_label);

	  	CCMenuItemAtlasFont R_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		R_label.setScale(0.5f* Common.kXForIPhone);
		R_label.setString(String.format("%S", "R"));
		R_label.setPosition((winSize.getWidth()* 0.764f)-(R_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		R_label.setTag(28);
		this.addChild(R_label);

	  	CCMenuItemAtlasFont S_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		S_label.setScale(0.5f* Common.kXForIPhone);
		S_label.setString(String.format("%S", "S"));
		S_label.setPosition((winSize.getWidth()* 0.861f)-(S_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		S_label.setTag(29);
		this.addChild(S_label);

	  	CCMenuItemAtlasFont T_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		T_label.setScale(0.5f* Common.kXForIPhone);
		T_label.setString(String.format("%S", "T"));
		T_label.setPosition((winSize.getWidth()* 0.958f)-(T_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.3f);
		T_label.setTag(30);
		this.addChild(T_label);
		
		
		// FOURTH LINE
	  	CCMenuItemAtlasFont U_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		U_label.setScale(0.5f* Common.kXForIPhone);
		U_label.setString(String.format("%S", "U"));
		// The fourth row holds U through Z in the first six columns, ending with Z at 0.572.
		U_label.setPosition((winSize.getWidth()* 0.097f)-(U_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		U_label.setTag(31);
		this.addChild(U_label);

	  	CCMenuItemAtlasFont V_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		V_label.setScale(0.5f* Common.kXForIPhone);
		V_label.setString(String.format("%S", "V"));
		V_label.setPosition((winSize.getWidth()* 0.192f)-(V_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		V_label.setTag(32);
		this.addChild(V_label);

	  	CCMenuItemAtlasFont W_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		W_label.setScale(0.5f* Common.kXForIPhone);
		W_label.setString(String.format("%S", "W"));
		W_label.setPosition((winSize.getWidth()* 0.287f)-(W_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		W_label.setTag(33);
		this.addChild(W_label);

	  	CCMenuItemAtlasFont X_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		X_label.setScale(0.5f* Common.kXForIPhone);
		X_label.setString(String.format("%S", "X"));
		X_label.setPosition((winSize.getWidth()* 0.382f)-(X_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		X_label.setTag(34);
		this.addChild(X_label);

	  	CCMenuItemAtlasFont Y_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		Y_label.setScale(0.5f* Common.kXForIPhone);
		Y_label.setString(String.format("%S", "Y"));
		Y_label.setPosition((winSize.getWidth()* 0.477f)-(Y_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		Y_label.setTag(35);
		this.addChild(Y_label);
		
	  	CCMenuItemAtlasFont Z_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		Z_label.setScale(0.5f* Common.kXForIPhone);
		Z_label.setString(String.format("%S", "Z"));
		Z_label.setPosition((winSize.getWidth()* 0.572f)-(Z_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		Z_label.setTag(36);
		this.addChild(Z_label);

		// Symbol keys, created but not shown
 	 	CCMenuItemAtlasFont At_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		At_label.setString(String.format("%S", "@"));
		At_label.setPosition((winSize.getWidth()* 0.677f)-(At_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		At_label.setTag(37);

 	 	CCMenuItemAtlasFont Ex_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		Ex_label.setString(String.format("%S", "!"));
		Ex_label.setPosition((winSize.getWidth()* 0.764f)-(Ex_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		Ex_label.setTag(38);
		
 	 	CCMenuItemAtlasFont Ha_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		Ha_label.setString(String.format("%S", "#"));
		Ha_label.setPosition((winSize.getWidth()* 0.861f)-(Ha_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		Ha_label.setTag(39);

 	 	CCMenuItemAtlasFont Do_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		Do_label.setString(String.format("%S", "$"));
		Do_label.setPosition((winSize.getWidth()* 0.958f)-(Do_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.2f);
		Do_label.setTag(40);
		
 	 	CCMenuItemAtlasFont Pr_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		Pr_label.setString(String.format("%S", "%"));
		Pr_label.setPosition((winSize.getWidth()* 0.100f)-(Pr_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.1f);
		Pr_label.setTag(41);

 	 	CCMenuItemAtlasFont And_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		And_label.setString(String.format("%S", "&"));
		And_label.setPosition((winSize.getWidth()* 0.200f)-(And_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.1f);
		And_label.setTag(42);
		
 	 	CCMenuItemAtlasFont Apo_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		Apo_label.setString(String.format("%S", "'"));
		Apo_label.setPosition((winSize.getWidth()* 0.300f)-(Apo_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.1f);
		Apo_label.setTag(43);

 	 	CCMenuItemAtlasFont Ast_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,viewWidth,viewHeight,' ',this,"actionKey");
		Ast_label.setString(String.format("%S", "*"));
		Ast_label.setPosition((winSize.getWidth()* 0.400f)-(Ast_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.1f);
		Ast_label.setTag(44);

		// Only the 26 letters and 10 digits are passed to the menu. A tapped item in a CCMenu
		// fires its callback, so these 36 are the items that reach actionKey.
		CCMenu menu = CCMenu.menu(
				A_label, B_label, C_label, D_label, E_label, F_label, G_label, H_label, I_label, J_label, K_label, L_label, M_label, 
				N_label, O_label, P_label, Q_label, R_label, S_label, T_label, U_label, V_label, W_label, X_label, Y_label, Z_label, 
				N0_label, N1_label, N2_label, N3_label, N4_label, N5_label, N6_label, N7_label, N8_label, N9_label
		);
		// Menu items are positioned relative to the menu. Putting the menu at the origin makes the
		// window coordinates computed above land where intended.
		menu.setPosition( 0,0);
		this.addChild(menu, 0);
		
		Common.logit("CreateKeyboardUI Complete...");
	}
	
	CCMenuItemAtlasFont I0_label;
	CCMenuItemAtlasFont I1_label;
	CCMenuItemAtlasFont I2_label;
	CCMenuItemAtlasFont I3_label;
	CCMenuItemAtlasFont I4_label;
	/**
	 * The field that shows the typed name, created in createInput. switchit and switchBack write
	 * myName into it, so createInput must have run before either is called.
	 */
	CCMenuItemAtlasFont I5_label;
	CCMenuItemAtlasFont I6_label;
	CCMenuItemAtlasFont I7_label;
	CCMenuItemAtlasFont I8_label;
	CCMenuItemAtlasFont I9_label;

	public void createInput() {
		// An opacity of 150 out of 255 lets the background show through the header banner.
		CCSprite m_header = CCSprite.sprite("banner1.png");
		m_header.setScaleX(Common.kXForIPhone);
		m_header.setScaleY(Common.kYForIPhone);
		m_header.setOpacity(150);
		m_header.setPosition(winSize.width * 0.5f, winSize.height * 0.8f);
		this.addChild(m_header,1);

		CCSprite m_keyback = CCSprite.sprite("keyback.png");
		m_keyback.setScaleX(Common.kXForIPhone);
		m_keyback.setScaleY(Common.kYForIPhone);
		m_keyback.setOpacity(150);
		// The 35% height is the midpoint of the key rows at 50% and 20%, so this backing panel is
		// centred behind the keyboard.
		m_keyback.setPosition(winSize.width * 0.5f, winSize.height * 0.35f);
		this.addChild(m_keyback,1);

		// A plain atlas label rather than a menu item, so the title cannot be tapped. It uses the
		// same atlas and the same 66×66 cells as the keys.
		CCLabelAtlas Header_label = CCLabelAtlas.label(spritelist,spriteImage,66,66,' ');

		Header_label.setScale(0.5f* Common.kXForIPhone);
		Header_label.setString(String.format("%S", m_title));
		// The centre anchor centres the title at 50% of the width, whatever the title's length.
		Header_label.setAnchorPoint(0.5f, 0.5f);
		Header_label.setPosition((winSize.getWidth()* 0.5f),(winSize.getHeight()* 0.93f));
		this.addChild(Header_label);
		
		// Beginning Input box of username
		I5_label = CCMenuItemAtlasFont.item(spritelist,spriteImage,66,66,' ',this,"switchBack");
		I5_label.setScale(0.5f* Common.kXForIPhone);
		// The label starts as a single space. Its position below is computed from this
		// one-character width.
		I5_label.setString(String.format("%S", " "));
		// The label is placed only here. switchit and switchBack later change its text but never
		// move it.
		I5_label.setPosition((winSize.getWidth()* 0.535f)-(I5_label.getContentSize().getWidth()/2),winSize.getHeight()* 0.7f);
		I5_label.setTag(0);
		this.addChild(I5_label,20);
		
		// Create the backspace key
		CCMenuItemImage btnClear = CCMenuItemImage.item("delete@2x.png", "delete@2x.png", this,
		"switchBack");
		btnClear.setScale(0.3f* Common.kXForIPhone);
		// The button sits at the right end of the input row, at the same 70% height as the name
		// label.
		btnClear.setPosition(winSize.getWidth() * 0.90f, winSize.getHeight() * 0.7f);
		this.addChild(btnClear,2);

		// Create a confirm button
		CCMenuItemImage btnConfirm = CCMenuItemImage.item("btn_confirm1.png", "btn_confirm2.png", this,
		"actionConfirm");
		btnConfirm.setScaleX(0.5f* Common.kXForIPhone);
		btnConfirm.setScaleY(0.5f* Common.kYForIPhone);
		btnConfirm.setPosition(winSize.getWidth() * 0.8f, winSize.getHeight() * 0.12f);
		this.addChild(btnConfirm,2);

		// Add the input box and buttons to a menu
		CCMenu menu = CCMenu.menu(
				I5_label,btnClear,btnConfirm
		);
		// As with the keyboard menu, the origin position makes the children's window coordinates
		// absolute.
		menu.setPosition( 0,0);
		this.addChild(menu, 0);

		// Get the users name
		myName = SharedPref.getStringValue("UserName","");
		// The stored name replaces whatever myName held. With nothing stored, myName stays ""
		// while the label shows a space, so the first key typed gives exactly that key, for
		// example "A", with no leading space.
		if (myName.length() > 0) {
			I5_label.setString(myName);
		} else {
			I5_label.setString(String.format("%S", " "));			
		}
		
		Common.logit("CreateInput Complete...");
	}

	/**
	 * dt is unused. Each call picks one of two torch texture pairs at random.
	 */
	public void changeLight(float dt) {
		// (int)(random*100) gives 0–99, and % 10 keeps the last digit. For example, 0.537 gives
		// 53, then 3, which selects torch1 and torch3.
		int cLight = (int)(Math.random()*100) % 10;

		// These four sprites are created on every tick only to borrow their textures for the two
		// torches.
		CCSprite torch1_tex = CCSprite.sprite("torch1.png");
		CCSprite torch2_tex = CCSprite.sprite("torch2.png");
		CCSprite torch3_tex = CCSprite.sprite("torch3.png");
		CCSprite torch4_tex = CCSprite.sprite("torch4.png");

		// Cases 1–4 pick torch1/torch3 and cases 0 and 5–9 pick torch2/torch4. That is about a 40%
		// and 60% split on each tick, which produces the flicker.
		switch (cLight) {
		case 0:
			m_torch1.setTexture(torch2_tex.getTexture());
			m_torch2.setTexture(torch4_tex.getTexture());
			break;
		case 1:
			m_torch1.setTexture(torch1_tex.getTexture());
			m_torch2.setTexture(torch3_tex.getTexture());
			break;
		case 2:
			m_torch1.setTexture(torch1_tex.getTexture());
			m_torch2.setTexture(torch3_tex.getTexture());
			break;
		case 3:
			m_torch1.setTexture(torch1_tex.getTexture());
			m_torch2.setTexture(torch3_tex.getTexture());
			break;
		case 4:
			m_torch1.setTexture(torch1_tex.getTexture());
			m_torch2.setTexture(torch3_tex.getTexture());
			break;
		case 5:
			m_torch1.setTexture(torch2_tex.getTexture());
			m_torch2.setTexture(torch4_tex.getTexture());
			break;
		case 6:
			m_torch1.setTexture(torch2_tex.getTexture());
			m_torch2.setTexture(torch4_tex.getTexture());
			break;
		case 7:
			m_torch1.setTexture(torch2_tex.getTexture());
			m_torch2.setTexture(torch4_tex.getTexture());
			break;
		case 8:
			m_torch1.setTexture(torch2_tex.getTexture());
			m_torch2.setTexture(torch4_tex.getTexture());
			break;
		case 9:
			m_torch1.setTexture(torch2_tex.getTexture());
			m_torch2.setTexture(torch4_tex.getTexture());
			break;
		}
	}
	
	
	
	// Fire up the selected game...
	public void gameengine(String gamename, String lines) {
		// For gamename "Slots" and lines "5", this stores "Slots (5)".
		SharedPref.putValue("game_name", String.format("%s (%s)", gamename, lines));
		// Integer.valueOf throws NumberFormatException when lines is not a decimal integer. In
		// that case game_name is already written but game_lines and game_id are not.
		SharedPref.putValue("game_lines", Integer.valueOf(lines));
		SharedPref.putValue("game_id", gamename);

		viewLoading.setPosition(0,0);
		
		// The three preferences are written before this one-second delayed call is scheduled, so
		// whatever runs then reads the new values.
		schedule("launchGame", 1.0f);
	}
	
    /**
     * This is the shared callback for all keyboard items. It identifies the key by its tag rather
     * than by the object.
     */
    public void actionKey(Object sender) {
        // The cast assumes the sender is an atlas font item. Any other sender type throws
        // ClassCastException.
        CCMenuItemAtlasFont tmpMia = (CCMenuItemAtlasFont)sender;
        // Regular Keyboard keys
        switch(tmpMia.getTag()) {
        // Cases 0–9 mirror the digit keys, whose tags equal their digits.
        case 1: // N1_label
    		switchit("1");
        	break;
        case 2: // N2_label
    		switchit("2");
        	break;
        case 3: // N3_label
    		switchit("3");
        	break;
        case 4: // N4_label
    		switchit("4");
        	break;
        case 5: // N5_label
    		switchit("5");
        	break;
        case 6: // N6_label
    		switchit("6");
        	break;
        case 7: // N7_label
    		switchit("7");
        	break;
        case 8: // N8_label
    		switchit("8");
        	break;
        case 9: // N9_label
    		switchit("9");
        	break;
        case 0: // N0_label
    		switchit("0");
        	break;

        // Cases 11–36 run A to Z in the order the letter tags were assigned in createKeyboardUI.
        case 11: // A_label
    		switchit("A");
        	break;
        case 12: // B_label
    		switchit("B");
        	break;
        case 13: // C_label
    		switchit("C");
        	break;
        case 14: // D_label
    		switchit("D");
        	break;
        case 15: // E_label
    		switchit("E");
        	break;
        case 16: // F_label
    		switchit("F");
        	break;
        case 17: // G_label
    		switchit("G");
        	break;
        case 18: // H_label
    		switchit("H");
        	break;
        case 19: // I_label
    		switchit("I");
        	break;
        case 20: // J_label
    		switchit("J");
        	break;
        case 21: // K_label
    		switchit("K");
        	break;
        case 22: // L_label
    		switchit("L");
        	break;
        case 23: // M_label
    		switchit("M");
        	break;
        case 24: // N_label
    		switchit("N");
        	break;
        case 25: // O_label
    		switchit("O");
        	break;
        case 26: // P_label
    		switchit("P");
        	break;
        case 27: // Q_label
    		switchit("Q");
        	break;
        case 28: // R_label
    		switchit("R");
        	break;
        case 29: // S_label
    		switchit("S");
        	break;
        case 30: // T_label
    		switchit("T");
        	break;
        case 31: // U_label
    		switchit("U");
        	break;
        case 32: // V_label
    		switchit("V");
        	break;
        case 33: // W_label
    		switchit("W");
        	break;
        case 34: // X_label
    		switchit("X");
        	break;
        case 35: // Y_label
    		switchit("Y");
        	break;
        case 36: // Z_label
    		switchit("Z");
        	break;

        case 37: // At_label
    		switchit("@");
        	break;
        case 38: // Ex_label
    		switchit("!");
        	break;
        case 39: // Ha_label
    		switchit("#");
        	break;
        case 40: // Do_label
    		switchit("$");
        	break;
        case 41: // Pr_label
    		switchit("%");
        	break;
        case 42: // And_label
    		switchit("&");
        	break;
        case 43: // Apo_label
    		switchit("'");
        	break;
        case 44: // Ast_label
    		switchit("*");
        	break;
        }
    }

    /**
     * The name only grows while it is shorter than 11 characters. At length 10 one more key makes
     * 11, and any further key is dropped.
     */
    public void switchit(String key) {
    	if (myName.length() < 11) myName = myName + key;
    	// The label is rewritten even when the key was dropped, so the display always matches
    	// myName.
    	I5_label.setString(myName);
    }

    // BackSpace key
    public void switchBack(Object sender) {
    	// This is reached from both the backspace button and a tap on the name label.
    	Common.logit("Backspace Pressed");
    	// On an empty name nothing changes, so repeated backspaces cannot fail.
    	if (myName.length() > 0) {
    		// This drops the last character, for example "ABC" becomes "AB".
    		myName = myName.substring(0,myName.length()-1);
    		I5_label.setString(myName);
    	}
    }
    
    // Confirm the username
    public void actionConfirm(Object sender) {
    	// With an empty name, confirm does nothing and the keyboard stays on screen.
    	if (myName.length() > 0) {		
    		//Save our stats
			SharedPref.putValue("UserName",myName);
		
			// Get an instance of the CCScene and add our layer to it      
			CCScene scene = CCScene.node();
			// The menu layer is added at z 1 in a fresh scene that is wrapped in a one-second
			// fade.
			scene.addChild(new MenuLayer(), 1);

			// Load MainMenu Screen
			CCDirector.sharedDirector().pushScene(new CCFadeTransition(1.0f, scene));
			// pushScene on the line above keeps this keyboard scene on the director's stack
			// beneath the menu. resume restarts the director in case it had been paused.
			CCDirector.sharedDirector().resume();
	    }
    }
}
