/*
 * Holds the game's global state in static fields and drives the per-frame flow. updateGame sends
 * each frame to the update method for s_nGameState, then updates and paints the pointer trail and
 * the active effects over it. setGameState changes state in a set order: it frees the old state's
 * images, hides the ad, adjusts music, ads and rewards for the target state, resets shared menu
 * animation fields, records the previous state, and loads the new state's images. A static
 * initializer lays out the byte offsets of the save record, and checkRectBeCuted tests rectangles
 * against the player's swipe and stores the cut line for callers.
 */
package com.ixmeria.game;

import android.widget.Toast;

import com.ixmeria.android.lcdui.Graphics;
import com.ixmeria.android.lcdui.Image;
import com.ixmeria.android.ninjaHD.MidletBridge;
import com.ixmeria.android.ninjaHD.R;

/**
 * Holds global game state in static fields. The unqualified constant tables come from the
 * implemented interfaces.
 * <p>
 * The rest of cGame lies in one file per part, a chain of classes that cGame extends: cGameLoad,
 * cGameMainMenu, cGameOptionShop, cGameLevel, cGameLevelScreen, cGameScore and cGameSave. So
 * cGame.x reaches every member, and each part reaches the others through a static import of cGame.
 */
public class cGame extends cGameLoad implements DEF_SYS,DEF_POS,DEF_DESIGN
{
	//=============================================================================================
	// 游 戏 中 静 态 标 识
	//=============================================================================================	
	public static final int GAMEINIT_STEP_FIRST = 0x01;
	/**
	 * Initialization steps start at 1, while setGameState resets s_nGameInitStep to 0 on every
	 * state change, so a new state begins before the first step.
	 */
	public static final int GAMEINIT_STEP_LOAD_SAVE = 0x02;
	public static final int GAMEINIT_STEP_LOAD_STRING = 0x03;
	public static final int GAMEINIT_STEP_LOAD_SOUND = 0x04;
	
	/**
	 * Sizes the four cloud arrays below; index i of each array describes the same cloud.
	 */
	public static final int MAP_CLOUD_NUM = 3;
	
	//=============================================================================================
	// 游 戏 中 动 态 标 识
	//=============================================================================================
	public static int s_nGameState;
	public static boolean s_bLevelUsedShopItem;
	
	/**
	 * s_g is the target that the exit screen, the pointer trail and the effects all paint into in
	 * updateGame.
	 */
	public static Graphics s_g, s_gBackup;
	public static Image[] s_gameImages;
	/**
	 * Indexed by MUSIC_MENU and MUSIC_LEVEL in setGameState, and by every index below
	 * SOUND_NAME.length in interruptAllSound and resumeAllSound, so it must hold at least that
	 * many entries once loaded.
	 */
	public static cSound[] s_gameSounds;
	
	/**
	 * Written as 0 by every setGameState call.
	 */
	public static byte s_nGameInitStep;			// 游戏初始化步骤
	public static int s_backID;
	
	public static int s_nDemoTime;				// 游戏Demo状态计时
	
	//==============================================================================================
	// 系 统 设 定
	//==============================================================================================
	public final static String RECORD_FILENAME = "/ninja.sav";
		public static boolean s_bMusicOn = true;
		public static boolean s_bSoundOn = true;
		public static boolean s_bViborOn = true;
	/**
	 * Makes the level reward one-shot: entering GAME_MENULEVELEND adds the score only while this
	 * is false and then sets it, and entering GAME_LEVEL clears it for the next round.
	 */
	private static boolean s_bAddMoney = false;			// 加金币标识
	
	//==============================================================================================
	// 记 录
	//==============================================================================================
	public final static int RECORD_SCORE_MAX_ENDLESS_INT = 0;			// 无尽模式最高得分
	public final static int RECORD_SCORE_MAX_TIME_INT = 4;			// 时间模式最高得分
	public final static int RECORD_SCORE_MAX_ITEM_INT = 8;			// 道具模式最高得分
	public final static int RECORD_SCORE_TOTAL_INT = 12;			// 总得分
	public final static int RECORD_KILLNUM_TOTAL_INT = 16;			// 总击杀
	
	public final static int RECORD_KILLNUM_ENDLESSBABY_INT = 20;	// 无尽新手杀敌（达成评级用）
	public final static int RECORD_MAP_BYTE = 24;					// 各模式解锁的地图记录
	public final static int RECORD_LIGHT_BYTE=25;					// 光剑贴图
	public final static int RECORD_OPTION_MAP_BYTEARRAY = 26;		// 地图拥有
	/**
	 * Blank finals: the static block below assigns them in order, each one starting where the
	 * previous field ends.
	 */
	public final static int RECORD_OPTION_WEAPON_BYTEARRAY_BUY;	// 武器购买
	public final static int RECORD_ENDLESS_HEROS_SCORE_INTARRAY;	// 无尽英雄榜分数
	public final static int RECORD_TIME_HEROS_SCORE_INTARRAY;		// 时间英雄榜分数
	public final static int RECORD_ITEM_HEROS_SCORE_INTARRAY;		// 道具英雄榜分数
	public final static int RECORD_ENDLESS_HEROS_NAME_BYTEARRAY;	// 无尽英雄榜名字
	public final static int RECORD_TIME_HEROS_NAME_BYTEARRAY;		// 时间英雄榜名字
	public final static int RECORD_ITEM_HEROS_NAME_BYTEARRAY;		// 道具英雄榜名字
	public final static int RECORD_SHOP_ITEM_ENDLESS_INT;			// 道具（血瓶）
	public final static int RECORD_SHOP_ITEM_TIME_INT;				// 道具（时间）
	public final static int RECORD_SHOP_ITEM_ITEM_INT;				// 道具（道具翻倍）
	public final static int RECORD_SHOP_MONEY_INT;					// 金钱
	public final static int RECORD_SIZE;
	
	// 英雄榜名字
	public static String s_sPlayerName = "玩家1";
	//当前玩家排名
	public static int s_ncurPlayerRanking;
	
	/**
	 * Five hero entries of 20 name bytes each, matching the 20 * 5 bytes each name table takes in
	 * the record layout. The score arrays likewise match the 5 * 4 bytes per score table.
	 */
	public static byte s_nEndlessHerosName[][] = new byte[5][20];
	public static int s_nEndlessHerosScore[] = new int[5];			// 无尽模式纪录
	public static int s_nKillNumEndlessBaby;						//无尽新手杀敌数
	
	public static byte s_nTimeHerosName[][] = new byte[5][20];		// 时间模式纪录
	public static int s_nTimeHerosScore[] = new int[5];
	
	public static byte s_nItemHerosName[][] = new byte[5][20];		// 道具模式纪录
	public static int s_nItemHerosScore[] = new int[5];
	public static int s_nScoreTotal;								// 总得分
	
	/**
	 * Sized by the option tables, the same lengths the record layout reserves for the lock and buy
	 * flags.
	 */
	public static byte s_nOptionMapLock[] = new byte[OPTION_MAP.length];		// 地图解锁
	public static byte s_nOptionWeaponLock[] = new byte[OPTION_WEAPON.length];// 武器解锁
	
	public static byte s_nOptionMapBuy[]  = new byte[OPTION_MAP.length];		// 地图购买
	public static byte s_nOptionWeaponBuy[] = new byte[OPTION_WEAPON.length];	// 武器购买
	public static int s_nOptionItemUnLockType;
	public static int s_nMenuOptionType;			// 当前操作类型
	public static int s_nMenuHerosType;
	
	//=============================================================================================
	// 界面菜单
	//=============================================================================================

	public static boolean s_nMenuScrollClose;	// 菜单关闭
	public static int s_nMenuPressEffectStep;	// 菜单点击特效步骤
	public static boolean s_bNewPlayer;
	
	/**
	 * One slot per ITEMS entry.
	 */
	public static int[] s_nItemmodeTitle = new int[ITEMS.length];
	public static int[] s_nItemmodeTime = new int[ITEMS.length];
	public static int s_nMenuScrollSelectFrame;			// 卷轴闪动动画
	public static int s_nMenuScrollH;					// 卷轴高度变化属性
	public static int s_nMenuScrollY;					// 卷轴Y坐标变化属性
	
	public static int s_nMapX;
	public static int s_nMapY;
	//地图1层的Frame
	public static int s_nMap1Frameid;
	//地图2层的Frame
	public static int s_nMap2Frameid;
	//地图3层的Frame
	public static int s_nMap3Frameid;
	//地图4层的Frame
	public static int s_nMap4Frameid;
	public static int s_nMap3FrontX;
	public static int s_nMap5BackDustX;
	/**
	 * Filled with fresh random values by setGameState when play starts from the level menu; they
	 * keep their old values otherwise.
	 */
	public static int[] s_nMapCloudX = new int[MAP_CLOUD_NUM];
	public static int[] s_nMapCloudY = new int[MAP_CLOUD_NUM];
	public static int[] s_nMapCloudVX = new int[MAP_CLOUD_NUM];
	public static int[] s_nMapCloudImageID = new int[MAP_CLOUD_NUM];
	public static int s_nMap4LeaveGrassFrame;
	
	// 关卡界面
	public static int s_nLevelMap;					// 地图索引
	public static int s_nLevelType;				// 关卡类型索引 0无尽 1计时 2道具
	public static int s_type;
	public static int s_weaponID;
	public static int s_nScoreAim;					// 当前分数要达到的分数  
	
	
	/**
	 * Endpoints of the most recent cut line, written by checkRectBeCuted only when it returns
	 * true.
	 */
	public static int s_nRectBeCutedX1;				// 被切割的线段端点坐标
	public static int s_nRectBeCutedY1;
	public static int s_nRectBeCutedX2;
	public static int s_nRectBeCutedY2;
	
	
	/**
	 * Row 0 holds four weapon descriptions and row 1 four background descriptions.
	 */
	static final String[][] MAP_INFO = {
		{"刀光如雪，冷酷无情。购买新武器：村正。",
		"迅捷闪电，惊天动地。购买新武器：正宗。",
		"古朴优雅，暗藏杀机。购买新武器：长船。",
		"刀无常行，变化万千。购买新武器：影秀。"},
		
		{"残阳西下，落日余晖。购买新背景：晚霞。",
		"月明星稀，天高云淡。购买新背景：明月。",
		"卧虎藏龙，绿竹翠映。购买新背景：绿竹。",
		"马勒戈壁，黄沙漫天。购买新背景：黄沙。"}
	
	};
	
	/**
	 * ITEM_INTRO and ITEM_NAME run in parallel with seven entries each. ITEM_ICON covers only the
	 * first five, using -1 for the two entries that have no drawable.
	 */
	public static final String[] ITEM_INTRO = {
		"恢复体力值，保持健康体魄。无限模式中使用。",
		"时间太短了？立即增加20秒，助您取得更高分。计时模式中使用。",
		"将各类卷轴的有效时间翻倍（一轮游戏只能使用一次），道具模式中使用。",
		"购买新武器","购买新背景",
		"开启无限模式","开启道具模式"};
	
	public static final String[] ITEM_NAME = {"血瓶","时间","密卷","武器","背景","关卡","关卡"};
	public static final int[] ITEM_ICON = {R.drawable.endless,R.drawable.time,R.drawable.item,-1,-1};
	
	/**
	 * These offsets use array lengths, so they are not compile-time constants and are set in
	 * textual order. The static block must stay after them, and s_recordData must stay after the
	 * block, or they would read unassigned zeros.
	 */
	public final static int RECORD_OPTION_WEAPON_BYTEARRAY = RECORD_OPTION_MAP_BYTEARRAY + OPTION_MAP.length;		// 武器拥有
	public final static int RECORD_OPTION_MAP_BYTEARRAY_BUY = RECORD_OPTION_WEAPON_BYTEARRAY + OPTION_WEAPON.length;	// 地图购买
	static 
	{
		// With M = OPTION_MAP.length and W = OPTION_WEAPON.length, weapon ownership starts at
		// 26+M, map buys at 26+M+W, weapon buys at 26+2M+W, and the endless scores at B =
		// 26+2M+2W. Then come three 20-byte score tables, three 100-byte name tables and four
		// ints, so RECORD_SIZE = B+376 = 402+2M+2W.
		RECORD_OPTION_WEAPON_BYTEARRAY_BUY = RECORD_OPTION_MAP_BYTEARRAY_BUY + OPTION_MAP.length;	

		RECORD_ENDLESS_HEROS_SCORE_INTARRAY = RECORD_OPTION_WEAPON_BYTEARRAY_BUY + OPTION_WEAPON.length;
		
		RECORD_TIME_HEROS_SCORE_INTARRAY = RECORD_ENDLESS_HEROS_SCORE_INTARRAY +5 * 4;

		RECORD_ITEM_HEROS_SCORE_INTARRAY = RECORD_TIME_HEROS_SCORE_INTARRAY + 5 * 4;
		
		RECORD_ENDLESS_HEROS_NAME_BYTEARRAY = RECORD_ITEM_HEROS_SCORE_INTARRAY + 5 * 4;
		
		RECORD_TIME_HEROS_NAME_BYTEARRAY = RECORD_ENDLESS_HEROS_NAME_BYTEARRAY + 20 * 5;
		
		RECORD_ITEM_HEROS_NAME_BYTEARRAY = RECORD_TIME_HEROS_NAME_BYTEARRAY + 20 * 5;
		
		RECORD_SHOP_ITEM_ENDLESS_INT = RECORD_ITEM_HEROS_NAME_BYTEARRAY + 20 * 5;

		RECORD_SHOP_ITEM_TIME_INT = RECORD_SHOP_ITEM_ENDLESS_INT + 4;

		RECORD_SHOP_ITEM_ITEM_INT = RECORD_SHOP_ITEM_TIME_INT + 4;

		RECORD_SHOP_MONEY_INT = RECORD_SHOP_ITEM_ITEM_INT + 4;		
		RECORD_SIZE = RECORD_SHOP_MONEY_INT + 4;									// 此项目记录总长度
	}
	public static byte s_recordData[] = new byte[RECORD_SIZE];			// 存档
	public static boolean s_isNewGame = false;
	static boolean EndlessModeUnlock = false;
	static boolean ItemModeUnlock = false;
	//=============================================================================================
	// 游戏相关方法
	//=============================================================================================
	
	
	//--------------------------------------------------------------------------------------------
	// * 初始化游戏
	//--------------------------------------------------------------------------------------------
	public static void initGame()
	{
		// Going through setGameState means GAME_PRE gets the same resets and image loading as any
		// other state.
		setGameState(GAME_PRE);
	}
	
	//--------------------------------------------------------------------------------------------
	// * 更新游戏
	//--------------------------------------------------------------------------------------------
	public static void updateGame() throws Exception
	{
		// A state not listed here updates nothing, but the trail and effects below still run.
		switch (s_nGameState)
		{
			case GAME_PRE:				updateGamePre();				break;
			case GAME_INIT:				updateGameInit();				break;
			case GAME_PRESSANYKEY:		updatePressAnyKey();			break;
				
			case GAME_MENUMAIN:			updateMenuMain();				break;
			case GAME_MENUOPTION:		updateMenuOption();				break;
			case GAME_MENUHELP:			updateMenuHelp();				break;
			case GAME_MENUSHOP:			updateMenuShop();				break;
			case GAME_MENUHEROS:		updateMenuHeros();				break;
			case GAME_MENULEVEL:		updateMenuLevel();				break;
			case GAME_MENULEVELPAUSE:	updateMenuLevelPause();			break;
			case GAME_MENULEVELEND:		updateMenuLevelEnd();			break;
			
			case GAME_LEVEL:			updateLevel();					break;
			case GAME_LEVELFAIL:		updateLevelFail();				break;
			case GAME_LEVELFAIL_PRE:	UpdateLevelFailPre();			break;
			
			case GAME_10086_EXIT:		cCMGameOpening.UpdateExit(s_g); break;
		}
		
		// Runs after the state's own update, so the swipe trail and effects are drawn on top of
		// every screen.
		cPointerLight.updatePointerLight();
		cPointerLight.paintPointerLight(s_g);
		
		cEffect.updateActiveEffects();
		cEffect.paintActiveEffects(s_g);
	}
	
	
	//--------------------------------------------------------------------------------------------
	// * 游戏状态切换
	//--------------------------------------------------------------------------------------------
	public static void setGameState(int state)
	{
		// 释放旧资源
		freeImages(s_nGameState);
		// Hidden before the switch so that only the target state's showAD call, if any, leaves an
		// ad visible.
		cAirAd.getInstance().hideAD();
		// 调整声音
		switch (state)
		{
			    case GAME_MENUMAIN:
				cSound.stopSound( s_gameSounds[MUSIC_LEVEL]);
				cSound.playSound( s_gameSounds[MUSIC_MENU], 0 );
				// The main menu never shows level images, so they are released when returning to
				// it.
				freeLevelImages();
				break;
			    case GAME_MENUOPTION:
			    	cAirAd.getInstance().showAD(4);
					s_nMenuItemCur = 0;
				break;
			    case GAME_MENUHELP:
			    	cAirAd.getInstance().showAD(0);
			    	break;
			    case GAME_MENUSHOP:cAirAd.getInstance().showAD(4);break;
			    case GAME_MENULEVEL:{
			    	cAirAd.getInstance().showAD(0);
			    	// Both flags are set every time the level menu is entered.
			    	EndlessModeUnlock = true;
			    	ItemModeUnlock = true;
			    	};break;
			    case GAME_MENULEVELPAUSE: cAirAd.getInstance().showAD(1);break;
				
			    case GAME_MENULEVELEND:
					if(!s_bAddMoney){
				 		// For example, a score of 350 raises s_money by 350, persists it through
				 		// saveShop and shows "获得350金币！". The flag below stops a second visit to
				 		// this state from paying again.
				 		s_money += s_nScore;
				 		saveShop();
				 		s_bAddMoney = true;
				 		Toast.makeText(MidletBridge.instance,  "获得"+s_nScore+"金币！", Toast.LENGTH_LONG).show();
					}
					break;
			    case GAME_LEVEL:
					freeMenuImages();
					cSound.stopSound( s_gameSounds[MUSIC_MENU]);
					cSound.playSound( s_gameSounds[MUSIC_LEVEL], 0 );
					// s_nGameState still holds the old state here because the assignment happens
					// at the end of the method, so clouds are re-rolled only when starting from
					// the level menu, not when resuming from pause or failure.
					if(s_nGameState==GAME_MENULEVEL){
					for (int i = 0; i < s_nMapCloudImageID.length; i++) 
					{
						s_nMapCloudX[i] = cUtil.math_rand(0,800);
						s_nMapCloudY[i] = cUtil.math_rand(0,240);
						s_nMapCloudVX[i] = cUtil.math_rand(1,2);
						
						// 初始化图片ID值
						switch (s_nLevelMap)
						{
							// Each map draws cloud image IDs from its own range; map 2 stores -1
							// to mark no cloud image, and a map index outside 0 to 4 leaves the
							// IDs unchanged.
							case 0:			s_nMapCloudImageID[i] = cUtil.math_rand(87,88);				break;
							case 1:			s_nMapCloudImageID[i] = cUtil.math_rand(92,95);				break;
							case 2: 		s_nMapCloudImageID[i] = -1;									break;
							case 3: 		s_nMapCloudImageID[i] = cUtil.math_rand(104,105);			break;
							case 4:			s_nMapCloudImageID[i] = cUtil.math_rand(110,113);			break;
							
						}
					}
					}
					if (s_bAddMoney)
					{
						// Re-arms the one-shot reward so the next GAME_MENULEVELEND pays out
						// again.
						s_bAddMoney = false;
					}
					break;
				
			   case GAME_LEVELFAIL_PRE:
			   {
				cAirAd.getInstance().showAD(1);
				break;
			   }
			default:							break;
		}
		
		// These shared menu animation fields are reset on every change, so each screen's scroll
		// and press effects start from scratch.
		s_nGameInitStep = 0;
		s_nMenuItemCur = 0;
		s_nMenuPressEffectStep = 0;
		s_nMenuBackX = 0;
		s_nMenuScrollSelectFrame = 0;
		// Starts the scroll 70 pixels above the top, where its animation begins.
		s_nMenuScrollY = -70;
		s_nMenuScrollH = 0;
		s_nMenuScrollClose = false;
		
		// Must be read before the next line overwrites s_nGameState.
		s_nGameStatePrev = s_nGameState;
		s_nGameState = state;
		
		// Restarts frame counting and drops pending input so a tap that caused the switch is not
		// handled again by the new state.
		cPaint.s_nFrameCount = 0;
		cPaint.clearKey();
		cUtil.system_gc();
		
		// 切换后立即加载新状态的图片
		loadImages(state);
	}
	
	//--------------------------------------------------------------------------------------------
	// * 切割判定
	//--------------------------------------------------------------------------------------------
	private void 切割判定()
	{
		
	}
	
	/**
	 * Returns true when the swipe crosses rectangle (x, y, w, h) and stores the cut line in the
	 * s_nRectBeCuted fields. A current drag point on the 800x480 screen that lies inside the
	 * rectangle wins first, giving the line from the previous drag point to the current one.
	 * Otherwise the newest trail segments are tested against the rectangle.
	 */
	public static boolean checkRectBeCuted(int x, int y, int w, int h)
	{
		boolean ret = false;
		
		if (cPaint.s_nPointerDragedX >= 0 && cPaint.s_nPointerDragedY >= 0 
				&& cPaint.s_nPointerDragedX <= 800 && cPaint.s_nPointerDragedY <= 480
				&& cUtil.math_isPointInRect(cPaint.s_nPointerDragedX, cPaint.s_nPointerDragedY, x, y, w, h) == true)
		{
			s_nRectBeCutedX1 = cPaint.s_nPointerDragedXLast;
			s_nRectBeCutedY1 = cPaint.s_nPointerDragedYLast;
			s_nRectBeCutedX2 = cPaint.s_nPointerDragedX;
			s_nRectBeCutedY2 = cPaint.s_nPointerDragedY;
			ret = true;
		}
		else
		{
			int nPreNodeID = cPointerLight.s_nNodeIDTop;
			
			// With no top node, no following node, or a node bulk of 0 or less there is no segment
			// to test, so the result is false.
			if (nPreNodeID < 0	|| cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext < 0 
					|| cPointerLight.s_pointerLight[nPreNodeID].m_nNodeBulk <= 0)			
				return ret;
			
			int nIntersectNum, nIntersectNumCur = 0;
			int p1x, p1y, p2x, p2y;
			
			p1x = cPointerLight.s_pointerLight[nPreNodeID].m_nNodeX;
			p1y = cPointerLight.s_pointerLight[nPreNodeID].m_nNodeY;
			p2x = cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext].m_nNodeX;
			p2y = cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext].m_nNodeY;
			// Reads the crossing points from cUtil's shared intersection arrays after each call,
			// so those arrays must not be overwritten between this call and the reads below.
			nIntersectNum = cUtil.math_calLineRectIntersectPoint(p1x, p1y, p2x, p2y, x, y, w, h);		
			nIntersectNumCur += nIntersectNum;
			
			if (nIntersectNumCur < 1)
			{
				// Runs one iteration, so at most the two newest segments are ever examined. The
				// second segment alone must give two crossings, because the first gave none.
				for (int i = 0; i < 1; i++)
				{
					nPreNodeID = cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext;
					
					if (cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext < 0)
						break;
					
					p1x = cPointerLight.s_pointerLight[nPreNodeID].m_nNodeX;
					p1y = cPointerLight.s_pointerLight[nPreNodeID].m_nNodeY;
					p2x = cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext].m_nNodeX;
					p2y = cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext].m_nNodeY;
					nIntersectNum = cUtil.math_calLineRectIntersectPoint(p1x, p1y, p2x, p2y, x, y, w, h);		
					nIntersectNumCur += nIntersectNum;
					
					if (nIntersectNumCur >= 2)
					{
						s_nRectBeCutedX1 = cUtil.s_nIntersectPointX[0];
						s_nRectBeCutedY1 = cUtil.s_nIntersectPointY[0];
						s_nRectBeCutedX2 = cUtil.s_nIntersectPointX[1];
						s_nRectBeCutedY2 = cUtil.s_nIntersectPointY[1];
						ret = true;
						break;
					}
				}
			}
			else
			{
				// At least one crossing on the newest segment counts as a cut, and the first two
				// stored intersection points become the line.
				s_nRectBeCutedX1 = cUtil.s_nIntersectPointX[0];
				s_nRectBeCutedY1 = cUtil.s_nIntersectPointY[0];
				s_nRectBeCutedX2 = cUtil.s_nIntersectPointX[1];
				s_nRectBeCutedY2 = cUtil.s_nIntersectPointY[1];
				ret = true;
			}
		}
		return ret;
	}
	
	public static void addCutEffect(int x, int y)
	{
		// The effect joins cEffect's active list, which updateGame updates and paints each frame.
		cEffect.createEffect(14, x, y, 0, 0, 0);
	}
	
	private void 暂停恢复声音()
	{
	}
	
    public static void interruptAllSound()
	{
		// Does nothing before the sounds are loaded, while the array is still null.
		if(s_gameSounds != null)
			for(int i = 0; i<SOUND_NAME.length; i++)
				cSound.interruptSound(s_gameSounds[i]);
	}
	
	public static void resumeAllSound()
	{
		// Mirrors interruptAllSound over the same index range, so resume calls should pair with
		// earlier interrupts.
		if(s_gameSounds != null)
		for(int i = 0; i<SOUND_NAME.length; i++)
			cSound.resumeSound(s_gameSounds[i]);
	}
	
	private void 释放加载图像()
	{
	}
}
