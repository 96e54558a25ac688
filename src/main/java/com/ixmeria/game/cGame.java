package com.ixmeria.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.ixmeria.android.lcdui.Graphics;
import com.ixmeria.android.lcdui.Image;
import com.ixmeria.android.ninjaHD.MidletBridge;
import com.ixmeria.android.ninjaHD.R;

/**
 * Holds global game state in static fields. The unqualified constant tables come from the
 * implemented interfaces.
 */
public class cGame implements DEF_SYS,DEF_POS,DEF_DESIGN
{
	//=============================================================================================
	// 游 戏 中 静 态 标 识
	//=============================================================================================	
	public static final int GAMEINIT_STEP_FIRST = 0x01;
	public static final int GAMEINIT_STEP_LOAD_SAVE = 0x02;
	public static final int GAMEINIT_STEP_LOAD_STRING = 0x03;
	public static final int GAMEINIT_STEP_LOAD_SOUND = 0x04;
	
	/**
	 * Sizes the four cloud arrays, and the cloud setup loop runs over this many clouds.
	 */
	public static final int MAP_CLOUD_NUM = 3;
	
	//=============================================================================================
	// 游 戏 中 动 态 标 识
	//=============================================================================================
	public static int s_nGameState;
	public static boolean s_bLevelUsedShopItem;
	
	public static Graphics s_g, s_gBackup;
	public static Image[] s_gameImages;
	public static cSound[] s_gameSounds;
	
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
	private static boolean s_bAddMoney = false;			// 加金币标识
	
	//==============================================================================================
	// 记 录
	//==============================================================================================
	public final static int RECORD_SCORE_MAX_ENDLESS_INT = 0;			// 无尽模式最高得分
	/**
	 * Byte offsets into s_recordData. Each _INT entry occupies 4 bytes, so the fixed ints sit at
	 * 0, 4, ..., 20 and the two single bytes follow at 24 and 25.
	 */
	public final static int RECORD_SCORE_MAX_TIME_INT = 4;			// 时间模式最高得分
	public final static int RECORD_SCORE_MAX_ITEM_INT = 8;			// 道具模式最高得分
	public final static int RECORD_SCORE_TOTAL_INT = 12;			// 总得分
	public final static int RECORD_KILLNUM_TOTAL_INT = 16;			// 总击杀
	
	public final static int RECORD_KILLNUM_ENDLESSBABY_INT = 20;	// 无尽新手杀敌（达成评级用）
	public final static int RECORD_MAP_BYTE = 24;					// 各模式解锁的地图记录
	public final static int RECORD_LIGHT_BYTE=25;					// 光剑贴图
	public final static int RECORD_OPTION_MAP_BYTEARRAY = 26;		// 地图拥有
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
	 * The 5 by 20 shape matches the 20 * 5 byte name tables in the save record, so changing either
	 * size means changing the offsets too.
	 */
	public static byte s_nEndlessHerosName[][] = new byte[5][20];
	public static int s_nEndlessHerosScore[] = new int[5];			// 无尽模式纪录
	public static int s_nKillNumEndlessBaby;						//无尽新手杀敌数
	
	public static byte s_nTimeHerosName[][] = new byte[5][20];		// 时间模式纪录
	public static int s_nTimeHerosScore[] = new int[5];
	
	public static byte s_nItemHerosName[][] = new byte[5][20];		// 道具模式纪录
	public static int s_nItemHerosScore[] = new int[5];
	public static int s_nScoreTotal;								// 总得分
	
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
	
	
	public static int s_nRectBeCutedX1;				// 被切割的线段端点坐标
	public static int s_nRectBeCutedY1;
	public static int s_nRectBeCutedX2;
	public static int s_nRectBeCutedY2;
	
	
	private static final String[][] MAP_INFO = {
		{"刀光如雪，冷酷无情。购买新武器：村正。",
		"迅捷闪电，惊天动地。购买新武器：正宗。",
		"古朴优雅，暗藏杀机。购买新武器：长船。",
		"刀无常行，变化万千。购买新武器：影秀。"},
		
		{"残阳西下，落日余晖。购买新背景：晚霞。",
		"月明星稀，天高云淡。购买新背景：明月。",
		"卧虎藏龙，绿竹翠映。购买新背景：绿竹。",
		"马勒戈壁，黄沙漫天。购买新背景：黄沙。"}
	
	};
	
	public static final String[] ITEM_INTRO = {
		"恢复体力值，保持健康体魄。无限模式中使用。",
		"时间太短了？立即增加20秒，助您取得更高分。计时模式中使用。",
		"将各类卷轴的有效时间翻倍（一轮游戏只能使用一次），道具模式中使用。",
		"购买新武器","购买新背景",
		"开启无限模式","开启道具模式"};
	
	public static final String[] ITEM_NAME = {"血瓶","时间","密卷","武器","背景","关卡","关卡"};
	/**
	 * Indexed like ITEM_NAME for the first five entries, with -1 marking an entry that has no
	 * drawable.
	 */
	public static final int[] ITEM_ICON = {R.drawable.endless,R.drawable.time,R.drawable.item,-1,-1};
	
	/**
	 * These two are set by their initializers, which run before the static block below that builds
	 * on them.
	 */
	public final static int RECORD_OPTION_WEAPON_BYTEARRAY = RECORD_OPTION_MAP_BYTEARRAY + OPTION_MAP.length;		// 武器拥有
	public final static int RECORD_OPTION_MAP_BYTEARRAY_BUY = RECORD_OPTION_WEAPON_BYTEARRAY + OPTION_WEAPON.length;	// 地图购买
	/**
	 * Each offset is the previous one plus the size of the previous entry, so these lines must
	 * keep save-file order. An int takes 4 bytes, each hero score table holds 5 ints (5 * 4 = 20
	 * bytes), and each name table holds 5 names of 20 bytes (20 * 5 = 100 bytes).
	 */
	static 
	{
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
		// Total bytes are 26 + 2 * (OPTION_MAP.length + OPTION_WEAPON.length) + 60 + 300 + 16; for
		// example, with 4 maps and 4 weapons that is 402 + 16 = 418.
		RECORD_SIZE = RECORD_SHOP_MONEY_INT + 4;									// 此项目记录总长度
	}
	/**
	 * Must stay below the static block, because RECORD_SIZE is a blank final assigned only there
	 * and the array can be sized only after that block runs.
	 */
	public static byte s_recordData[] = new byte[RECORD_SIZE];			// 存档
	public static boolean s_isNewGame = false;
	private static boolean EndlessModeUnlock = false;
	private static boolean ItemModeUnlock = false;
	//=============================================================================================
	// 游戏相关方法
	//=============================================================================================
	
	
	//--------------------------------------------------------------------------------------------
	// * 初始化游戏
	//--------------------------------------------------------------------------------------------
	public static void initGame()
	{
		// Enters state 0 through setGameState, so the first update runs updateGamePre.
		setGameState(0);
	}
	
	//--------------------------------------------------------------------------------------------
	// * 更新游戏
	//--------------------------------------------------------------------------------------------
	public static void updateGame() throws Exception
	{
		// States with no case here, such as 2, update nothing but still get the pointer trail and
		// effects below.
		switch (s_nGameState)
		{
			case 0:			updateGamePre();				break;
			case 1:			updateGameInit();				break;
			case 3:			updatePressAnyKey();			break;
				
			case 11:		updateMenuMain();				break;
			case 12:		updateMenuOption();				break;
			case 13:		updateMenuHelp();				break;
			case 14:		updateMenuShop();				break;
			case 15:		updateMenuHeros();				break;
			case 16:		updateMenuLevel();				break;
			case 17:		updateMenuLevelPause();			break;
			case 18:		updateMenuLevelEnd();			break;
			
			case 20:		updateLevel();					break;
			case 21:		updateLevelFail();				break;
			case 22:		UpdateLevelFailPre();			break;
			
			case 92:    	cCMGameOpening.UpdateExit(s_g); break;
		}
		
		// The trail and effects are updated and painted after the state, every frame, so they draw
		// on top of it.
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
		// freeImages above runs before s_nGameState is overwritten, so it releases the outgoing
		// state's images; loadImages at the end then loads the incoming state's.
		cAirAd.getInstance().hideAD();
		// 调整声音
		switch (state)
		{
			    case 11:
				cSound.stopSound( s_gameSounds[1]);
				cSound.playSound( s_gameSounds[0], 0 );
				freeLevelImages();
				break;
			    case 12:
			    	cAirAd.getInstance().showAD(4);
					s_nMenuItemCur = 0;
				break;
			    case 13:
			    	cAirAd.getInstance().showAD(0);
			    	break;
			    case 14:cAirAd.getInstance().showAD(4);break;
			    case 16:{
			    	cAirAd.getInstance().showAD(0);
			    	EndlessModeUnlock = true;
			    	ItemModeUnlock = true;
			    	};break;
			    case 17: cAirAd.getInstance().showAD(1);break;
				
			    case 18:
					// The flag banks the score only once until the next switch into state 20
					// clears it, so re-entering the end screen does not pay out again.
					if(!s_bAddMoney){
				 		s_money += s_nScore;
				 		saveShop();
				 		s_bAddMoney = true;
				 		Toast.makeText(MidletBridge.instance,  "获得"+s_nScore+"金币！", Toast.LENGTH_LONG).show();
					}
					break;
			    case 20:
					freeMenuImages();
					cSound.stopSound( s_gameSounds[0]);
					cSound.playSound( s_gameSounds[1], 0 );
					// s_nGameState still holds the outgoing state here, so clouds are
					// re-randomized only when a level starts from the level menu (16). Entering 20
					// from any other state keeps the current cloud positions.
					if(s_nGameState==16){
					for (int i = 0; i < s_nMapCloudImageID.length; i++) 
					{
						s_nMapCloudX[i] = cUtil.math_rand(0,800);
						s_nMapCloudY[i] = cUtil.math_rand(0,240);
						s_nMapCloudVX[i] = cUtil.math_rand(1,2);
						
						// 初始化图片ID值
						switch (s_nLevelMap)
						{
							case 0:			s_nMapCloudImageID[i] = cUtil.math_rand(87,88);				break;
							case 1:			s_nMapCloudImageID[i] = cUtil.math_rand(92,95);				break;
							// -1 gives map 2 no cloud image, and a map index above 4 keeps the IDs
							// from the previous level.
							case 2: 		s_nMapCloudImageID[i] = -1;									break;
							case 3: 		s_nMapCloudImageID[i] = cUtil.math_rand(104,105);			break;
							case 4:			s_nMapCloudImageID[i] = cUtil.math_rand(110,113);			break;
							
						}
					}
					}
					if (s_bAddMoney)
					{
						s_bAddMoney = false;
					}
					break;
				
			   case 22:
			   {
				cAirAd.getInstance().showAD(1);
				break;
			   }
			default:							break;
		}
		
		// Every switch restarts the init step and the menu scroll and press animations, whatever
		// the target state.
		s_nGameInitStep = 0;
		s_nMenuItemCur = 0;
		s_nMenuPressEffectStep = 0;
		s_nMenuBackX = 0;
		s_nMenuScrollSelectFrame = 0;
		s_nMenuScrollY = -70;
		s_nMenuScrollH = 0;
		s_nMenuScrollClose = false;
		
		// Saved before overwriting so the previous state can still be read after the switch.
		s_nGameStatePrev = s_nGameState;
		s_nGameState = state;
		
		cPaint.s_nFrameCount = 0;
		cPaint.clearKey();
		// Collection runs after the old images are freed and before the new ones are loaded.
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
	 * Returns true when the current drag point lies inside the rectangle or the newest
	 * pointer-trail segment crosses it. The cut endpoints in s_nRectBeCuted* are set only on a
	 * true result.
	 */
	public static boolean checkRectBeCuted(int x, int y, int w, int h)
	{
		boolean ret = false;
		
		// Drag points outside the 800 x 480 screen skip the direct hit test and fall through to
		// the trail test.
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
			
			// The trail test needs a top node that has a next node and a positive bulk; otherwise
			// there is no segment and the result is false.
			if (nPreNodeID < 0	|| cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext < 0 
					|| cPointerLight.s_pointerLight[nPreNodeID].m_nNodeBulk <= 0)			
				return ret;
			
			int nIntersectNum, nIntersectNumCur = 0;
			int p1x, p1y, p2x, p2y;
			
			p1x = cPointerLight.s_pointerLight[nPreNodeID].m_nNodeX;
			p1y = cPointerLight.s_pointerLight[nPreNodeID].m_nNodeY;
			p2x = cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext].m_nNodeX;
			p2y = cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[nPreNodeID].m_nNodeIDNext].m_nNodeY;
			nIntersectNum = cUtil.math_calLineRectIntersectPoint(p1x, p1y, p2x, p2y, x, y, w, h);		
			nIntersectNumCur += nIntersectNum;
			
			if (nIntersectNumCur < 1)
			{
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
		cEffect.createEffect(14, x, y, 0, 0, 0);
	}
	
	private void 暂停恢复声音()
	{
	}
	
    public static void interruptAllSound()
	{
		// s_gameSounds stays null until sounds are loaded, and the loop expects it to have at
		// least SOUND_NAME.length entries.
		if(s_gameSounds != null)
			for(int i = 0; i<SOUND_NAME.length; i++)
				cSound.interruptSound(s_gameSounds[i]);
	}
	
	public static void resumeAllSound()
	{
		if(s_gameSounds != null)
		for(int i = 0; i<SOUND_NAME.length; i++)
			cSound.resumeSound(s_gameSounds[i]);
	}
	
	private void 释放加载图像()
	{
	}
	
	private void 初始化游戏(){
	}
	
	/**
	 * One-time setup. The arrays are sized from the name tables, so every slot starts null and
	 * must exist before any loadImage or sound load. After setup it switches to state 1.
	 */
	public static void updateGamePre()throws Exception{
		// #游戏图片
		s_gameImages = new Image[IMAGE_NAME.length];
		// #游戏音乐
		s_gameSounds = new cSound[SOUND_NAME.length];
		// #文字字模
		cString.initTextSystem(s_g);
		// #初始化光标
		cPointerLight.initPointerLight();	
		//初始化 特效
		cEffect.initEffects();
		// 游戏设置
		loadOption();
		//载入英雄
		loadHeros();
		//载入商店商品
		loadShop();
		/* 切换状态 */
		setGameState(1);
	}
	
	/**
	 * 游戏初始化(分N帧)
	 * @throws Exception 
	 */
	public static void updateGameInit() throws Exception{
		// Each call advances one step, spreading the work over several frames. Steps 1 to 4 keep
		// finish false, so the opening starts on the fifth call; state 2 waits for its end, which
		// switches to state 3.
		boolean finish = true;
		++s_nGameInitStep;
		if(s_nGameInitStep == 1){
			finish = false;
		}else if(s_nGameInitStep == 2){
			// #游戏记录数据
			finish = false;
			// Reads or writes the record into s_recordData, which must already be allocated before
			// this step runs.
			cUtil.record_recordStore("/ninja.sav", s_recordData,false);
		}else if(s_nGameInitStep == 3){
			finish = false;
		}else if(s_nGameInitStep == 4){
			// #游戏音乐
			finish = false;
			for(int i=0;i<SOUND_NAME.length;i++){
				// Only sounds 0 and 1 are loaded with the flag set to true; every other sound gets
				// false.
				if(i==0||i==1){
					s_gameSounds[i] = cSound.loadSound(SOUND_NAME[i],true);
				}else{
					s_gameSounds[i] = cSound.loadSound(SOUND_NAME[i],false);
				}
				
			}
			
		}
		
		/* LOGO */
		cGraphic.drawImage(s_g, s_gameImages[78], 400, 240, 3);
		
		/* 重新对准状态 */
		if(finish)
		{
			setGameState(2);
			cCMGameOpening.ShowOpening();
		}
	}
	
	public static void updatePressAnyKey(){
		cGraphic.fillBlackBackground(s_g);
		drawMenuBack(s_g);
		// Intro timeline by frame count: frames 0-9 hold both images still, frames 10-14 slide
		// them apart, and frame 15 leaves the screen.
		if(cPaint.s_nFrameCount<10)
		{
			cGraphic.drawImage(s_g, s_gameImages[126], 0, 480,36);
			cGraphic.drawImage(s_g, s_gameImages[284], 240, 50,20);
		}
		else if(cPaint.s_nFrameCount<15)
		{
			// The == test plays the slide sound once, on the first sliding frame, and not on every
			// frame.
			if(cPaint.s_nFrameCount==10)
			{
				cSound.playSound(s_gameSounds[13],0);
			}
			// Moves 200 px per frame in opposite directions; at frame 14 image 126 is at x = -800
			// and image 284 at x = 1040.
			cGraphic.drawImage(s_g, s_gameImages[126], 0-(cPaint.s_nFrameCount-10)*200, 480,36);
			cGraphic.drawImage(s_g, s_gameImages[284], (cPaint.s_nFrameCount-10)*200+240, 50,20);
		}
		else if(cPaint.s_nFrameCount==15)
		{
			// Sound 0 is played right after the switch to state 11.
			setGameState(11);
			cSound.playSound(s_gameSounds[0],0);
		}
		// The black overlay fades in steps of 45: frame 0 gives 255, frame 5 gives 30, and frame 6
		// gives -15, so only frames 0-5 draw it.
		int alpha = 255-cPaint.s_nFrameCount*45;
		if(alpha>0)
		{
			cGraphic.fillAlphaBackground(s_g, 0X000000, alpha);
		}
	}
	
	/////////////////////////////////////////////////////
//	页面
	/////////////////////////////////////////////////////
	/**
	 * 主菜单
	 */
	private void 主菜单(){
	}

	
	
	
	/**
	 * 加载图片
	 * @param state 游戏状态
	 */
	public static void loadImages(int state)
	{
		// Loads the images a state needs. States not listed load nothing. Because loadImage skips
		// filled slots, images shared between states are not loaded twice.
		switch(state)
		{
			case 1:
				loadImage(79);
				loadImage(78);
				loadImage(281);
				loadImage(282);
				loadImage(283);
				loadImage(125);
				break;
			case 3:
				LoadCurrentBack(s_nLevelMap);
				loadImage(116);
				loadImage(124);
				loadImage(284);
				loadImage(126);
				loadImage(123);
				loadImage(285);
				loadImage(181);
				loadImage(180);
				loadImage(183);
				loadImage(182);
				loadImage(185);
				loadImage(184);
				loadImage(168);
				// Menu tables use columns 0-2 here. Option tables use columns 0-4 in state 12 and
				// columns 5-6 in state 20, and each state frees the same columns.
				for(int i=0;i<MENU_MAIN.length;i++){
					loadImage(MENU_MAIN[i][0]);
					loadImage(MENU_MAIN[i][1]);
					loadImage(MENU_MAIN[i][2]);
				}
				break;
			case 11:
				// When coming from state 3, these images are still loaded, because state 3 loaded
				// the same set and freeImages(3) releases only 284, 126 and 123.
				if(s_nGameStatePrev!=3)
				{
					LoadCurrentBack(s_nLevelMap);
					loadImage(116);
					loadImage(124);
					loadImage(285);
					loadImage(181);
					loadImage(180);
					loadImage(183);
					loadImage(182);
					loadImage(185);
					loadImage(184);
					loadImage(168);
					for(int i=0;i<MENU_MAIN.length;i++){
						loadImage(MENU_MAIN[i][0]);
						loadImage(MENU_MAIN[i][1]);
						loadImage(MENU_MAIN[i][2]);
					}
				}
				break;
			case 12:
				LoadCurrentBack(s_nLevelMap);
				loadImage(116);
				loadImage(124);
				loadImage(179);
				loadImage(178);
				loadImage(238);
				loadImage(239);
				loadImage(236);
				loadImage(237);
				loadImage(234);
				loadImage(235);
				loadImage(206);
				loadImage(207);
				loadImage(292);
				for(int i=0;i<OPTION_MAP.length;i++){
					loadImage(OPTION_MAP[i][0]);
					loadImage(OPTION_MAP[i][1]);
					loadImage(OPTION_MAP[i][2]);
					loadImage(OPTION_MAP[i][3]);
					loadImage(OPTION_MAP[i][4]);
				}
				for(int i=0;i<OPTION_WEAPON.length;i++){
					loadImage(OPTION_WEAPON[i][0]);
					loadImage(OPTION_WEAPON[i][1]);
					loadImage(OPTION_WEAPON[i][2]);
					loadImage(OPTION_WEAPON[i][3]);
					loadImage(OPTION_WEAPON[i][4]);
				}
				loadImage(240);
				loadImage(277);
				break;
			case 13:
				LoadCurrentBack(s_nLevelMap);
				loadImage(116);
				loadImage(124);
				loadImage(127);
				loadImage(128);
				break;
			case 14:
				LoadCurrentBack(s_nLevelMap);
				loadImage(124);
				loadImage(127);
				loadImage(133);
				loadImage(129);
				loadImage(241);
				loadImage(242);
				loadImage(243);
				loadImage(246);
				loadImage(240);
				loadImage(245);
				loadImage(244);
				loadImage(276);
				loadImage(277);
				break;
			case 15:
				
				//图片
				loadImage(124);
				loadImage(127);
				loadImage(129);
				loadImage(130);
				loadImage(131);
				loadImage(132);
				loadImage(133);
				loadImage(134);
				loadImage(135);
				loadImage(136);
				loadImage(137);
				loadImage(138);
				loadImage(139);
				loadImage(140);
				
				break;
			case 16:
				LoadCurrentBack(s_nLevelMap);
				loadImage(116);
				loadImage(124);
				loadImage(127);
				loadImage(160);
				for(int i=0;i<MENU_LEVEL.length;i++){
					loadImage(MENU_LEVEL[i][0]);
					loadImage(MENU_LEVEL[i][1]);
					loadImage(MENU_LEVEL[i][2]);
				}
				loadImage(298);
				loadImage(299);
				loadImage(240);
				loadImage(277);
				break;
			case 17:
				loadImage(119);
				loadImage(122);
				loadImage(117);
				loadImage(118);
				loadImage(121);
				loadImage(120);
				for(int i=0;i<MENU_PAUSE.length;i++){
					loadImage(MENU_PAUSE[i][0]);
				}
				break;
			case 18:
				loadImage(119);
				loadImage(122);
				loadImage(117);
				loadImage(118);
				loadImage(121);
				loadImage(120);
				
				loadImage(275);
				loadImage(147);
				loadImage(146);
				loadImage(142);
				loadImage(141);
				for(int i=0;i<MENU_LEVELEND.length;i++){
					loadImage(MENU_LEVELEND[i][0]);
				}
				loadImage(300);
				loadImage(301);
				loadImage(302);
				break;
			case 20:
				loadImage(276);
				loadImage(14);
				loadImage(1);
				loadImage(16);
				loadImage(268);
				loadImage(269);
				loadImage(270);
				loadImage(271);
				loadImage(272);
				loadImage(273);
				loadImage(274);
				loadImage(2);
				loadImage(3);
				loadImage(4);
				loadImage(5);
				loadImage(6);
				loadImage(7);
				loadImage(8);
				loadImage(52);
				loadImage(53);
				for(int i=0;i<OPTION_MAP.length;i++){
					loadImage(OPTION_MAP[i][5]);
					loadImage(OPTION_MAP[i][6]);
				}
				for(int i=0;i<OPTION_WEAPON.length;i++){
					loadImage(OPTION_WEAPON[i][5]);
					loadImage(OPTION_WEAPON[i][6]);
				}
				for(int i=0;i<NINJAS.length;i++){
					loadImage(NINJAS[i][1]);
					loadImage(NINJAS[i][0]);
					loadImage(NINJAS[i][2]);
				}
				// 地图图片
				switch(s_nLevelMap){
					case 0:
						loadImage(80);
						loadImage(81);
						loadImage(82);
						loadImage(83);
						loadImage(84);
						loadImage(85);
						loadImage(86);
						loadImage(87);
						loadImage(88);
						break;
					case 1:
						loadImage(89);
						loadImage(90);
						loadImage(91);
						loadImage(92);
						loadImage(93);
						loadImage(94);
						loadImage(95);
						break;
					case 2:
						loadImage(96);
						loadImage(97);
						loadImage(98);
						break;
					case 3:
						loadImage(99);
						loadImage(100);
						loadImage(101);
						loadImage(102);
						loadImage(103);
						loadImage(104);
						loadImage(105);
						break;
					case 4:
						loadImage(106);
						loadImage(107);
						loadImage(108);
						loadImage(109);
						loadImage(110);
						loadImage(111);
						loadImage(112);
						loadImage(113);
						break;
					default:
						break;
				}
				// 关卡类型图片
				switch(s_nLevelType){
					case 1:
						loadImage(72);
						loadImage(73);
						loadImage(46);
						loadImage(48);
						loadImage(50);
						loadImage(47);
						loadImage(49);
						loadImage(51);
						loadImage(13);
						break;
					case 2:
						loadImage(76);
						loadImage(77);
						loadImage(278);
						loadImage(279);
						loadImage(280);
						break;
					case 3:
						loadImage(74);
						loadImage(75);
						loadImage(278);
						loadImage(279);
						loadImage(280);
						loadImage(32);
						loadImage(37);
						loadImage(34);
						loadImage(33);
						loadImage(36);
						loadImage(35);
						loadImage(9);
						loadImage(10);
						loadImage(11);
						loadImage(12);
						loadImage(22);
						loadImage(23);
						//物品
						for(int i=0;i<ITEMS.length;i++){
							loadImage(ITEMS[i][0]);
							loadImage(ITEMS[i][1]);
							loadImage(ITEMS[i][2]);
							loadImage(ITEMS[i][3]);
							loadImage(ITEMS[i][4]);
						}
						break;
					default:
						break;
				}
				break;
			case 21:
				loadImage(15);
				loadImage(17);
				break;			
			case 22:
				loadImage(119);
				loadImage(122);
				loadImage(117);
				loadImage(118);
				loadImage(121);
				loadImage(120);
				for(int i=0;i<MENU_PAUSE.length;i++){
					loadImage(MENU_PAUSE[i][0]);
				}
				loadImage(296);
				loadImage(294);
				loadImage(295);
				loadImage(303);
				loadImage(241);
				loadImage(243);
				loadImage(242);
				loadImage(276);
				break;
			case 92:
				loadImage(290);
				break;
			default:
				break;
		}
	}
	
	/**
	 * 卸载图片
	 * @param state 游戏状态
	 */
	public static void freeImages(int state)
	{
		// Frees only the images that belong to this state alone. Shared ones such as 116 and 124
		// stay loaded until freeMenuImages runs.
		switch(state)
		{
			case 1:
				freeImage(79);
				freeImage(78);
				break;
			case 3:
				freeImage(284);
				freeImage(126);
				freeImage(123);
				break;
			case 11:
				freeImage(285);
				freeImage(181);
				freeImage(180);
				freeImage(183);
				freeImage(182);
				freeImage(185);
				freeImage(184);
				freeImage(168);
				for(int i=0;i<MENU_MAIN.length;i++){
					freeImage(MENU_MAIN[i][0]);
					freeImage(MENU_MAIN[i][1]);
					freeImage(MENU_MAIN[i][2]);
				}
				break;
			case 12:
				freeImage(179);
				freeImage(178);
				freeImage(238);
				freeImage(239);
				freeImage(236);
				freeImage(237);
				freeImage(234);
				freeImage(235);
				freeImage(206);
				freeImage(207);
				freeImage(292);
				for(int i=0;i<OPTION_MAP.length;i++){
					freeImage(OPTION_MAP[i][0]);
					freeImage(OPTION_MAP[i][1]);
					freeImage(OPTION_MAP[i][2]);
					freeImage(OPTION_MAP[i][3]);
					freeImage(OPTION_MAP[i][4]);
				}
				for(int i=0;i<OPTION_WEAPON.length;i++){
					freeImage(OPTION_WEAPON[i][0]);
					freeImage(OPTION_WEAPON[i][1]);
					freeImage(OPTION_WEAPON[i][2]);
					freeImage(OPTION_WEAPON[i][3]);
					freeImage(OPTION_WEAPON[i][4]);
				}
				freeImage(240);
				freeImage(277);
				break;
			case 13:
				freeImage(127);
				freeImage(128);
				break;
			case 14:
				freeImage(127);
				freeImage(133);
				freeImage(129);
				freeImage(241);
				freeImage(242);
				freeImage(243);
				freeImage(246);
				freeImage(240);
				freeImage(245);
				freeImage(244);
				freeImage(276);
				freeImage(277);
				break;
			case 15:
				//图片
				freeImage(127);
				freeImage(129);
				freeImage(130);
				freeImage(131);
				freeImage(132);
				freeImage(133);
				freeImage(134);
				freeImage(135);
				freeImage(136);
				freeImage(137);
				freeImage(138);
				freeImage(139);
				freeImage(140);
				break;
			case 16:
				freeImage(127);
				freeImage(160);
				for(int i=0;i<MENU_LEVEL.length;i++){
					freeImage(MENU_LEVEL[i][0]);
					freeImage(MENU_LEVEL[i][1]);
					freeImage(MENU_LEVEL[i][2]);
				}
				freeImage(298);
				freeImage(299);
				freeImage(240);
				freeImage(277);
				break;
			case 17:
				freeImage(119);
				freeImage(122);
				freeImage(117);
				freeImage(118);
				freeImage(121);
				freeImage(120);
				for(int i=0;i<MENU_PAUSE.length;i++){
					freeImage(MENU_PAUSE[i][0]);
				}
				break;
			case 18:
				
				freeImage(119);
				freeImage(122);
				freeImage(117);
				freeImage(118);
				freeImage(121);
				freeImage(120);
				
				freeImage(275);
				freeImage(147);
				freeImage(146);
				freeImage(142);
				freeImage(141);
				for(int i=0;i<MENU_LEVELEND.length;i++){
					freeImage(MENU_LEVELEND[i][0]);
				}
				freeImage(300);
				freeImage(301);
				freeImage(302);
				break;
			case 21:
				freeImage(15);
				freeImage(17);
				break;
			case 22:
				freeImage(119);
				freeImage(122);
				freeImage(117);
				freeImage(118);
				freeImage(121);
				freeImage(120);
				for(int i=0;i<MENU_PAUSE.length;i++){
					freeImage(MENU_PAUSE[i][0]);
				}
				freeImage(296);
				freeImage(294);
				freeImage(295);
				freeImage(303);
				freeImage(241);
				freeImage(243);
				freeImage(242);
				freeImage(276);
				break;
			default:
				break;
		}
	}
	
	
	/**
	 * 加载图片
	 * @param index 图片序号
	 */
	public static void loadImage(int index)
	{
		// Out-of-range indices and slots that are already loaded are ignored, so this can be
		// called any number of times for the same index.
		if(index>=0&&index<s_gameImages.length&&s_gameImages[index]==null)
		{
			// The slot index is also the index into IMAGE_NAME, so both tables must stay in the
			// same order.
			s_gameImages[index] = cUtil.io_loadImage("/"+IMAGE_NAME[index]);
		}
	}
	
	/**
	 * 卸载图片
	 * @param index 图片序号
	 */
	public static void freeImage(int index)
	{
		// Clearing the slot after free() lets a later loadImage load the image again. Calling this
		// on an empty slot does nothing.
		if(index>=0&&index<s_gameImages.length&&s_gameImages[index]!=null)
		{
			s_gameImages[index].free();
			s_gameImages[index] = null;
		}
	}	

	/**
	 * 卸载主菜单图片
	 */
	public static void freeMenuImages()
	{
		// Frees every image used by the menu states, including the shared ones that freeImages
		// leaves loaded. Empty slots are skipped.
		freeImage(79);
		freeImage(78);
		freeImage(284);
		freeImage(123);
		freeImage(126);
		freeImage(127);
		freeImage(115);
		freeImage(116);
		freeImage(124);
		freeImage(285);
		freeImage(181);
		freeImage(180);
		freeImage(183);
		freeImage(182);
		freeImage(185);
		freeImage(184);
		freeImage(160);
		freeImage(125);
		for(int i=0;i<MENU_LEVEL.length;i++){
			freeImage(MENU_LEVEL[i][0]);
			freeImage(MENU_LEVEL[i][1]);
			freeImage(MENU_LEVEL[i][2]);
		}
		freeImage(168);
		for(int i=0;i<MENU_MAIN.length;i++){
			freeImage(MENU_MAIN[i][0]);
			freeImage(MENU_MAIN[i][1]);
			freeImage(MENU_MAIN[i][2]);
		}
	}
	

	/**
	 * 卸载关卡图片
	 */
	public static void freeLevelImages()
	{
		// Must run while s_nLevelType still holds the value used when state 20 loaded its images,
		// or the wrong type set is released.
		freeImage(276);
		freeImage(14);
		freeImage(1);
		freeImage(16);
		freeImage(268);
		freeImage(269);
		freeImage(270);
		freeImage(271);
		freeImage(272);
		freeImage(273);
		freeImage(274);
		freeImage(2);
		freeImage(3);
		freeImage(4);
		freeImage(5);
		freeImage(6);
		freeImage(7);
		freeImage(8);
		freeImage(52);
		freeImage(53);
		for(int i=0;i<OPTION_MAP.length;i++){
			freeImage(OPTION_MAP[i][5]);
			freeImage(OPTION_MAP[i][6]);
		}
		for(int i=0;i<OPTION_WEAPON.length;i++){
			freeImage(OPTION_WEAPON[i][5]);
			freeImage(OPTION_WEAPON[i][6]);
		}
		for(int i=0;i<NINJAS.length;i++){
			freeImage(NINJAS[i][1]);
			freeImage(NINJAS[i][0]);
			freeImage(NINJAS[i][2]);
		}
		switch(s_nLevelType){
			case 1:
				freeImage(72);
				freeImage(73);
				freeImage(46);
				freeImage(48);
				freeImage(50);
				freeImage(47);
				freeImage(49);
				freeImage(51);
				freeImage(13);
				break;
			case 2:
				freeImage(76);
				freeImage(77);
				freeImage(278);
				freeImage(279);
				freeImage(280);
				break;
		
			case 3:
				freeImage(74);
				freeImage(75);
				freeImage(278);
				freeImage(279);
				freeImage(280);
				freeImage(32);
				freeImage(37);
				freeImage(34);
				freeImage(33);
				freeImage(36);
				freeImage(35);
				freeImage(9);
				freeImage(10);
				freeImage(11);
				freeImage(12);
				freeImage(22);
				freeImage(23);
				//物品
				for(int i=0;i<ITEMS.length;i++){
					freeImage(ITEMS[i][0]);
					freeImage(ITEMS[i][1]);
					freeImage(ITEMS[i][2]);
					freeImage(ITEMS[i][3]);
					freeImage(ITEMS[i][4]);
				}
				break;
			default:
				break;
		}
		
	
		
	}
	
	/**
	 * Runs once per frame. s_nMenuPressEffectStep is a countdown: a press sets it, the bottom of
	 * the method decrements it, and the chosen action fires on the frame it reads 1. New input is
	 * accepted only while it is 0.
	 */
	public static void updateMenuMain()
	{
		cGraphic.fillBlackBackground(s_g);

		drawMenuBack(s_g);	
		if (s_gameImages[285] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[285], 0, 0,20);
		}
		for(int i=0;i<MENU_MAIN.length;i++)
		{
			int x=MENU_MAIN_X[i];
			int y=MENU_MAIN_Y[i];
			// Strips at MENU_MAIN[i][1] and [i][2] are assumed to hold 5 equal frames side by
			// side, so each frame is width/5.
			if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur ==i)
			{
				if (s_gameImages[MENU_MAIN[i][2]] != null)
				{
					int w = s_gameImages[MENU_MAIN[i][2]].getWidth() / 5;
					cGraphic.drawRegion(s_g, s_gameImages[MENU_MAIN[i][2]], (5 - s_nMenuPressEffectStep) * w, 0, w, s_gameImages[MENU_MAIN[i][2]].getHeight(), 0, x, y, 3);
				}
			}
			else
			{
				// Intro strip: frame count 0..4 picks the column. After that the static image
				// [i][0] is drawn.
				if(cPaint.s_nFrameCount<5)
				{
					if (s_gameImages[MENU_MAIN[i][1]] != null)
					{
						int w = s_gameImages[MENU_MAIN[i][1]].getWidth() / 5;
						cGraphic.drawRegion(s_g, s_gameImages[MENU_MAIN[i][1]], cPaint.s_nFrameCount * w, 0, w, s_gameImages[MENU_MAIN[i][1]].getHeight(), 0, x, y, 3);
					}
				}
				else
				{
					if (s_gameImages[MENU_MAIN[i][0]] != null)
					{
						cGraphic.drawImage(s_g, s_gameImages[MENU_MAIN[i][0]], x, y,3);
					}
				}
			}
			
		}	
		if (s_gameImages[168] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[168], 310,420,20);
		}
		
		
		int x=50;
		int y=390;
		// Pressed toggles and the exit button are offset by one pixel while the countdown runs.
		if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur==MENU_MAIN.length+1)
		{
			x++;
			y++;
		}
		if (s_bMusicOn)
		{
			if (s_gameImages[181] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[181], x,y, 20);
			}
		}
		else
		{
			if (s_gameImages[180] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[180], x,y, 20);
			}
		}
		
		x=130;
		y=390;
		if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur==MENU_MAIN.length+2)
		{
			x++;
			y++;
		}
		if (s_bSoundOn)
		{
			if (s_gameImages[183] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[183], x,y, 20);
			}
		}
		else
		{
			if (s_gameImages[182] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[182], x,y, 20);
			}
		}
		
		x=210;
		y=390;
		if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur==MENU_MAIN.length+3)
		{
			x++;
			y++;
		}
		if (s_bViborOn)
		{
			if (s_gameImages[185] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[185],x,y, 20);
			}
		}
		else
		{
			if (s_gameImages[184] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[184],x,y, 20);
			}
		}
		
		x=700;
		y=380;
		if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur==MENU_MAIN.length)
		{
			x++;
			y++;
		}
		if (s_gameImages[124] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[124],x,y, 20);
		}
		// Input is ignored until the intro strip has finished (frame count above 5), and while a
		// press animation is still running.
		if (s_nMenuPressEffectStep == 0 && cPaint.s_nFrameCount > 5)
		{
			if (cPaint.isKeyPressed(4))
			{
				cInput.showExit();
			}
			else if (cPaint.isPointerPressed(700, 380, s_gameImages[124].getWidth(), s_gameImages[124].getHeight()))
			{
				s_nMenuItemCur = MENU_MAIN.length;
				// 2 becomes 1 in this same frame, so the button is drawn shifted by one pixel for
				// a single frame and then acts.
				s_nMenuPressEffectStep = 2;
			}
			
			else if (s_gameImages[181] != null && cPaint.isPointerPressed( 50, 390, s_gameImages[181].getWidth(), s_gameImages[181].getHeight()))
			{
				s_nMenuItemCur = MENU_MAIN.length+ 1;
				s_nMenuPressEffectStep = 2;
			}
			else if (s_gameImages[183] != null && cPaint.isPointerPressed( 130, 390, s_gameImages[183].getWidth(), s_gameImages[183].getHeight()))
			{
				s_nMenuItemCur = MENU_MAIN.length+ 2;
				s_nMenuPressEffectStep = 2;
			}
			else if (s_gameImages[185] != null && cPaint.isPointerPressed( 210, 390, s_gameImages[185].getWidth(), s_gameImages[185].getHeight()))
			{
				s_nMenuItemCur = MENU_MAIN.length+ 3;
				s_nMenuPressEffectStep = 2;
			}
			else
			{
				for(int i=0;i<MENU_MAIN.length;i++)
				{
					x=MENU_MAIN_X[i];
					y=MENU_MAIN_Y[i];
					// Hits only the centre half of the icon: x - w/4 with width w/2. This is
					// either a swipe crossing that rectangle or a tap within w/2 of the centre.
					if (s_gameImages[MENU_MAIN[i][0]] != null && (checkRectBeCuted(x-(s_gameImages[MENU_MAIN[i][0]].getWidth()>>2), y-(s_gameImages[MENU_MAIN[i][0]].getHeight()>>2), s_gameImages[MENU_MAIN[i][0]].getWidth()>>1, s_gameImages[MENU_MAIN[i][0]].getHeight()>>1) || cPaint.isPointerPressed(x, y, s_gameImages[MENU_MAIN[i][0]].getWidth()>>1)))
					{
						s_nMenuItemCur = i;
						// 6 is decremented to 5 in this same frame, so later frames draw press
						// frames (5-5)*w = 0 through (5-1)*w = 4*w, and the action fires with the
						// last frame. A 6th frame would need a larger start value.
						s_nMenuPressEffectStep = 6;
						addCutEffect(x, y);
						break;
					}
				}
			}
		}

		if (s_nMenuPressEffectStep == 1)
		{
			if (s_nMenuItemCur == MENU_MAIN.length)
			{
				cInput.showExit();
			}
			else if (s_nMenuItemCur == MENU_MAIN.length + 1)
			{
				// Toggling starts or stops the sound right away so the player hears the new
				// setting.
				s_bMusicOn = !s_bMusicOn;
				if (s_bMusicOn)
				{
					cSound.playSound(s_gameSounds[0], 0);
				}
				else
				{
					cSound.stopSound(s_gameSounds[0]);
				}
			}
			else if (s_nMenuItemCur == MENU_MAIN.length + 2)
			{
				s_bSoundOn = !s_bSoundOn;
				if (s_bSoundOn)
				{
					cSound.playSound(s_gameSounds[12], 0);
				}
				else
				{
					cSound.stopSound(s_gameSounds[12]);
				}
			}
			else if (s_nMenuItemCur == MENU_MAIN.length + 3)
			{
				s_bViborOn = !s_bViborOn;
				if(s_bViborOn)
				{
					// Only turning vibration on gives feedback. Turning it off is silent.
					cSound.playVibor();
				}
			}
			else if (s_nMenuItemCur == MENU_MAIN.length + 4)
			{
				
			}
			else if (s_nMenuItemCur == MENU_MAIN.length + 5)
			{
				
			}
			else
			{
				if (s_nMenuItemCur == 0)
				{
					setGameState(16);
				}
				else if (s_nMenuItemCur == 1)
				{			
					setGameState(12);
				}
				else if (s_nMenuItemCur == 2)
				{			
					setGameState(14);
				}
				else if(s_nMenuItemCur==3)
				{
					setGameState(13);
				}
				else if(s_nMenuItemCur==4)
				{
					cWiGame.openALlRank();
				}
			}
		}
		if (s_nMenuPressEffectStep > 0)
		{
			s_nMenuPressEffectStep--;
		}
	}

	private void 模式菜单()
	{

	}
	public static void updateMenuLevel()
	{
		cGraphic.fillBlackBackground(s_g);

		drawMenuBack(s_g);		
		if (s_gameImages[160] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[160], 0, 0,20);
		}
		
		if (s_gameImages[127] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[127], 0, 480,36);
		}
		int x=700;
		int y=380;
		if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur == 3)
		{
			x++;
			y++;		
		}
		if (s_gameImages[124] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[124],x,y, 20);
		}
		drawBeautyNum(s_g,s_money, s_gameImages[240].getWidth() * 3 / 2 + 30, 100, 20, 277);
		cGraphic.drawImage(s_g,s_gameImages[240], 30, 98,20);

		
		for(int i=0;i<MENU_LEVEL.length;i++)
		{
			x=MENU_LEVEL_X[i];
			y=MENU_LEVEL_Y[i];
			
			if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur ==i)
			{
				// Locked modes get no press strip, only their lock overlay.
				if(i == 0||i==1&&EndlessModeUnlock||i==2&&ItemModeUnlock)
				{
					if (s_gameImages[MENU_LEVEL[i][2]] != null)
					{
						int w = s_gameImages[MENU_LEVEL[i][2]].getWidth() / 5;
						cGraphic.drawRegion(s_g, s_gameImages[MENU_LEVEL[i][2]], (5 - s_nMenuPressEffectStep) * w, 0, w, s_gameImages[MENU_LEVEL[i][2]].getHeight(), 0, x, y, 3);
					}
				}
				if(i==1&&!EndlessModeUnlock)
				{
					cGraphic.drawImage(s_g,s_gameImages[298],x,y,3);
				}
				if(i==2&&!ItemModeUnlock)
				{
					cGraphic.drawImage(s_g,s_gameImages[299],x,y,3);
				}
			}
			else
			{
				if(cPaint.s_nFrameCount<5)
				{
					if (s_gameImages[MENU_LEVEL[i][1]] != null)
					{
						int w = s_gameImages[MENU_LEVEL[i][1]].getWidth() / 5;
						cGraphic.drawRegion(s_g, s_gameImages[MENU_LEVEL[i][1]], cPaint.s_nFrameCount * w, 0, w, s_gameImages[MENU_LEVEL[i][1]].getHeight(), 0, x, y, 3);
					}
				}
				else
				{
					if (s_gameImages[MENU_LEVEL[i][0]] != null)
					{
						cGraphic.drawImage(s_g, s_gameImages[MENU_LEVEL[i][0]], x, y,3);
						if(i==1&&!EndlessModeUnlock)
						{
							cGraphic.drawImage(s_g,s_gameImages[298],x,y,3);
						}
						if(i==2&&!ItemModeUnlock)
						{
							cGraphic.drawImage(s_g,s_gameImages[299],x,y,3);
						}
					}
				}
			}
		}
		if (s_nMenuPressEffectStep == 0 && cPaint.s_nFrameCount > 5)
		{
			// Key 4 leaves this menu the same way the back button does.
			if (cPaint.isKeyPressed(4))
			{
				setGameState(11);
			}
			else if (cPaint.isPointerPressed(700, 380, s_gameImages[124].getWidth(), s_gameImages[124].getHeight()))
			{
				s_nMenuItemCur = 3;
				// 3 decrements to 2, so the back button stays shifted for two frames before
				// acting.
				s_nMenuPressEffectStep = 3;
			}
			else
			{
				for(int i=0;i<MENU_LEVEL.length;i++)
				{
					x=MENU_LEVEL_X[i];
					y=MENU_LEVEL_Y[i];
					if (s_gameImages[MENU_LEVEL[i][0]] != null && (checkRectBeCuted(x-(s_gameImages[MENU_LEVEL[i][0]].getWidth()>>2), y-(s_gameImages[MENU_LEVEL[i][0]].getHeight()>>2), s_gameImages[MENU_LEVEL[i][0]].getWidth()>>1, s_gameImages[MENU_LEVEL[i][0]].getHeight()>>1) || cPaint.isPointerPressed(x, y, s_gameImages[MENU_LEVEL[i][0]].getWidth()>>1)))
					{
						s_nMenuItemCur = i;
						s_nMenuPressEffectStep = 6;
						addCutEffect(x, y);
						break;
					}
				}
			}
		}

		if (s_nMenuPressEffectStep == 1)
		{
			// Menu item order differs from level ids: item 0 starts level 2, item 1 level 1 and
			// item 2 level 3.
			if(s_nMenuItemCur==0)
			{
				initLevel(2);
				setGameState(20);
			}
			else if(s_nMenuItemCur==1)
			{
				if(EndlessModeUnlock)
				{
					initLevel(1);
					setGameState(20);
				}
				else
				{
					// A locked mode asks for the unlock payment instead of starting.
					PayForUnlockLevel(1);
				}
			}
			else if(s_nMenuItemCur==2)
			{
				if(ItemModeUnlock)
				{
					initLevel(3);
					setGameState(20);
				}
				else
				{
					PayForUnlockLevel(2);
				}
			}
			else if (s_nMenuItemCur == 3)
			{
				setGameState(11);
			}
		}
		
		if (s_nMenuPressEffectStep > 0)
		{
			s_nMenuPressEffectStep--;
		}
	}
	private void 选项菜单()
	{
	    
	}
	
	//选项界面（0：地图，1：武器）
	public static void updateMenuOption()
	{
		// Holds half the width of image 179 so the arrows sit at the panel's edges. If the image
		// is missing it stays 0 and both arrows draw at x 400 plus or minus shake and 10.
		int x=0;
		drawMapBack();
		drawMapFront();
		if(s_gameImages[179]!=null)
		{
			x=s_gameImages[179].getWidth()>>1;
			cGraphic.drawImage(s_g,s_gameImages[179],400,210,3);
		}
		// drawBeautyNum returns the drawn width, so the coin icon lands 30 pixels left of the
		// number however many digits it has.
		int w=drawBeautyNum(s_g,s_money,670,10,24,277);
		cGraphic.drawImage(s_g,s_gameImages[240],670-w-30,8,20);
		//左右翻页箭头，随帧数来回晃动
		if(s_gameImages[178]!=null)
		{
			int shake;
			// The low four bits give a 16-frame cycle: 8 frames with offset 0, then 8 with offset
			// 2.
			if((cPaint.s_nFrameCount&0xf)<8)
			{
				shake=0;
			}
			else
			{
				shake=2;
			}
			cGraphic.drawImage(s_g,s_gameImages[178],400-x-shake+10,210,2,6);
			cGraphic.drawImage(s_g,s_gameImages[178],x+400+shake-10,210,10);
		}
		if(s_nMenuOptionType==0)
		{
			if(s_gameImages[238]!=null)
			{
				cGraphic.drawImage(s_g,s_gameImages[238],100,220,3);
			}
		}
		else if(s_nMenuOptionType==1&&s_gameImages[239]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[239],100,220,3);
		}
		int i;
		//当前选中项未解锁时显示解锁按钮
		if(s_gameImages[206]!=null)
		{
			for(i=0;i<MENU_OPTION_ITEM_X.length;i++)
			{
				if(i==s_nMenuItemCur)
				{
					if(s_nOptionMapLock[i]==0&&s_nMenuOptionType==0)
					{
						cGraphic.drawImage(s_g,s_gameImages[292],210,350,3);
					}
					else if(s_nOptionWeaponLock[i]==0&&s_nMenuOptionType==1)
					{
						cGraphic.drawImage(s_g,s_gameImages[292],210,350,3);
					}
				}
			}
		}
		int y;
		for(i=0;i<MENU_OPTION_ITEM_X.length;i++)
		{
			x=MENU_OPTION_ITEM_X[i];
			y=MENU_OPTION_ITEM_Y[i];
			if(s_nMenuOptionType==0)
			{
				// Lock value 0 draws the locked art, the overlay 234 and the unlock button. Value
				// 2 draws the 235 badge. Any other value is selectable.
				if(s_nOptionMapLock[i]==0)
				{
					if(s_gameImages[OPTION_MAP[i][1]]!=null)
					{
						cGraphic.drawImage(s_g,s_gameImages[OPTION_MAP[i][1]],x,y,3);
					}
				}
				else if(s_gameImages[OPTION_MAP[i][0]]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[OPTION_MAP[i][0]],x,y,3);
				}
				// Frame 236 marks the highlighted item. Image 237 marks the one in use
				// (s_nLevelMap for maps, s_nLinesType for weapons).
				if(i==s_nMenuItemCur&&s_gameImages[236]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[236],x,y,3);
				}
				if(s_gameImages[234]!=null&&s_nOptionMapLock[i]==0)
				{
					cGraphic.drawImage(s_g,s_gameImages[234],MENU_OPTION_ITEM_X[i],MENU_OPTION_ITEM_Y[i],3);
				}
				if(s_gameImages[235]!=null&&s_nOptionMapLock[i]==2)
				{
					cGraphic.drawImage(s_g,s_gameImages[235],MENU_OPTION_ITEM_X[i]+10,MENU_OPTION_ITEM_Y[i]-50,20);
				}
				if(s_gameImages[237]!=null&&i==s_nLevelMap)
				{
					cGraphic.drawImage(s_g,s_gameImages[237],MENU_OPTION_ITEM_X[i]+10,MENU_OPTION_ITEM_Y[i]-50,20);
				}
				if(s_nOptionMapBuy[i]!=0)
				{
					if(s_gameImages[OPTION_MAP[i][3]]!=null)
					{
						cGraphic.drawImage(s_g,s_gameImages[OPTION_MAP[i][3]],x-60,y-50,3);
					}
				}
				else if(s_gameImages[OPTION_MAP[i][2]]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[OPTION_MAP[i][2]],x-60,y-50,3);
				}
			}
			else if(s_nMenuOptionType==1)
			{
				if(s_nOptionWeaponLock[i]==0)
				{
					if(s_gameImages[OPTION_WEAPON[i][1]]!=null)
					{
						cGraphic.drawImage(s_g,s_gameImages[OPTION_WEAPON[i][1]],x,y,3);
					}
				}
				else if(s_gameImages[OPTION_WEAPON[i][0]]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[OPTION_WEAPON[i][0]],x,y,3);
				}
				if(i==s_nMenuItemCur&&s_gameImages[236]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[236],x,y,3);
				}
				if(s_gameImages[234]!=null&&s_nOptionWeaponLock[i]==0)
				{
					cGraphic.drawImage(s_g,s_gameImages[234],MENU_OPTION_ITEM_X[i],MENU_OPTION_ITEM_Y[i],3);
				}
				if(s_gameImages[235]!=null&&s_nOptionWeaponLock[i]==2)
				{
					cGraphic.drawImage(s_g,s_gameImages[235],MENU_OPTION_ITEM_X[i]+10,MENU_OPTION_ITEM_Y[i]-50,20);
				}
				if(s_gameImages[237]!=null&&i==cPointerLight.s_nLinesType)
				{
					cGraphic.drawImage(s_g,s_gameImages[237],MENU_OPTION_ITEM_X[i]+10,MENU_OPTION_ITEM_Y[i]-50,20);
				}
				if(s_nOptionWeaponBuy[i]!=0)
				{
					if(s_gameImages[OPTION_WEAPON[i][3]]!=null)
					{
						cGraphic.drawImage(s_g,s_gameImages[OPTION_WEAPON[i][3]],x-60,y-50,3);
					}
				}
				else if(s_gameImages[OPTION_WEAPON[i][2]]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[OPTION_WEAPON[i][2]],x-60,y-50,3);
				}
			}
		}
		//返回按钮
		x=700;
		y=380;
		// s_nMenuItemCur has two values past the items: length means the back button and length+1
		// means the page arrows.
		if(s_nMenuPressEffectStep>0&&s_nMenuItemCur==MENU_OPTION_ITEM_X.length)
		{
			x++;
			y++;
		}
		if(s_gameImages[124]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[124],x,y,20);
		}
		// New input is read only when no press countdown is running, so a second tap cannot start
		// over a pending action.
		if(s_nMenuPressEffectStep==0)
		{
			if(cPaint.isKeyPressed(4))
			{
				setGameState(s_nGameStatePrev);
			}
			else if(s_gameImages[124]!=null
					&&cPaint.isPointerPressed(700,380,s_gameImages[124].getWidth(),s_gameImages[124].getHeight()))
			{
				s_nMenuItemCur=MENU_OPTION_ITEM_X.length;
				// With the step at 3, the action at step 1 fires two frames after this one. This
				// lets the button draw shifted by one pixel while the countdown runs.
				s_nMenuPressEffectStep=3;
			}
			else if(!cPaint.isPointerReleased(400-(s_gameImages[179].getWidth()>>1),
					210-(s_gameImages[179].getHeight()>>1),50,s_gameImages[179].getHeight())
					&&!cPaint.isPointerReleased((s_gameImages[179].getWidth()>>1)+400-50,
					210-(s_gameImages[179].getHeight()>>1),50,s_gameImages[179].getHeight()))
			{
				// This loop runs only if neither arrow strip (50 pixels wide at each edge of image
				// 179) was released. Releasing on either strip goes to the else branch and flips
				// the page.
				for(i=0;i<MENU_OPTION_ITEM_X.length;i++)
				{
					x=MENU_OPTION_ITEM_X[i];
					y=MENU_OPTION_ITEM_Y[i];
					// The hit radius is taken from the weapon image on both pages. Setting the
					// step to 1 makes an item tap act in this same frame.
					if(s_gameImages[OPTION_WEAPON[i][0]]!=null
							&&cPaint.isPointerPressed(x,y,s_gameImages[OPTION_WEAPON[i][0]].getWidth()>>1))
					{
						s_nMenuItemCur=i;
						s_nMenuPressEffectStep=1;
						break;
					}
				}
			}
			else
			{
				//点击左右箭头切换地图/武器页
				s_nMenuItemCur=MENU_OPTION_ITEM_X.length+1;
				s_nMenuPressEffectStep=1;
			}
		}
		if(s_nMenuPressEffectStep==1)
		{
			if(s_nMenuItemCur==MENU_OPTION_ITEM_X.length)
			{
				setGameState(s_nGameStatePrev);
			}
			else if(s_nMenuItemCur==MENU_OPTION_ITEM_X.length+1)
			{
				// Toggles between 0 and 1, so any other value of s_nMenuOptionType becomes 1-value
				// and shows neither page.
				s_nMenuOptionType=1-s_nMenuOptionType;
				s_nMenuPressEffectStep=0;
				s_nMenuItemCur=0;
			}
			else if(s_nMenuOptionType==0)
			{
				if(s_nOptionMapLock[s_nMenuItemCur]!=0)
				{
					// A zero buy flag hands the item to the purchase routine. Only bought items
					// become the current map or weapon.
					if(s_nOptionMapBuy[s_nMenuItemCur]==0)
					{
						buyBack(s_nMenuItemCur);
					}
					else
					{
						// A lock value of 2 is cleared to 1 the first time the item is chosen,
						// which hides the 235 badge.
						if(s_nOptionMapLock[s_nMenuItemCur]==2)
						{
							s_nOptionMapLock[s_nMenuItemCur]=1;
						}
						FreePreviousBack(s_nLevelMap);
						s_nLevelMap=s_nMenuItemCur;
						LoadCurrentBack(s_nLevelMap);
						// Persisted right away so the choice survives a restart.
						saveOption();
					}
				}
			}
			else if(s_nMenuOptionType==1&&s_nOptionWeaponLock[s_nMenuItemCur]!=0)
			{
				if(s_nOptionWeaponBuy[s_nMenuItemCur]==0)
				{
					buyWeapon(s_nMenuItemCur);
				}
				else
				{
					if(s_nOptionWeaponLock[s_nMenuItemCur]==2)
					{
						s_nOptionWeaponLock[s_nMenuItemCur]=1;
					}
					cPointerLight.s_nLinesType=s_nMenuItemCur;
					cPointerLight.s_nParticlesType=s_nMenuItemCur;
					saveOption();
				}
			}
		}
		if(s_nMenuPressEffectStep>0)
		{
			s_nMenuPressEffectStep--;
		}
		//解锁按钮
		if(s_nMenuOptionType==0&&s_nMenuItemCur<s_nOptionMapLock.length)
		{
			if(s_nOptionMapLock[s_nMenuItemCur]==0
					&&cPaint.isPointerPressed(124,299,s_gameImages[292].getWidth(),s_gameImages[292].getHeight()))
			{
				PayForUnlock(s_nMenuItemCur,s_nOptionMapLock,s_nOptionMapBuy,4);
			}
		}
		else if(s_nMenuOptionType==1&&s_nMenuItemCur<s_nOptionWeaponLock.length&&s_nOptionWeaponLock[s_nMenuItemCur]==0
				&&cPaint.isPointerPressed(124,299,s_gameImages[292].getWidth(),s_gameImages[292].getHeight()))
		{
			PayForUnlock(s_nMenuItemCur,s_nOptionWeaponLock,s_nOptionWeaponBuy,3);
		}
	}
	
	//弹出确认框，花费200解锁物品（type 3：武器，4：地图）
	private static void PayForUnlock(final int s_nMenuItemCur,final byte[] target,final byte[] targetPay,final int type)
	{
		// The text row is type-3 (0 for weapons, 1 for maps) and the column is one below the item
		// index.
		new AlertDialog.Builder(MidletBridge.instance).setTitle("\u89e3\u9501\u7269\u54c1")
				.setMessage(new StringBuilder(String.valueOf(MAP_INFO[type-3][s_nMenuItemCur-1]))
				.append("\n\u4ef7\u683c200").toString())
				.setPositiveButton("\u786e\u5b9a",new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog,int which)
			{
				// This runs later, when the dialog is confirmed, not in the frame that opened it.
				// So it uses the final copies of the arguments rather than the current menu
				// fields.
				if(cGame.checkPay(200,type))
				{
					// For type 3 or 4 this 2 is reset to 1 just below, so the badge shows only for
					// other types.
					target[s_nMenuItemCur]=2;
					targetPay[s_nMenuItemCur]=1;
					cSound.playSound(cGame.s_gameSounds[8],0);
					// Money drops by the same 200 checked and shown in the dialog text.
					cGame.s_money-=200;
					if(type==3)
					{
						if(cGame.s_nOptionWeaponLock[s_nMenuItemCur]==2)
						{
							cGame.s_nOptionWeaponLock[s_nMenuItemCur]=1;
						}
						cPointerLight.s_nLinesType=s_nMenuItemCur;
						cPointerLight.s_nParticlesType=s_nMenuItemCur;
					}
					else if(type==4)
					{
						if(cGame.s_nOptionMapLock[s_nMenuItemCur]==2)
						{
							cGame.s_nOptionMapLock[s_nMenuItemCur]=1;
						}
						cGame.FreePreviousBack(cGame.s_nLevelMap);
						cGame.s_nLevelMap=s_nMenuItemCur;
						cGame.LoadCurrentBack(cGame.s_nLevelMap);
					}
					cGame.saveOption();
				}
			}
		}).setNegativeButton("\u53d6\u6d88",null).create().show();
	}
	
	private void 商店菜单() {}
	
	//商店界面
	public static void updateMenuShop()
	{
		cGraphic.fillBlackBackground(s_g);
		// The background matches the screen the shop was opened from. Any other previous state
		// gets only the black fill.
		if(s_nGameStatePrev==11)
		{
			drawMenuBack(s_g);
		}
		else if(s_nGameStatePrev==18||s_nGameStatePrev==17||s_nGameStatePrev==22)
		{
			drawMapBack();
			drawMapFront();
		}
		if(s_gameImages[129]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[129],420,210,3);
		}
		if(s_gameImages[133]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[133],170,130,20);
		}
		if(s_gameImages[246]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[246],170,90,20);
		}
		if(s_gameImages[241]!=null)
		{
			// The countdown (3, 2, 1) moves the pressed tile down and right by that many pixels.
			int off=0;
			if(s_nMenuItemCur==0)
			{
				off=s_nMenuPressEffectStep;
			}
			cGraphic.drawImage(s_g,s_gameImages[241],off+240,off+210,3);
			cGraphic.drawImage(s_g,s_gameImages[245],off+240,off+210,3);
		}
		if(s_gameImages[243]!=null)
		{
			int off=0;
			if(s_nMenuItemCur==1)
			{
				off=s_nMenuPressEffectStep;
			}
			cGraphic.drawImage(s_g,s_gameImages[243],off+420,off+210,3);
			cGraphic.drawImage(s_g,s_gameImages[245],off+420,off+210,3);
		}
		if(s_gameImages[242]!=null)
		{
			int off=0;
			if(s_nMenuItemCur==2)
			{
				off=s_nMenuPressEffectStep;
			}
			cGraphic.drawImage(s_g,s_gameImages[242],off+600,off+210,3);
			cGraphic.drawImage(s_g,s_gameImages[245],off+600,off+210,3);
		}
		if(s_gameImages[276]!=null)
		{
			drawBeautyNum(s_g,s_nShopItemNumEndless,265,235,20,276);
			drawBeautyNum(s_g,s_nShopItemNumTime,445,235,20,276);
			drawBeautyNum(s_g,s_nShopItemNumItem,625,235,20,276);
		}
		int w=0;
		if(s_gameImages[277]!=null)
		{
			w=drawBeautyNum(s_g,s_money,670,100,24,277);
			// These prices match the 200 charged in PayForUnlock.
			drawBeautyNum(s_g,200,250,280,20,277);
			drawBeautyNum(s_g,200,430,280,20,277);
			drawBeautyNum(s_g,200,610,280,20,277);
		}
		if(s_gameImages[240]!=null)
		{
			// w stays 0 if image 277 is missing, so the icon falls back to x 640.
			cGraphic.drawImage(s_g,s_gameImages[240],670-w-30,98,20);
			cGraphic.drawImage(s_g,s_gameImages[240],220,278,20);
			cGraphic.drawImage(s_g,s_gameImages[240],400,278,20);
			cGraphic.drawImage(s_g,s_gameImages[240],580,278,20);
		}
		if(s_gameImages[127]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[127],0,480,36);
		}
		int x=700;
		int y=380;
		if(s_nMenuPressEffectStep>0&&s_nMenuItemCur==3)
		{
			x++;
			y++;
		}
		if(s_gameImages[124]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[124],x,y,20);
		}
		if(s_nMenuPressEffectStep==0)
		{
			if(cPaint.isKeyPressed(4))
			{
				setGameState(s_nGameStatePrev);
			}
			else if(cPaint.isPointerPressed(700,380,s_gameImages[124].getWidth(),s_gameImages[124].getHeight()))
			{
				s_nMenuItemCur=3;
				s_nMenuPressEffectStep=3;
			}
			else if(s_gameImages[241]!=null&&cPaint.isPointerPressed(240,210,s_gameImages[241].getWidth()>>1))
			{
				s_nMenuItemCur=0;
				s_nMenuPressEffectStep=3;
			}
			else if(s_gameImages[243]!=null&&cPaint.isPointerPressed(420,210,s_gameImages[243].getWidth()>>1))
			{
				s_nMenuItemCur=1;
				s_nMenuPressEffectStep=3;
			}
			else if(s_gameImages[242]!=null&&cPaint.isPointerPressed(600,210,s_gameImages[242].getWidth()>>1))
			{
				s_nMenuItemCur=2;
				s_nMenuPressEffectStep=3;
			}
		}
		// Step 1 is the last frame of the countdown, when the pressed tile's action runs.
		if(s_nMenuPressEffectStep==1)
		{
			if(s_nMenuItemCur==0)
			{
				ShowItemDetail(0);
			}
			else if(s_nMenuItemCur==1)
			{
				ShowItemDetail(1);
			}
			else if(s_nMenuItemCur==2)
			{
				ShowItemDetail(2);
			}
			else if(s_nMenuItemCur==3)
			{
				setGameState(s_nGameStatePrev);
			}
		}
		if(s_nMenuPressEffectStep>0)
		{
			s_nMenuPressEffectStep--;
		}
	}
	
	private void 帮助菜单() {}
	
	//帮助界面
	public static void updateMenuHelp()
	{
		cGraphic.fillBlackBackground(s_g);
		drawMenuBack(s_g);
		if(s_gameImages[128]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[128],420,210,3);
		}
		if(s_gameImages[127]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[127],0,480,36);
		}
		int x=700;
		int y=380;
		if(s_nMenuPressEffectStep>0&&s_nMenuItemCur==0)
		{
			x++;
			y++;
		}
		if(s_gameImages[124]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[124],x,y,20);
		}
		if(s_nMenuPressEffectStep==0)
		{
			if(cPaint.isKeyPressed(4))
			{
				// Help always goes back to state 11 rather than to s_nGameStatePrev.
				setGameState(11);
			}
			else if(cPaint.isPointerPressed(700,380,s_gameImages[124].getWidth(),s_gameImages[124].getHeight()))
			{
				s_nMenuItemCur=0;
				s_nMenuPressEffectStep=3;
			}
		}
		if(s_nMenuPressEffectStep==1&&s_nMenuItemCur==0)
		{
			setGameState(11);
		}
		if(s_nMenuPressEffectStep>0)
		{
			s_nMenuPressEffectStep--;
		}
	}
	
	private void 排行榜菜单() {}
	
	//可存储
	public static int s_nScoreMax = 0;//最高分
	public static int s_nKillNumTotal = 0;//击杀总数
	
	public static boolean s_bFailFirstActive=false;//失败时首次更新的标识
	public static boolean s_bLevelNeedPause = false;//游戏是否需要暂停
	
	public static int s_nComboNum=0;
	public static int s_nScore=0;
	public static int s_nScoreShow=0;
	
	public static boolean s_bFail=false;//是否失败
	public static boolean s_bNewRecord=false;//是否新纪录
	
	public static int s_nOptionItemUnLockID=0;//解锁的项
	public static int s_nOptionItemUnLockTime=0;
	
	public static int s_nLostNum=0;//漏网数
	public static int s_nKillNum=0;//击杀数
	
	public static int s_nLevelItemDateIDCur=0;
	//无尽模式
	public static int s_nLife=0;
	public static int s_nScoreMaxEndless = 0;
	public static int s_nShopItemNumEndless=0;//商店中的数量
	public static int s_nLevelEndlessPreStep=0;
	public static int s_nLevelEndlessDateIDCur=0;
	//限时模式
	public static int s_nTime=0;
	public static int s_nScoreMaxTime=0;
	public static int s_nShopItemNumTime=0;//商店中的数量
	public static int s_nLevelTimeDateIDCur=0;
	//道具模式
	public static int s_nScoreMaxItem=0;
	public static int s_nShopItemNumItem=0;//商店中的数量
	public static int s_nItemmodeNum=0;
	public static boolean s_nItemmodeSkillKill=false;
	public static void updateMenuHeros(){
		cGraphic.fillBlackBackground(s_g);
		if(s_nGameStatePrev==11){
			drawMenuBack(s_g);
		}else if(s_nGameStatePrev==18){
			drawMapBack();
			drawMapFront();
		}
		if(s_gameImages[130]!=null){
			cGraphic.drawImage(s_g, s_gameImages[130], 100, 70, 20);
			cGraphic.drawImage(s_g, s_gameImages[130], 120, 70, 20);
			cGraphic.drawImage(s_g, s_gameImages[130], 140, 70, 20);
		}
		//三个类型按钮
		if(s_gameImages[132]!=null){
			cGraphic.drawImage(s_g, s_gameImages[132], 180, 32, 20);
		}
		if(s_gameImages[136]!=null){
			cGraphic.drawImage(s_g, s_gameImages[136], 250, 52, 17);
		}
		if(s_gameImages[132]!=null){
			cGraphic.drawImage(s_g, s_gameImages[132], 300, 32, 20);
		}
		if(s_gameImages[137]!=null){
			cGraphic.drawImage(s_g, s_gameImages[137], 370, 52, 17);
		}
		if(s_gameImages[132]!=null){
			cGraphic.drawImage(s_g, s_gameImages[132], 420, 32, 20);
		}
		if(s_gameImages[135]!=null){
			cGraphic.drawImage(s_g, s_gameImages[135], 490, 52, 17);
		}
		
		int x=0;
		int y=0;
		int xTitle=0;
		int yTitle=0;
		//无尽
		if(s_nMenuHerosType==1){
			x=140;
			y=70;
			xTitle=420;
			yTitle=32;
		}else if(s_nMenuHerosType==2){
			//限时
			x=120;
			y=70;
			xTitle=300;
			yTitle=32;
		}else if(s_nMenuHerosType==3){
			//道具
			x=100;
			y=70;
			xTitle=180;
			yTitle=32;
		}
		
		//静态字
		if(s_gameImages[129]!=null){
			cGraphic.drawImage(s_g, s_gameImages[129], x, y, 20);
		}
		//选中的标题
		if(s_gameImages[131]!=null){
			cGraphic.drawImage(s_g, s_gameImages[131], xTitle, yTitle, 20);
		}
		if(s_nMenuHerosType==1){
			if(s_gameImages[135]!=null){
				cGraphic.drawImage(s_g, s_gameImages[135], xTitle+70, yTitle+20, 17);
			}
		}else if(s_nMenuHerosType==2){
			if(s_gameImages[137]!=null){
				cGraphic.drawImage(s_g, s_gameImages[137], xTitle+70, yTitle+20, 17);
			}
		}else if(s_nMenuHerosType==3){
			if(s_gameImages[136]!=null){
				cGraphic.drawImage(s_g, s_gameImages[136], xTitle+70, yTitle+20, 17);
			}
		}
		
		if(s_gameImages[134]!=null){
			cGraphic.drawImage(s_g, s_gameImages[134], x+70, y+80, 20);
		}
		if(s_gameImages[133]!=null){
			cGraphic.drawImage(s_g, s_gameImages[133], x+130, y+40, 20);
		}
		if(s_gameImages[138]!=null){
			cGraphic.drawImage(s_g, s_gameImages[138], x+230, y+40, 17);
		}
		if(s_gameImages[139]!=null){
			cGraphic.drawImage(s_g, s_gameImages[139], x+375, y+40, 17);
		}
		if(s_gameImages[140]!=null){
			cGraphic.drawImage(s_g, s_gameImages[140], x+520, y+40, 17);
		}
		//动态字：名字、名次、得分，同分同名次
		int num=1;
		y+=90;
		switch(s_nMenuHerosType){
			case 1:
				for(int i=0;i<5;i++){
					// A row whose first two name bytes are both zero counts as empty and gets
					// blank strings.
					if(!(s_nEndlessHerosName[i][0]==0&&s_nEndlessHerosName[i][1]==0)){
						String name=cUtil.array_byteArray2ToStringUTF8(s_nEndlessHerosName[i],20);
						cString.drawString(s_g, name, x+230, y, 17, 0);
						cString.drawString(s_g, ""+s_nEndlessHerosScore[i], x+520, y, 17, 0);
						// The rank grows only when a score is strictly lower than the one above,
						// so ties share a rank: 100, 100, 90 shows as 1, 1, 2. This relies on the
						// list being stored highest first.
						if(i>0){
							if(s_nEndlessHerosScore[i]<s_nEndlessHerosScore[i-1]){
								num++;
							}
						}
						cString.drawString(s_g, ""+num, x+375, y, 17, 0);
					}else{
						cString.drawString(s_g, " ", x+230, y, 17, 0);
						cString.drawString(s_g, " ", x+520, y, 17, 0);
						cString.drawString(s_g, " ", x+375, y, 17, 0);
					}
					y+=35;
				}
				break;
			case 2:
				for(int i=0;i<5;i++){
					if(!(s_nTimeHerosName[i][0]==0&&s_nTimeHerosName[i][1]==0)){
						String name=cUtil.array_byteArray2ToStringUTF8(s_nTimeHerosName[i],20);
						cString.drawString(s_g, name, x+230, y, 17, 0);
						cString.drawString(s_g, ""+s_nTimeHerosScore[i], x+520, y, 17, 0);
						if(i>0){
							if(s_nTimeHerosScore[i]<s_nTimeHerosScore[i-1]){
								num++;
							}
						}
						cString.drawString(s_g, ""+num, x+375, y, 17, 0);
					}else{
						cString.drawString(s_g, " ", x+230, y, 17, 0);
						cString.drawString(s_g, " ", x+520, y, 17, 0);
						cString.drawString(s_g, " ", x+375, y, 17, 0);
					}
					y+=35;
				}
				break;
			case 3:
				for(int i=0;i<5;i++){
					if(!(s_nItemHerosName[i][0]==0&&s_nItemHerosName[i][1]==0)){
						String name=cUtil.array_byteArray2ToStringUTF8(s_nItemHerosName[i],20);
						cString.drawString(s_g, name, x+230, y, 17, 0);
						cString.drawString(s_g, ""+s_nItemHerosScore[i], x+520, y, 17, 0);
						if(i>0){
							if(s_nItemHerosScore[i]<s_nItemHerosScore[i-1]){
								num++;
							}
						}
						cString.drawString(s_g, ""+num, x+375, y, 17, 0);
					}else{
						cString.drawString(s_g, " ", x+230, y, 17, 0);
						cString.drawString(s_g, " ", x+520, y, 17, 0);
						cString.drawString(s_g, " ", x+375, y, 17, 0);
					}
					y+=35;
				}
				break;
		}
		//下框
		if(s_gameImages[127]!=null){
			cGraphic.drawImage(s_g, s_gameImages[127], 0, 480, 36);
		}
		//返回按钮，按下时偏移1像素
		int menuBackX=700;
		int menuBackY=380;
		if(s_nMenuPressEffectStep>0&&s_nMenuItemCur==0){
			menuBackX+=1;
			menuBackY+=1;
		}
		if(s_gameImages[124]!=null){
			cGraphic.drawImage(s_g,s_gameImages[124] , menuBackX, menuBackY, 20);
		}
		if(s_nMenuPressEffectStep==0){
			if(cPaint.isKeyPressed(4)){
				setGameState(s_nGameStatePrev);
			}else if(cPaint.isPointerPressed(700, 380, s_gameImages[124].getWidth(), s_gameImages[124].getHeight())){
				s_nMenuItemCur=0;
				s_nMenuPressEffectStep=3;
			}else if(cPaint.isPointerPressed(180, 32, 120, 76)){
				s_nMenuItemCur=3;
				s_nMenuPressEffectStep=1;
			}else if(cPaint.isPointerPressed(300, 32, 120, 76)){
				s_nMenuItemCur=2;
				s_nMenuPressEffectStep=1;
			}else if(cPaint.isPointerPressed(420, 32, 120, 76)){
				s_nMenuItemCur=1;
				s_nMenuPressEffectStep=1;
			}
		}
		if(s_nMenuPressEffectStep==1){
			if(s_nMenuItemCur==0){
				setGameState(s_nGameStatePrev);
			}else{
				s_nMenuHerosType=s_nMenuItemCur;
			}
		}
		if(s_nMenuPressEffectStep>0){
			s_nMenuPressEffectStep--;
		}
	}
	
	private void 绘制(){}
	
	//菜单相关
	public static int s_nGameStatePrev = 0;//上个状态，用于菜单返回
	public static int s_nMenuItemCur=0;//0返回1-无尽2-限时3-道具
	
	public static int s_nMenuBackX=0;
	public static void drawMenuBack(Graphics g){
		s_nMenuBackX-=5;
		drawMapBack();
		drawMapFront();
		if(s_gameImages[116]!=null){
			cGraphic.drawImage(s_g, s_gameImages[116], 0, 480, 36);
		}
	}
	
	private void 美术数字(){}
	
	public static int drawBeautyNum(Graphics g,int number,int x,int y,int anchor,int imageid){
		String num=""+number;
		return drawBeautyNum(g, num, x, y, anchor, imageid);
	}
	
	//数字图为横排的0~9，其它字符用对应的符号图或字体绘制，返回总宽度
	public static int drawBeautyNum(Graphics g,String num,int x,int y,int anchor,int imageid){
		if(s_gameImages[imageid]!=null){
			int numswidth=0;
			int charheight=s_gameImages[imageid].getHeight();
			// The digit image is a strip of ten equal glyphs, 0 to 9, so a 200-pixel-wide strip
			// gives 20 pixels per digit.
			int charwidth=s_gameImages[imageid].getWidth()/10;
			// The first pass only measures, so the anchor can shift the start point. Each
			// character must take the same branch here as in the drawing loop, or the alignment
			// drifts.
			for(int i=0;i<num.length();i++){
				char c=num.charAt(i);
				int numoff=c-'0';
				if(numoff>=0&&numoff<=9){
					numswidth+=charwidth;
				}else if(c=='/'&&imageid==272&&s_gameImages[274]!=null){
					numswidth+=s_gameImages[274].getWidth();
				}else if(c=='+'&&imageid==268&&s_gameImages[269]!=null){
					numswidth+=s_gameImages[269].getWidth();
				}else if(c=='+'&&imageid==270&&s_gameImages[271]!=null){
					numswidth+=s_gameImages[271].getWidth();
				}else if(c=='+'&&imageid==280&&s_gameImages[278]!=null){
					numswidth+=s_gameImages[278].getWidth();
				}else{
					numswidth+=cString.s_font.charWidth(c);
				}
			}
			//锚点对齐
			if((anchor&0x2b)!=0){
				if((anchor&8)!=0){
					x-=numswidth;
				}else if((anchor&1)!=0){
					x-=numswidth>>1;
				}
				if((anchor&0x20)!=0){
					y-=charheight;
				}else if((anchor&2)!=0){
					y-=charheight>>1;
				}
			}
			int xx=x;
			int yy=y;
			for(int i=0;i<num.length();i++){
				char c=num.charAt(i);
				int numoff=c-'0';
				if(numoff>=0&&numoff<=9){
					cGraphic.drawRegion(s_g, s_gameImages[imageid], numoff*charwidth, 0, charwidth, charheight, 0, xx, yy, 20);
					xx+=charwidth;
				}else if(c=='/'&&imageid==272&&s_gameImages[274]!=null){
					cGraphic.drawImage(g, s_gameImages[274], xx, yy, 20);
					xx+=s_gameImages[274].getWidth();
				}else if(c=='+'&&imageid==268&&s_gameImages[269]!=null){
					cGraphic.drawImage(g, s_gameImages[269], xx, yy, 20);
					xx+=s_gameImages[269].getWidth();
				}else if(c=='+'&&imageid==270&&s_gameImages[271]!=null){
					cGraphic.drawImage(g, s_gameImages[271], xx, yy, 20);
					xx+=s_gameImages[271].getWidth();
				}else if(c=='+'&&imageid==280&&s_gameImages[278]!=null){
					cGraphic.drawImage(g, s_gameImages[278], xx, yy, 20);
					xx+=s_gameImages[278].getWidth();
				}else{
					cString.drawString(s_g, ""+c, xx, yy, 0, 0xffffff);
					xx+=cString.s_font.charWidth(c);
				}
			}
			return numswidth;
		}
		// A missing digit image draws nothing and reports width 0.
		return 0;
	}
	
	private void 游戏关卡(){}

	//关卡相关
	public static void initLevel(int level_type){
		// Stored records are loaded first so the mode's best score copied into s_nScoreMax below
		// is current.
		loadScore();
		
		s_bNewPlayer = true;
		s_ncurPlayerRanking = 5;
		
		s_nLevelType = level_type;
		s_bFail = false;
		s_bFailFirstActive = false;
		s_bNewRecord = false;
		
		s_nOptionItemUnLockID = 0;
		s_nOptionItemUnLockTime = 0;
		s_bLevelUsedShopItem = false;
		s_nComboNum = 0;
		s_nScore = 0;
		s_nScoreShow = 0;
		s_nLostNum = 0;
		s_nKillNum = 0;
		s_nLevelItemDateIDCur = 0;
		//道具
		for(int i=0;i<ITEMS.length;i++){
			s_nItemmodeTitle[i] = -1;
			s_nItemmodeTime[i] = 0;
		}
		s_nItemmodeNum = 0;
		//无尽
		s_nLevelEndlessPreStep = 0;
		s_nLevelEndlessDateIDCur = 0;
		//限时
		s_nLevelTimeDateIDCur=0;
		
		switch(s_nLevelType){
		// Endless starts with 3 lives and no timer. Timed takes its target and time from the first
		// row of LEVEL_TIME. Item mode starts at 60 time units.
		case 1:
			s_nScoreAim = 0;
			s_nScoreMax = s_nScoreMaxEndless;
			s_nTime = 0;
			s_nLife = 3;
			break;
		case 2:
			s_nScoreAim = LEVEL_TIME[0][0];
			s_nScoreMax = s_nScoreMaxTime;
			s_nTime = LEVEL_TIME[0][1];
			s_nLife = 0;
			break;
		case 3:
			s_nScoreAim=0;
			s_nScoreMax = s_nScoreMaxItem;
			s_nTime = 60;
			s_nLife = 0;
			break;
		}
		
		//初始化数据
		cNinja.initNinjas();
	}
	public static void updateLevel(){
		cGraphic.fillBlackBackground(s_g);
		//地图背景
		drawMapBack();
		//忍者（背景层）
		cNinja.paintActiveNinjas(s_g, false);
		//地面
		drawMapFront();
		//忍者（前景层）
		cNinja.paintActiveNinjas(s_g, true);
		//道具（模式显示）
		if(s_nLevelType==3){
			drawItemMode();
		}
		//分数
		drawScore();
		//暂停
		if (s_gameImages[1] != null) {
			cGraphic.drawImage(s_g, s_gameImages[1], 730, 410, 20);
		}
		//生命值或时间
		if(s_nLevelType==1){
			drawLife();
		}else{
			drawTime();
		}
		//购买道具
		drawShopItem();
		//忍者执行
		cNinja.updateActiveNinjas();
		//解锁的项显示
		drawOptionItemUnlock();
		
		//关卡时间或生命值
		switch(s_nLevelType){
		case 1:
			//购买
			if(cPaint.isPointerPressed(70,410,20)){
				// Lives are capped at 3, the starting amount, and a purchase needs stock.
				if(s_nShopItemNumEndless>0&&s_nLife<3){
					addLife(1);
					addShopItem(0,-1);
				}
			}
			break;
		case 3:
			//时间自动减少
			if(cPaint.s_nFrameCount%20==0&&s_nItemmodeTime[1]==0){
				addTime(-1);
				// Checked right after the decrement so failure triggers once, the moment the clock
				// reaches 0.
				if(s_nTime==0){
					s_bFail=true;
					cSound.playSound(s_gameSounds[11], 0);
				}
			}
			//道具时间减少
			for(int i=0;i<ITEMS.length;i++){
				// Item timers count down every frame; when one reaches 0, addItemMode is called
				// for it.
				if(s_nItemmodeTime[i]>0){
					s_nItemmodeTime[i]--;
					if(s_nItemmodeTime[i]==0){
						addItemMode(i, true);
					}
				}
			}
			//技能处理
			if(s_gameImages[34]!=null){
				int w=s_gameImages[34].getWidth();
				// After a skill tap the next frame skips the tap check, so one press cannot fire
				// twice on consecutive frames.
				if(s_nItemmodeSkillKill){
					s_nItemmodeSkillKill=false;
				}else{
					if(s_nItemmodeTime[2]>0){
						if(cPaint.isPointerPressed(400-(w>>1), 440, w, s_gameImages[34].getHeight())){
							addItemMode(2, true);
							s_nItemmodeSkillKill=true;
						}
					}
				}
			}
			//使用商店道具，每关一次
			if(cPaint.isPointerPressed(70,410,20)){
				// Item mode allows one shop item per level; the flag is cleared in initLevel.
				if(!s_bLevelUsedShopItem&&s_nShopItemNumItem>0){
					addShopItem(2, -1);
					s_bLevelUsedShopItem=true;
				}
			}
			break;
		case 2:
			//时间自动减少
			if(cPaint.s_nFrameCount%20==0){
				addTime(-1);
				if(s_nTime==0){
					s_bFail=true;
					cSound.playSound(s_gameSounds[11], 0);
				}
			}
			//购买
			if(cPaint.isPointerPressed(70,410,20)){
				if(s_nShopItemNumTime>0){
					addTime(20);
					addShopItem(1, -1);
				}
			}
			break;
		}
		//判断失败，否则判断菜单按钮
		if (s_bFail) {
			// The first failing frame goes to state 22 and later ones to 21. The flag is reset in
			// initLevel.
			if (!s_bFailFirstActive) {
				setGameState(22);
				s_bFailFirstActive = true;
			} else {
				setGameState(21);
			}
		} else if (cPaint.isKeyPressed(4)||cPaint.isKeyPressed(82)) {
			setGameState(17);
		} else if (s_gameImages[1] != null
				&& cPaint.isPointerPressed(730, 410,
					s_gameImages[1]
							.getWidth(),
					s_gameImages[1]
							.getHeight())) {
			setGameState(17);
		} else if (s_bLevelNeedPause) {
			s_bLevelNeedPause = false;
			setGameState(17);
		}
	}
	public static void updateLevelFail() {
		cGraphic.fillBlackBackground(s_g);
		// 地图背景
		drawMapBack();
		// 忍者
		if (cPaint.s_nFrameCount < 15) {
			cNinja.paintActiveNinjas(s_g, false);
			drawMapFront();
			cNinja.paintActiveNinjas(s_g, true);
		} else if (cPaint.s_nFrameCount < 30) {
			drawMapFront();
			if (s_nLevelType == 1) {
				if (s_gameImages[15] != null) {
					cGraphic.drawImage(s_g, s_gameImages[15], 400,
							240, 3);
				}
			}
			if (s_nLevelType == 2) {
				if (s_gameImages[17] != null) {
					cGraphic.drawImage(s_g, s_gameImages[17], 400,
							240, 3);
				}
			}
			if (s_nLevelType == 3) {
				if (s_gameImages[17] != null) {
					cGraphic.drawImage(s_g, s_gameImages[17], 400,
							240, 3);
				}
			}
		} else {
			// 分数
			switch (s_nLevelType) {
			case 1:
				// s_nScoreMax holds the best score of the current mode, copied in initLevel, so
				// each mode keeps its own record.
				if (s_nScore > s_nScoreMax) {
					s_bNewRecord = true;
					s_nScoreMax = s_nScore;
					saveScoreMaxEndless();
				}
				break;
			case 2:
				if (s_nScore > s_nScoreMax) {
					s_bNewRecord = true;
					s_nScoreMax = s_nScore;
					saveScoreMaxTime();
				}
				break;
			case 3:
				if (s_nScore > s_nScoreMax) {
					s_bNewRecord = true;
					s_nScoreMax = s_nScore;
					saveScoreMaxItem();
				}
				break;
			}
			saveScoreTotal();
			// 击杀数
			s_nKillNumTotal += s_nKillNum;
			saveKillNumTotal();
			
			// 记入英雄榜
			addHeros(s_nLevelType, s_sPlayerName, s_nScore);
			
			setGameState(18);
			
			// 成绩上传
			switch(s_nLevelType){
			case 1:
				cWiGame.subRank("YOUR_LEADERBOARD_ID_ENDLESS", s_nScore);
				break;
			case 2:
				cWiGame.subRank("YOUR_LEADERBOARD_ID_TIME", s_nScore);
				break;
			case 3:
				cWiGame.subRank("YOUR_LEADERBOARD_ID_ITEM", s_nScore);
				break;
			}
		}
		drawScore();
		// 生命值
		if (s_nLevelType == 1) {
			drawLife();
		} else {
			drawTime();
		}
		drawOptionItemUnlock();
	}
	
	private void 关卡中菜单(){}
	
	
		private void 关卡中界面()
		{

		}
		
		public static void updateMenuLevelPause()
		{
			cGraphic.fillBlackBackground(s_g);
			drawMapBack();
			// Ninjas are painted before and after the front layer, so that layer sits between the
			// two passes.
			cNinja.paintActiveNinjas(s_g, false);
			drawMapFront();
			cNinja.paintActiveNinjas(s_g, true);

			/* 滚动部分 */	
			if (s_nMenuScrollClose)
			{
				// Closing shrinks the body by 40 per frame to 0, then slides the top up by 20 per
				// frame to -70. Opening reverses this: top 0 first, then height up to 300. Other
				// code tests for exactly 0/-70 and 300, so keep the clamps.
				if (s_nMenuScrollH > 0)
				{
					s_nMenuScrollH -= 40;
					if (s_nMenuScrollH < 0)
					{
						s_nMenuScrollH = 0;
					}
				}
				else
				{
					s_nMenuScrollH = 0;
					if (s_nMenuScrollY > -70)
					{
						s_nMenuScrollY -= 20;
						if (s_nMenuScrollY < -70)
						{
							s_nMenuScrollY = -70;
						}
					}
					else
					{
						s_nMenuScrollY = -70;
					}
				}
			}
			else
			{
				if (s_nMenuScrollY < 0)
				{
					s_nMenuScrollY += 20;
					if (s_nMenuScrollY > 0)
					{
						s_nMenuScrollY = 0;
					}
				}
				else
				{
					s_nMenuScrollY = 0;
					if (s_nMenuScrollH < 300)
					{
						s_nMenuScrollH += 40;
						if (s_nMenuScrollH > 300)
						{
							s_nMenuScrollH = 300;
						}
					}
					else
					{
						s_nMenuScrollH = 300;
					}
				}
			}
			/* 菜单滚动上 */
			int y = s_nMenuScrollY;
			if(s_gameImages[119] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[119], 400, y, 17);
				y += s_gameImages[119].getHeight();
			}
			if(s_gameImages[122] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[122], 400, y, 17);
				y += s_gameImages[122].getHeight();
				cGraphic.drawImage(s_g, s_gameImages[122], 400, y + s_nMenuScrollH, 17);
			}
			cGraphic.setClip(s_g, 0, y, 800, s_nMenuScrollH);
			if(s_gameImages[117] != null)
			{
				int imageh = s_gameImages[117].getHeight();
				int currenth = 0;
				// The loop uses <= so the tiles cover the whole height, and the clip trims the
				// overflow. With a 64 px tile and height 300, tiles land at 0, 64, ... 256. A
				// zero-height tile would never advance the loop.
				while (currenth <= s_nMenuScrollH)
				{
					cGraphic.drawImage(s_g, s_gameImages[117], 400, y + currenth, 17);
					currenth += imageh;
				}
			}
			if(s_gameImages[118] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[118], 400, y, 17);
				cGraphic.drawImage(s_g, s_gameImages[118], 400, y + s_nMenuScrollH, 33);
			}
			/* 菜单滚动上-完毕 */
			
			/* 显示项目 */	
			y = 100;
			for (int i = 0; i < MENU_PAUSE.length; i++)
			{

				/* 显示选中 */
				if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur == i)
				{
					// Frames 0 to 4 come from the 5-frame strip in image 121; later frames show
					// the static highlight 120.
					if (s_nMenuScrollSelectFrame < 5)
					{
						if(s_gameImages[121]!=null)
						{
							int w = s_gameImages[121].getWidth() / 5;
							cGraphic.drawRegion(s_g, s_gameImages[121], s_nMenuScrollSelectFrame * w, 0, w, s_gameImages[121].getHeight(), 0, 400, y-10, 17);
						}
					}
					else
					{
						if(s_gameImages[120] != null)
						{
							cGraphic.drawImage(s_g, s_gameImages[120], 400, y-10, 17);
						}
					}
				}
				/* 显示菜单 */
				if(s_gameImages[MENU_PAUSE[i][0]] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[MENU_PAUSE[i][0]], 400, y, 17);
				}
				y += 80;
			}
			
			// Restores the full 800x480 clip so later drawing isn't confined to the scroll body.
			cGraphic.setClip(s_g, 0, 0, 800, 480);
			
			/* 菜单完全显示出来 */
			if (s_nMenuScrollH == 300)
			{
				if (s_nMenuPressEffectStep == 0)
				{
					// The back key resumes at once, without the close animation.
					if (cPaint.isKeyPressed(4))
					{
						setGameState(20);
					}
					else
					{
						// Hit rectangles must match the drawing layout above: centred at x 400,
						// starting at y 100, 80 px apart.
						y = 100;
						for (int i = 0; i < MENU_PAUSE.length; i++)
						{
							if (cPaint.isPointerPressed(400 - (s_gameImages[MENU_PAUSE[i][0]].getWidth() >> 1), y, s_gameImages[MENU_PAUSE[i][0]].getWidth(), s_gameImages[MENU_PAUSE[i][0]].getHeight()))
							{
								s_nMenuItemCur = i;
								// The highlight runs for 8 frames. When the step reaches 1 the
								// scroll starts closing, and the chosen action runs only once it
								// is fully shut.
								s_nMenuPressEffectStep = 8;
								break;
							}
							y += 80;
						}
					}
					
				}
				if (s_nMenuPressEffectStep == 1)
				{
					s_nMenuScrollClose = true;
				}
				if (s_nMenuPressEffectStep > 0)
				{
					s_nMenuPressEffectStep--;
					s_nMenuScrollSelectFrame++;
				}
			}
			
			/* 关闭菜单 */
			if (s_nMenuScrollClose && s_nMenuScrollH == 0 && s_nMenuScrollY == -70)
			{
				if (MENU_PAUSE[s_nMenuItemCur][0] == 148)
				{
					// 继续游戏
					setGameState(20);
				}
				else if (MENU_PAUSE[s_nMenuItemCur][0] == 150)
				{
					// 重新开始
					initLevel(s_nLevelType);
					setGameState(20);
				}
				else if (MENU_PAUSE[s_nMenuItemCur][0] == 149)
				{
					// 返回主菜单
					setGameState(11);
				}
			}
		}
		
		public static void updateMenuLevelEnd()
		{
			cGraphic.fillBlackBackground(s_g);
			drawMapBack();
			drawMapFront();
			
			/* 滚动部分 */	
			if (s_nMenuScrollClose)
			{
				if (s_nMenuScrollH > 0)
				{
					s_nMenuScrollH -= 40;
					if (s_nMenuScrollH < 0)
					{
						s_nMenuScrollH = 0;
					}
				}
				else
				{
					s_nMenuScrollH = 0;
					if (s_nMenuScrollY > -70)
					{
						s_nMenuScrollY -= 20;
						if (s_nMenuScrollY < -70)
						{
							s_nMenuScrollY = -70;
						}
					}
					else
					{
						s_nMenuScrollY = -70;
					}
				}
			}
			else
			{
				if (s_nMenuScrollY < 0)
				{
					s_nMenuScrollY += 20;
					if (s_nMenuScrollY > 0)
					{
						s_nMenuScrollY = 0;
					}
				}
				else
				{
					s_nMenuScrollY = 0;
					if (s_nMenuScrollH < 300)
					{
						s_nMenuScrollH += 40;
						if (s_nMenuScrollH > 300)
						{
							s_nMenuScrollH = 300;
						}
					}
					else
					{
						s_nMenuScrollH = 300;
					}
				}
			}
			/* 菜单滚动上 */
			int y = s_nMenuScrollY;
			if(s_gameImages[119] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[119], 400, y, 17);
				y += s_gameImages[119].getHeight();
			}
			if(s_gameImages[122] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[122], 400, y, 17);
				y += s_gameImages[122].getHeight();
				cGraphic.drawImage(s_g, s_gameImages[122], 400, y + s_nMenuScrollH, 17);
			}
			cGraphic.setClip(s_g, 0, y, 800, s_nMenuScrollH);
			if(s_gameImages[117] != null)
			{
				int imageh = s_gameImages[117].getHeight();
				int currenth = 0;
				while (currenth <= s_nMenuScrollH)
				{
					cGraphic.drawImage(s_g, s_gameImages[117], 400, y + currenth, 17);
					currenth += imageh;
				}
			}
			if(s_gameImages[118] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[118], 400, y, 17);
				cGraphic.drawImage(s_g, s_gameImages[118], 400, y + s_nMenuScrollH, 33);
			}
			/* 菜单滚动上-完毕 */
			
			/* 显示项目 */	
			int x = 180;
			for (int i = 0; i < MENU_LEVELEND.length; i++)
			{
				
				/* 显示选中 */
				if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur == i)
				{
					if (s_nMenuScrollSelectFrame < 5)
					{
						if(s_gameImages[121] != null)
						{
							int w = s_gameImages[121].getWidth() / 5;
							cGraphic.drawRegion(s_g, s_gameImages[121], s_nMenuScrollSelectFrame * w, 0, w, s_gameImages[121].getHeight(), 0, x + (s_gameImages[MENU_LEVELEND[i][0]].getWidth() >> 1), 275, 17);
						}
					}
					else
					{
						if(s_gameImages[120] != null)
						{
							cGraphic.drawImage(s_g, s_gameImages[120], x + (s_gameImages[MENU_LEVELEND[i][0]].getWidth() >> 1), 275, 17);
						}
					}
				}
				/* 显示菜单 */
				if(s_gameImages[MENU_LEVELEND[i][0]] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[MENU_LEVELEND[i][0]], x, 290, 20);
				}
				x += s_gameImages[MENU_LEVELEND[i][0]].getWidth() + 25;
			}
			
			cGraphic.setClip(s_g, 0, 0, 800, 480);
			
			/* 菜单完全显示出来 */
			if (s_nMenuScrollH == 300)
			{
				/* 显示分数 */
				if(s_gameImages[275] != null)
				{
					drawBeautyNum(s_g, s_nScore, 400, 120, 17, 275);
				}
				/* 新记录 */
				if (s_bNewRecord)
				{
					if(s_gameImages[147] != null)
					{
						cGraphic.drawImage(s_g, s_gameImages[147], 550, 80, 17);
					}
				}
				/* 排行榜 */
				if(s_gameImages[142] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[142], 45, 45, 3);
				}
				/* 底部菜单 */
				DrawBottomMenu();
				if(s_gameImages[146] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[146], 450, 240, 20);
				}
			}
			
			/* 处理输入 */
			if (s_nMenuPressEffectStep == 0)
			{
				if (cPaint.isKeyPressed(4))
				{
					s_nMenuItemCur = 100;
					// A step of 1 starts closing on this same frame: the check below sets
					// s_nMenuScrollClose, then the step drops to 0, so no highlight plays.
					s_nMenuPressEffectStep = 1;
				}
				else if (s_gameImages[142] != null && cPaint.isPointerPressed(45, 45, s_gameImages[142].getWidth() >> 1))
				{
					s_nMenuItemCur = 101;
					s_nMenuPressEffectStep = 1;
				}
				else if (s_gameImages[146] == null || !cPaint.isPointerPressed(450, 240, s_gameImages[146].getWidth(), s_gameImages[146].getHeight()))
				{
					x = 180;
					// Must match the drawing layout above: from x 180, each item's width plus 25
					// px.
					for (int i = 0; i < MENU_LEVELEND.length; i++)
					{
						if (cPaint.isPointerPressed(x, 290, s_gameImages[MENU_LEVELEND[i][0]].getWidth(), s_gameImages[MENU_LEVELEND[i][0]].getHeight()))
						{
							s_nMenuItemCur = i;
							s_nMenuPressEffectStep = 8;
							break;
						}
						else
						{
							x += s_gameImages[MENU_LEVELEND[i][0]].getWidth() + 25;
						}
					}
				}
				else
				{
					cInput.openInputName();
				}

			}
			if (s_nMenuPressEffectStep == 1)
			{
				s_nMenuScrollClose = true;
			}
			if (s_nMenuPressEffectStep > 0)
			{
				s_nMenuPressEffectStep--;
				s_nMenuScrollSelectFrame++;
			}
			
			/* 关闭菜单，处理结果 */
			if (s_nMenuScrollClose && s_nMenuScrollH == 0 && s_nMenuScrollY == -70)
			{
				// Indices 100 and 101 lie outside MENU_LEVELEND and mark the back key and the
				// ranking button. They must be tested before any branch below that indexes
				// MENU_LEVELEND with s_nMenuItemCur.
				if (s_nMenuItemCur == 100)
				{
					setGameState(11);
				}
				else if (s_nMenuItemCur == 101)
				{
					setGameState(14);
				}
				else if(MENU_LEVELEND[s_nMenuItemCur][0]==144)
				{
					// 世界排行榜
					cWiGame.openALlRank();
					// Resets the scroll to its fully closed start so the end menu slides open
					// again after the ranking view.
					s_nMenuScrollSelectFrame = 0;
					s_nMenuScrollY = -70;
					s_nMenuScrollH = 0;
					s_nMenuScrollClose = false;
				}
				else if(MENU_LEVELEND[s_nMenuItemCur][0]==143)
				{
					// 重新挑战
					initLevel(s_nLevelType);
					setGameState(20);
				}
				else if(MENU_LEVELEND[s_nMenuItemCur][0]==145)
				{
					// 返回主菜单
					setGameState(11);
				}
			}
		}
		
	public static void drawMapBack()
	{
		// 判断地图
		switch (s_nLevelMap)
		{
		case 0:
			// 天空
			if(s_gameImages[80] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[80], s_nMapX + 400, s_nMapY + 480, 33);
			}
			// 两帧交替动画
			if(s_gameImages[81] != null)
			{
				// Toggles between the two halves of image 81 every 16 frames of
				// cPaint.s_nFrameCount.
				int i = (cPaint.s_nFrameCount % 32 > 16) ? 0 : 1;
				int framew = s_gameImages[81].getWidth() >> 1;
				cGraphic.drawRegion(s_g, s_gameImages[81], i*framew, 0, framew, s_gameImages[81].getHeight(), 0, s_nMapX + 400, s_nMapY + 0, 17);
			}
			break;
		case 1:
			if(s_gameImages[89] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[89], s_nMapX + 400, s_nMapY + 480, 33);
			}
			
			break;
		case 2:
			if(s_gameImages[96] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[96], s_nMapX + 400, s_nMapY + 480, 33);
			}

			break;
		case 3:
			if(s_gameImages[99] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[99], s_nMapX + 350, s_nMapY + 0, 17);
			}

			break;
		case 4:
			if(s_gameImages[106] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[106], s_nMapX + 400, s_nMapY + 480, 33);
			}
			break;
		default:
			break;
		}
		// 云彩
		int i;
		for (i = 0; i < s_nMapCloudImageID.length; i++)
		{
			// 图片ID为-1时不显示
			if(s_nMapCloudImageID[i]!=-1)
			{
				if(s_gameImages[s_nMapCloudImageID[i]] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[s_nMapCloudImageID[i]], s_nMapCloudX[i] + s_nMapX, s_nMapCloudY[i] + s_nMapY, 20);
				}
			}
			// 移动
			s_nMapCloudX[i] += s_nMapCloudVX[i];
			// Once past the right edge, a cloud respawns off-screen to the left at a random height
			// and speed.
			if (s_nMapCloudX[i] >= 800)
			{
				s_nMapCloudX[i] = cUtil.math_rand(-800, 0);
				s_nMapCloudY[i] = cUtil.math_rand(0, 240);
				s_nMapCloudVX[i] = cUtil.math_rand(1, 2);
				// 随机变换图片
				switch (s_nLevelMap)
				{
				case 0:
					s_nMapCloudImageID[i] = cUtil.math_rand(87, 88);
					break;
				case 1:
					s_nMapCloudImageID[i] = cUtil.math_rand(92, 95);
					break;
				case 2:
					s_nMapCloudImageID[i] = -1;
					break;
				case 3:
					s_nMapCloudImageID[i] = cUtil.math_rand(104, 105);
					break;
				case 4:
					s_nMapCloudImageID[i] = cUtil.math_rand(110, 113);
					break;
				default:
					break;
				}
			}
		}
		// 再次判断 地图前一层 
		switch (s_nLevelMap)
		{
		case 1:
			if(s_gameImages[90] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[90], s_nMapX + 400, s_nMapY + 480, 33);
			}
			break;
		case 2:
			if(s_gameImages[97] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[97], s_nMapX + 400, s_nMapY + 480, 33);
			}

			break;
		case 3:
			if(s_gameImages[100] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[100], s_nMapX + 400, s_nMapY + 480, 33);
			}
			// 地面三刀草
			if(s_gameImages[101] != null)
			{
				int framew = s_gameImages[101].getWidth() / 10;
				// Counter values 1 to 9 pick a frame from the 10-frame strip; 0 and longer waits
				// show frame 0.
				if (s_nMap4LeaveGrassFrame > 0 && s_nMap4LeaveGrassFrame < 10)
				{
					// 播放动画
					cGraphic.drawRegion(s_g, s_gameImages[101], s_nMap4LeaveGrassFrame * framew, 0, framew, s_gameImages[101].getHeight(), 0, s_nMapX + 420, s_nMapY + 120, 20);
				}
				else
				{
					cGraphic.drawRegion(s_g, s_gameImages[101], 0, 0, framew, s_gameImages[101].getHeight(), 0, s_nMapX + 420, s_nMapY + 120, 20);
				}

				// Only this method advances the shared grass counter; drawMapFront reads it
				// without changing it.
				if (s_nMap4LeaveGrassFrame > 0)
				{
					s_nMap4LeaveGrassFrame--;
				}
				else
				{
					// 随机等待下一次晃动
					s_nMap4LeaveGrassFrame = cUtil.math_rand(50, 200);
				}
			}
			break;
		case 4:
			if(s_gameImages[107] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[107], s_nMapX + 400, s_nMapY + 480, 33);
			}
			if(s_gameImages[108] != null)
			{
				// 尘土
				cGraphic.drawImage(s_g, s_gameImages[108], s_nMap5BackDustX + s_nMapX, s_nMapY + 0, 20);
				// The dust is drawn twice at the same x with different anchors, so the strip stays
				// continuous as it scrolls 2 px per frame and wraps after 800.
				cGraphic.drawImage(s_g, s_gameImages[108], s_nMap5BackDustX + s_nMapX, s_nMapY + 0, 24);
				s_nMap5BackDustX += 2;
				if (s_nMap5BackDustX > 800)
				{
					s_nMap5BackDustX = 0;
				}
			}
			break;
		default:
			break;
		}
	}

	public static void drawMapFront()
	{
		// 判断地图
		switch (s_nLevelMap)
		{
		case 0:
			// 静止前景地形
			if(s_gameImages[86] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[86], s_nMapX + 400, s_nMapY + 480, 33);
			}
			break;
		case 1:
			if(s_gameImages[91] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[91], s_nMapX + 400, s_nMapY + 480, 33);
			}
			break;
		case 2:
			if(s_gameImages[98] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[98], s_nMap3FrontX + s_nMapX, s_nMapY + 480, 36);
				// Same twin draw as the map 4 dust, scrolling 1 px per frame and wrapping after
				// 800.
				cGraphic.drawImage(s_g, s_gameImages[98], s_nMap3FrontX + s_nMapX, s_nMapY + 480, 40);
				s_nMap3FrontX++;
				if (s_nMap3FrontX > 800)
				{
					s_nMap3FrontX = 0;
				}
			}
			break;
		case 3:
			// 地面树叶
			if(s_gameImages[102] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[102], s_nMapX + 400, s_nMapY + 480, 33);
			}
			// 地面三刀草
			if(s_gameImages[103] != null)
			{
				int framew = s_gameImages[103].getWidth() / 10;
				if (s_nMap4LeaveGrassFrame > 0 && s_nMap4LeaveGrassFrame < 10)
				{
					// 播放动画
					cGraphic.drawRegion(s_g, s_gameImages[103], s_nMap4LeaveGrassFrame * framew, 0, framew, s_gameImages[103].getHeight(), 0, s_nMapX + 20, s_nMapY + 480, 36);
				}
				else
				{
					cGraphic.drawRegion(s_g, s_gameImages[103], 0, 0, framew, s_gameImages[103].getHeight(), 0, s_nMapX + 20, s_nMapY + 480, 36);
				}
			}
			break;
		case 4:
			if(s_gameImages[109] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[109], s_nMapX + 0, s_nMapY + 480, 36);
			}
			break;
		default:
			break;
		}
	}
	
	public static void drawScore()
	{
		/* 显示分数逐步接近实际分数 */
		if (s_nScoreShow < s_nScore)
		{
			s_nScoreShow++;
			// Lives come from the displayed score as it counts up by one, not from s_nScore. A
			// jump from 95 to 210 therefore grants up to two lives over later frames, while
			// s_nLife stays below 3. A crossing at full life gives nothing, and counting down
			// never grants one.
			if (s_nLevelType == 1 && s_nScoreShow % 100 == 0 && s_nLife < 3)
			{
				addLife(1);
			}
		}
		if (s_nScoreShow > s_nScore)
		{
			s_nScoreShow--;
		}
		
		int x = 85;
		if(s_gameImages[14] != null)
		{
			cGraphic.drawImage(s_g, s_gameImages[14], 20, 20, 20);
		}
		switch (s_nLevelType)
		{
		case 1:
			if(s_gameImages[272] != null)
			{
				// 分数 数字显示
				x += drawBeautyNum(s_g, s_nScoreShow, x, 30, 20, 272);
			}
			if(s_gameImages[16] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[16], 40, 75, 20);
			}
			if(s_gameImages[273] != null)
			{
				drawBeautyNum(s_g, s_nScoreMax, 90, 73, 20, 273);
			}
			break;
		case 2:
			if(s_gameImages[272] != null)
			{
				// 分数 数字显示
				x += drawBeautyNum(s_g, new StringBuilder().append(s_nScoreShow).append("/").append(s_nScoreAim).toString(), x, 30, 20, 272);
			}
			if(s_gameImages[16] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[16], 40, 75, 20);
			}
			if(s_gameImages[273] != null)
			{
				drawBeautyNum(s_g, s_nScoreMax, 90, 73, 20, 273);
			}
			break;
		case 3:
			if(s_gameImages[272] != null)
			{
				// 分数 数字显示
				x += drawBeautyNum(s_g, s_nScoreShow, x, 30, 20, 272);
			}
			if(s_gameImages[16] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[16], 40, 75, 20);
			}
			if(s_gameImages[273] != null)
			{
				drawBeautyNum(s_g, s_nScoreMax, 90, 73, 20, 273);
			}
			break;
		default:
			break;
		}
	}
	
	public static void drawLife()
	{
		// Slots are laid out right to left from x 780, each 10 px left of the previous image. A
		// missing image leaves the next slot at 780.
		int life3x = 780;
		int life2x = 780;
		int life1x = 780;
		if(s_gameImages[50] != null)
		{
			cGraphic.drawImage(s_g, s_gameImages[50], life3x, 20, 24);
			life2x = life3x - s_gameImages[50].getWidth() - 10;
		}
		if(s_gameImages[48] != null)
		{
			cGraphic.drawImage(s_g, s_gameImages[48], life2x, 25, 24);
			life1x = life2x - s_gameImages[48].getWidth() - 10;
		}
		if(s_gameImages[46] != null)
		{
			cGraphic.drawImage(s_g, s_gameImages[46], life1x, 30, 24);
		}
		// Filled icons are drawn over the empty frames, so this order must follow them. Lives fill
		// from the right: one life fills only the rightmost slot.
		if (s_nLife >= 3)
		{
			if(s_gameImages[47] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[47], life1x, 30, 24);
			}
		}
		if (s_nLife >= 2)
		{
			if(s_gameImages[49] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[49], life2x, 25, 24);
			}
		}
		if (s_nLife >= 1)
		{
			if(s_gameImages[51] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[51], life3x, 20, 24);
			}
		}
	}
		
		/**
		 * Above 10 the time shows steadily with image 280. From 6 to 10 it switches between 280
		 * and 279 over a 20-frame cycle, and at 5 or below over a 10-frame cycle. For example,
		 * frame 15 at time 8 gives 15%20=15, so image 280 is drawn.
		 */
		public static void drawTime()
		{
			//剩余时间不超过10时闪烁显示，不超过5时闪烁加快
			if(s_nTime>10)
			{
				if(s_gameImages[280]!=null)
				{
					drawBeautyNum(s_g, s_nTime, 780, 20, 24, 280);
				}
			}
			else if(s_nTime>5)
			{
				if(cPaint.s_nFrameCount%20>10)
				{
					if(s_gameImages[280]!=null)
					{
						drawBeautyNum(s_g, s_nTime, 780, 20, 24, 280);
					}
				}
				else
				{
					if(s_gameImages[279]!=null)
					{
						drawBeautyNum(s_g, s_nTime, 780, 20, 24, 279);
					}
				}
			}
			else
			{
				if(cPaint.s_nFrameCount%10>5)
				{
					if(s_gameImages[280]!=null)
					{
						drawBeautyNum(s_g, s_nTime, 780, 20, 24, 280);
					}
				}
				else
				{
					if(s_gameImages[279]!=null)
					{
						drawBeautyNum(s_g, s_nTime, 780, 20, 24, 279);
					}
				}
			}
		}
			//道具剩余时间
			public static void drawItemMode()
			{
				int i;
			
				// Timers count frames of this draw call. A timer that reaches exactly 0 is removed
				// here, before the row is built, so an expired item is never drawn.
				for(i=0;i<ITEMS.length;i++)
				{
					if(s_nItemmodeTime[i]>0)
					{
						s_nItemmodeTime[i]--;
						if(s_nItemmodeTime[i]==0)
						addItemMode(i,true);
					}
				}
				
				if(s_nItemmodeNum>0)
				{
					// Each slot is 147 px and the row is centred on x=400. For example, 3 items
					// give w=441 and x=180.
					int w=147*s_nItemmodeNum-0;
					int x=400-(w>>1);
			
					for(i=0;i<s_nItemmodeNum;i++)
					{
						if(s_gameImages[ITEMS[s_nItemmodeTitle[i]][1]]!=null)
						{
							cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[i]][1]], x, 5,20);
						}
			
						if(s_gameImages[22]!=null&&!s_bLevelUsedShopItem)
						{
							cGraphic.drawImage(s_g, s_gameImages[22], x+0, 80,20);
							// The bar width is remaining time over full duration, 300 or 480 to
							// match addItemMode. For example, a 140 px image with 150 frames left
							// gives 70 px.
							int barw=s_gameImages[22].getWidth()*s_nItemmodeTime[s_nItemmodeTitle[i]]/300;
							cGraphic.setClip(s_g, x+0, 0, barw, 480);
						}
						else if(s_gameImages[23]!=null&&s_bLevelUsedShopItem)
						{
							cGraphic.drawImage(s_g, s_gameImages[23], x+0, 80,20);
							int barw=s_gameImages[23].getWidth()*s_nItemmodeTime[s_nItemmodeTitle[i]]/480;
							cGraphic.setClip(s_g, x+0, 0, barw, 480);
						}
			
						int longxoff=0;
						if(s_gameImages[ITEMS[s_nItemmodeTitle[i]][3]]!=null)
						{
							cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[i]][3]], x+2, 83,20);
							longxoff=s_gameImages[ITEMS[s_nItemmodeTitle[i]][3]].getWidth();
						}
			
						if(s_gameImages[ITEMS[s_nItemmodeTitle[i]][4]]!=null&&s_bLevelUsedShopItem)
						{
							cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[i]][4]], x+2+longxoff, 83,20);
						}
			
						cGraphic.setClip(s_g, 0, 0, 800, 480);
						x+=147;
					}

					// The frame image comes from the most recently added item.
					if(s_gameImages[ITEMS[s_nItemmodeTitle[s_nItemmodeNum-1]][2]]!=null)
					{
						cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[s_nItemmodeNum-1]][2]], 0, 0,20);
						cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[s_nItemmodeNum-1]][2]], 800, 0,2, 24);
					}
					
					if(s_nItemmodeTime[0]>0)
					{
						if(s_gameImages[32]!=null)
							cGraphic.drawImage(s_g, s_gameImages[32], 30, 100,20);
					}
					if(s_nItemmodeTime[1]>0)
					{
						if(s_gameImages[37]!=null)
							cGraphic.drawImage(s_g, s_gameImages[37], 800, 0,24);
					}
					if(s_nItemmodeTime[2]>0)
					{
						if(s_gameImages[34]!=null)
							cGraphic.drawImage(s_g, s_gameImages[34], 400, 440,17);
			
						if(s_gameImages[33]!=null)
						{
							int time;
							if(s_bLevelUsedShopItem)
								time=480;
							else
								time=300;
			
							// w and x are reused here for item 2's bar. Image 36 then sits at the
							// bar's right end, x+w.
							w=s_gameImages[33].getWidth()*s_nItemmodeTime[2]/time;
							x=400-(s_gameImages[33].getWidth()>>1);
							cGraphic.setClip(s_g, x, 446, w, s_gameImages[33].getHeight());
							cGraphic.drawImage(s_g, s_gameImages[33], 400, 450,17);
							cGraphic.setClip(s_g, 0, 0, 800, 480);
						}
			
			
						if(s_gameImages[36]!=null)
							cGraphic.drawImage(s_g, s_gameImages[36], x+w, 460,33);
			
						if(s_gameImages[35]!=null)
							cGraphic.drawImage(s_g, s_gameImages[35], 400, 447,17);
					}
					
					if(s_nItemmodeTime[3]>0)
					{
					}
				}
				else
					return;	
			}

			//解锁提示
	public static void drawOptionItemUnlock() 
	{
		// The banner shows while the counter is positive, one frame per call. A negative ID shows
		// only the banner.
		if(s_nOptionItemUnLockTime>0)
		{
			int x=0;
			if(s_gameImages[52]!=null)
			{
				cGraphic.drawImage(s_g, s_gameImages[52], 400, 5, 17);
				x=400-(s_gameImages[52].getWidth()>>1);
			}
			if(s_nOptionItemUnLockID>=0)
			{
				int w=0;
				if(s_gameImages[53]!=null)
				{
					cGraphic.drawImage(s_g, s_gameImages[53], x+90, 25,20);
					w=s_gameImages[53].getWidth();
				}
				// Type 0 reads OPTION_MAP and type 1 reads OPTION_WEAPON. Column 6 equal to -1
				// means no second image.
				if(s_nOptionItemUnLockType==0)
				{
					if(s_gameImages[OPTION_MAP[s_nOptionItemUnLockID][5]]!=null)
					{
						cGraphic.drawImage(s_g, s_gameImages[OPTION_MAP[s_nOptionItemUnLockID][5]], x+20, 10,20);
					}
					if(OPTION_MAP[s_nOptionItemUnLockID][6]!=-1)
					{
						if(s_gameImages[OPTION_MAP[s_nOptionItemUnLockID][6]]!=null)
							cGraphic.drawImage(s_g, s_gameImages[OPTION_MAP[s_nOptionItemUnLockID][6]], x+90+w, 25,20);
					}
				}
				else if(s_nOptionItemUnLockType==1)
				{
					if(s_gameImages[OPTION_WEAPON[s_nOptionItemUnLockID][5]]!=null)
					{
						cGraphic.drawImage(s_g, s_gameImages[OPTION_WEAPON[s_nOptionItemUnLockID][5]], x+20, 10,20);
					}
					if(OPTION_WEAPON[s_nOptionItemUnLockID][6]!=-1)
					{
						if(s_gameImages[OPTION_WEAPON[s_nOptionItemUnLockID][6]]!=null)
							cGraphic.drawImage(s_g, s_gameImages[OPTION_WEAPON[s_nOptionItemUnLockID][6]], x+90+w, 25,20);
					}
				}
			}
			s_nOptionItemUnLockTime--;
		}
	}
	public static void drawShopItem()
	{
		// Level types 1, 2 and 3 use the endless, time and item counters. The icon uses its second
		// image when none are left or a shop item was already used this level.
		switch (s_nLevelType)
		{
		case 1:
			if(s_nShopItemNumEndless>0&&!s_bLevelUsedShopItem)
			{
				if(s_gameImages[72]!=null)
				cGraphic.drawImage(s_g, s_gameImages[72], 70, 410,3);
			}
			else
			{
				if(s_gameImages[73]!=null)
				cGraphic.drawImage(s_g, s_gameImages[73], 70, 410,3);
			}
			if(s_gameImages[276]!=null)
			drawBeautyNum(s_g, s_nShopItemNumEndless, 90, 430, 20, 276);
			break;
		case 2:
			if(s_nShopItemNumTime>0&&!s_bLevelUsedShopItem)
			{
				if(s_gameImages[76]!=null)
				cGraphic.drawImage(s_g, s_gameImages[76], 70, 410,3);
			}
			else
			{
				if(s_gameImages[77]!=null)
				cGraphic.drawImage(s_g, s_gameImages[77], 70, 410,3);
			}
			if(s_gameImages[276]!=null)
			drawBeautyNum(s_g, s_nShopItemNumTime, 90, 430, 20, 276);
			break;
		case 3:
			if(s_nShopItemNumItem>0&&!s_bLevelUsedShopItem)
			{
				if(s_gameImages[74]!=null)
				cGraphic.drawImage(s_g, s_gameImages[74], 70, 410,3);
			}
			else
			{
				if(s_gameImages[75]!=null)
				cGraphic.drawImage(s_g, s_gameImages[75], 70, 410,3);
			}
			if(s_gameImages[276]!=null)
			drawBeautyNum(s_g, s_nShopItemNumItem, 90, 430, 20, 276);
			break;
		}
	}
	
	/**
	 * While item 0 is active the amount is doubled. s_nScoreTotal takes the amount without the 0
	 * clamp, and s_nScore never goes below 0.
	 */
	public static void addScore(int num)
	{
		if(s_nItemmodeTime[0]>0)
		{
			num*=2;
		}
		s_nScore+=num;
		s_nScoreTotal+=num;
		if(s_nScore<0)
			s_nScore=0;
		switch(s_nLevelType)
		{
		case 1:
			// At most one stage advance per call, even if the score passes several thresholds. The
			// stage is clamped to the last row.
			if(s_nScore>=LEVEL_ENDLESS[s_nLevelEndlessDateIDCur][0])
			{
				s_nLevelEndlessDateIDCur++;
				if(s_nLevelEndlessDateIDCur>=LEVEL_ENDLESS.length)
				{
					s_nLevelEndlessDateIDCur=LEVEL_ENDLESS.length-1;
				}
			}
			break;
		case 2:
			// Reaching the aim moves to the next time stage. The aim rises by that stage's column
			// 0 and column 1 is added as time, so the last stage repeats once the table ends.
			if(s_nScore>=s_nScoreAim)
			{
				s_nLevelTimeDateIDCur++;
				if(s_nLevelTimeDateIDCur>=LEVEL_TIME.length)
				{
					s_nLevelTimeDateIDCur=LEVEL_TIME.length-1;
				}
				s_nScoreAim+=LEVEL_TIME[s_nLevelTimeDateIDCur][0];
				cGame.addTime(LEVEL_TIME[s_nLevelTimeDateIDCur][1]);
			}
			break;
		}
	}

	public static void addLife(int num)
	{

		// Type 2 has no lives, but the sound still plays for a gain. Lives stay in 0..3, and
		// reaching 0 sets s_bFail.
		if(s_nLevelType!=2)
		{
			s_nLife+=num;
			if(s_nLife<=0)
			{
				s_bFail=true;
				s_nLife=0;
			}
			else if(s_nLife>=3)
			{
				s_nLife=3;
			}
		}
		if(num>0)
		{
			cSound.playSound(cGame.s_gameSounds[8],0);
		}
	}
	
	/**
	 * Time never goes below 0. The float-up effect and sound happen only for gains.
	 */
	public static void addTime(int num)
	{

			s_nTime+=num;
			if(s_nTime<0)
			{
				s_nTime=0;
			}
			if(num>0)
			{
				cEffect.createEffect(5, 780, 70, 0, -2,num);
				cSound.playSound(cGame.s_gameSounds[8],0);
			}
	}
	
	////////////////////增加/删除道具////////////////////
		public static void addItemMode(int type,boolean delete)
		{

			// Deleting zeroes the timer, then removes the type from the title list by shifting
			// later entries left and writing -1 in the last slot. If the type is not in the list,
			// the count stays unchanged.
			if(delete)
			{
				s_nItemmodeTime[type]=0;
				if(s_nItemmodeNum>0)
				{
					int index=-1;
					
					
						// The scan keeps the last match, not the first.
						for(int i=0;i<ITEMS.length;i++)
						{
							if(s_nItemmodeTitle[i]==type)
							{
								index=i;
							}
						}
			
						if(index>=0)
						{
							for(int i=index;i<ITEMS.length-1;i++)
								s_nItemmodeTitle[i]=s_nItemmodeTitle[i+1];
								s_nItemmodeTitle[ITEMS.length-1]=-1;
								s_nItemmodeNum-=1; 
							}

					}
			}
				else
				{
					// A type is appended only when its timer is 0, so adding an active item
					// refreshes its duration without a second entry. When the list is full the
					// call does nothing.
					if(s_nItemmodeNum<ITEMS.length)
					{
						if(s_nItemmodeTime[type]==0)
						{
							s_nItemmodeTitle[s_nItemmodeNum]=type;		//设定道具
							s_nItemmodeNum++;
							
						}
						
						//使用了商店道具时持续480帧，否则300帧
						if(s_bLevelUsedShopItem)
							s_nItemmodeTime[type]=480;
						else
							s_nItemmodeTime[type]=300;
					}
				}

		} 

	// 增加排行榜信息
	public static void addHeros(int leveltype, String name, int score) {
		// 如果不是新玩家，那么就修改名字
		if (s_bNewPlayer) {
			switch (leveltype) {
			case 1:
				for (int i = 0; i < 5; i++) {
					// If no row qualifies, nothing is inserted and s_ncurPlayerRanking keeps its
					// old value.
					if (score >= s_nEndlessHerosScore[i] || (s_nEndlessHerosName[i][0] == 0 && s_nEndlessHerosName[i][1] == 0)) {
						for (int j = 4; j > i; j--) {
							s_nEndlessHerosScore[j] = s_nEndlessHerosScore[j - 1];
							s_nEndlessHerosName[j] = s_nEndlessHerosName[j - 1];
						}
						s_nEndlessHerosScore[i] = score;
						s_nEndlessHerosName[i]=cUtil.array_stringToByteArrayUTF8(name, 20);
						s_ncurPlayerRanking = i;
						break;
					}
				}
				break;
			case 2:
				for (int i = 0; i < 5; i++) {
					if (score >= s_nTimeHerosScore[i] || (s_nTimeHerosName[i][0] == 0 && s_nTimeHerosName[i][1] == 0)) {
						for (int j = 4; j > i; j--) {
							s_nTimeHerosScore[j] = s_nTimeHerosScore[j - 1];
							s_nTimeHerosName[j] = s_nTimeHerosName[j - 1];
						}
						s_nTimeHerosScore[i] = score;
						s_nTimeHerosName[i] =cUtil.array_stringToByteArrayUTF8(name, 20);
						s_ncurPlayerRanking = i;
						break;
					}
				}
				break;
			case 3:
				for (int i = 0; i < 5; i++) 
				{
					if (score >= s_nItemHerosScore[i] || (s_nItemHerosName[i][0] == 0 && s_nItemHerosName[i][1] == 0))
					{
						for (int j = 4; j > i; j--) {
							s_nItemHerosScore[j] = s_nItemHerosScore[j - 1];
							s_nItemHerosName[j] = s_nItemHerosName[j - 1];
						}
						s_nItemHerosScore[i] = score;
						s_nItemHerosName[i] = cUtil.array_stringToByteArrayUTF8(name, 20);
						s_ncurPlayerRanking = i;
						break;
					}
				}
				break;
			default:
				break;
			}
			s_bNewPlayer = false;
		} else {
			if (s_ncurPlayerRanking < 5) {
				switch (leveltype) {
				case 1:
					s_nEndlessHerosName[s_ncurPlayerRanking] =  cUtil.array_stringToByteArrayUTF8(name, 20);
					break;
				case 2:
					s_nTimeHerosName[s_ncurPlayerRanking] =  cUtil.array_stringToByteArrayUTF8(name, 20);
					break;
				case 3:
					s_nItemHerosName[s_ncurPlayerRanking] = cUtil.array_stringToByteArrayUTF8(name, 20);
					break;
				}
			}
		}
		saveHeros();
	}
	

	
	///////////////////商店道具/////////////////////////

	public static void buyItem(int type)
	{
		// The type is kept in a field because the listener reads it when the button is clicked.
		// checkPay runs before the dialog opens, but money is taken only on confirm, and 200 buys
		// 5 items.
		s_type=type;
		// Shop types 0, 1 and 2 map to the endless, time and item counters, each capped at 10.
		if((type==0&&s_nShopItemNumEndless>=10)||(type==1&&s_nShopItemNumTime>=10)||(type==2&&s_nShopItemNumItem>=10))
		{
			new AlertDialog.Builder(MidletBridge.instance)
			.setTitle("道具数量已达上限")
			.setMessage(ITEM_NAME[type]+"最多只能携带10个")
			.setPositiveButton("确定", null)
			.show();
		}
		else
		if(checkPay(200, type))
		{
			new AlertDialog.Builder(MidletBridge.instance)
			.setIcon(ITEM_ICON[type])
			.setTitle(ITEM_NAME[type])
			.setMessage(ITEM_INTRO[type]+"\n价格 200")
			.setPositiveButton("确定", new DialogInterface.OnClickListener() 
					{
						
						public void onClick(DialogInterface dialog, int which) 
						{
							cSound.playSound(s_gameSounds[8],0);
							s_money-=200;
							addShopItem(s_type,5);
						}
					})
			.setNegativeButton("取消", null)
			.show();
		}
	}

	//显示道具信息
	private static void ShowItemDetail(final int type)
	{
		if((type==0&&s_nShopItemNumEndless>=10)||(type==1&&s_nShopItemNumTime>=10)||(type==2&&s_nShopItemNumItem>=10))
		{
			new AlertDialog.Builder(MidletBridge.instance)
			.setTitle("道具数量已达上限")
			.setMessage(ITEM_NAME[type]+"最多只能携带10个")
			.setPositiveButton("确定", null)
			.show();
		}
		else
			new AlertDialog.Builder(MidletBridge.instance)
			.setIcon(ITEM_ICON[type])
			.setTitle(ITEM_NAME[type])
			.setMessage(ITEM_INTRO[type]+"\n价格 200\n您当前拥有"+s_money+"个金币。")
			.setPositiveButton("确定", new DialogInterface.OnClickListener()
			{	
				public void onClick(DialogInterface dialog, int which) 
				{	
					// Payment is checked again when the button is clicked, so the balance shown in
					// the dialog is not relied on.
					if(checkPay(200,type))
					{
						cSound.playSound(s_gameSounds[8],0);
						s_money-=200;
						addShopItem(type,5);
					}
				}
			})
			.setNegativeButton("取消", null)
			.show();
	}



	/////////////购买背景
	public static void buyBack(int id)
	{
		s_backID=id;
		// Type 4 is passed for a map purchase and type 3 for a weapon.
		if(checkPay(200,4))
		{
			new AlertDialog.Builder(MidletBridge.instance)
			.setMessage("购买永久激活新场景\n价格 200")
			.setPositiveButton("确定", new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int which)
				{
					s_nOptionMapBuy[s_nMenuItemCur]=1;
					cSound.playSound(s_gameSounds[8],0);
					s_money-=200;
					// A lock value of 2 becomes 1 on purchase.
					if(s_nOptionMapLock[s_nMenuItemCur]==2)
					{
						s_nOptionMapLock[s_nMenuItemCur]=1;
					}
					// The previous background is freed before the new one is loaded, and the
					// options are saved afterwards.
					FreePreviousBack(s_nLevelMap);
					s_nLevelMap=s_nMenuItemCur;
					LoadCurrentBack(s_nLevelMap);
					saveOption();
				}
			})
			.setNegativeButton("取消", null)
			.show();
		}
	}
	//购买武器
	public static void buyWeapon(int id)
	{
		s_weaponID=id;
		if(checkPay(200,3))
		{
			new AlertDialog.Builder(MidletBridge.instance)
			.setMessage("购买永久激活新武器\n价格 200")
			.setPositiveButton("确定", new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int which)
				{
					s_nOptionWeaponBuy[s_nMenuItemCur]=1;
					cSound.playSound(s_gameSounds[8],0);
					s_money-=200;
					if(s_nOptionWeaponLock[s_nMenuItemCur]==2)
					{
						s_nOptionWeaponLock[s_nMenuItemCur]=1;
					}
					// The bought weapon selects both the line style and the particle style.
					cPointerLight.s_nLinesType=s_nMenuItemCur;
					cPointerLight.s_nParticlesType=s_nMenuItemCur;
					saveOption();
				}
			})
			.setNegativeButton("取消", null)
			.show();
		}
	}
	public static int s_money=0;

	/**
	 * Adds num (negative to consume) to the stock of item type 0, 1 or 2 and clamps it to 0..10.
	 * For example, 9 + 3 stores 10 and 0 - 1 stores 0.
	 */
	public static void addShopItem(int type,int num)
	{
		switch (type) {
		case 0:

			s_nShopItemNumEndless+=num;
			if(s_nShopItemNumEndless<0)
			{
				s_nShopItemNumEndless=0;
			}
			else if(s_nShopItemNumEndless>10)
			{
				s_nShopItemNumEndless=10;
			}

			break;
		case 1:
			s_nShopItemNumTime+=num;
			if(s_nShopItemNumTime<0)
			{
				s_nShopItemNumTime=0;
			}
			else if(s_nShopItemNumTime>10)
			{
				s_nShopItemNumTime=10;
			}
			break;
		case 2:
			s_nShopItemNumItem+=num;
			if(s_nShopItemNumItem<0)
			{
				s_nShopItemNumItem=0;
			}
			else if(s_nShopItemNumItem>10)
			{
				s_nShopItemNumItem=10;
			}
			break;

		}
		// Runs for every type, so an unknown type still rewrites the save file with unchanged
		// stock.
		saveShop();
	}

	private void 存储游戏(){

	}

	/**
	 * Record layout: six 4-byte ints at offsets 0, 4, 8, 12, 16 and 20. Then single bytes follow:
	 * 24 holds the map, 25 the lines type, and map locks start at 26.
	 */
	public static void loadScore()
	{
		cUtil.system_print("load game");
		cUtil.record_recordStore("/ninja.sav", s_recordData, false);
		s_nScoreMaxEndless = cUtil.array_getInt(s_recordData, 0);
		s_nScoreMaxTime = cUtil.array_getInt(s_recordData, 4);
		s_nScoreMaxItem = cUtil.array_getInt(s_recordData, 8);
		s_nScoreTotal = cUtil.array_getInt(s_recordData, 12);
		s_nKillNumTotal = cUtil.array_getInt(s_recordData, 16);
		s_nKillNumEndlessBaby = cUtil.array_getInt(s_recordData, 20);
	}
	public static void loadOption()
	{
		cUtil.system_print("load game");
		cUtil.record_recordStore("/ninja.sav", s_recordData, false);

		s_nLevelMap = cUtil.array_getByte(s_recordData, 24);
		cPointerLight.s_nLinesType = cUtil.array_getByte(s_recordData, 25);
		// The particles type always follows the lines type on load. Only the lines type is stored,
		// at offset 25.
		cPointerLight.s_nParticlesType = cPointerLight.s_nLinesType;
		for (int i = 0; i < OPTION_MAP.length; i++)
		{
			s_nOptionMapLock[i] = cUtil.array_getByte(s_recordData, i + 26);
			s_nOptionMapBuy[i] = cUtil.array_getByte(s_recordData, i+RECORD_OPTION_MAP_BYTEARRAY_BUY);
			// Entries whose column 7 is 1 count as unlocked and bought whatever the record says.
			// This keeps them available even in a fresh or damaged save.
			if (OPTION_MAP[i][7] == 1)
			{
				s_nOptionMapLock[i] = 1;
				s_nOptionMapBuy[i] = 1;
			}
		}
		for (int i = 0; i < OPTION_WEAPON.length; i++)
		{
			s_nOptionWeaponLock[i] = cUtil.array_getByte(s_recordData, i + RECORD_OPTION_WEAPON_BYTEARRAY);
			s_nOptionWeaponBuy[i] = cUtil.array_getByte(s_recordData, i + RECORD_OPTION_WEAPON_BYTEARRAY_BUY);

			if (OPTION_WEAPON[i][7] == 1)
			{
				s_nOptionWeaponLock[i] = 1;
				s_nOptionWeaponBuy[i] = 1;
			}
		}
		// Money is read here and in loadShop from the same offset. saveOption and saveShop both
		// write it, so either path keeps it current.
		s_money=cUtil.array_getInt(s_recordData,RECORD_SHOP_MONEY_INT);
	}
	public static void loadHeros()
	{
		cUtil.system_print("load game");
		cUtil.record_recordStore("/ninja.sav", s_recordData, false);
		final int MAX_NAME_LENGTH = 20;
		// Five entries per table. Each name is a fixed 20 bytes and each score is 4 bytes. Entry
		// 2, name byte 3 sits at base + 43, and its score at base + 8.
		for (int i = 0; i < 5; i++)
		{
			for (int j = 0; j < MAX_NAME_LENGTH; j++)
			{
				s_nEndlessHerosName[i][j] = cUtil.array_getByte(s_recordData, RECORD_ENDLESS_HEROS_NAME_BYTEARRAY + MAX_NAME_LENGTH * i + j);
				s_nTimeHerosName[i][j] = cUtil.array_getByte(s_recordData, RECORD_TIME_HEROS_NAME_BYTEARRAY + MAX_NAME_LENGTH * i + j);
				s_nItemHerosName[i][j] = cUtil.array_getByte(s_recordData, RECORD_ITEM_HEROS_NAME_BYTEARRAY + MAX_NAME_LENGTH * i + j);
			}
			s_nEndlessHerosScore[i] = cUtil.array_getInt(s_recordData, RECORD_ENDLESS_HEROS_SCORE_INTARRAY + 4 * i);
			s_nTimeHerosScore[i] = cUtil.array_getInt(s_recordData, RECORD_TIME_HEROS_SCORE_INTARRAY + 4 * i);
			s_nItemHerosScore[i] = cUtil.array_getInt(s_recordData, RECORD_ITEM_HEROS_SCORE_INTARRAY + 4 * i);

		}
	}
	public static void loadShop()
	{
		cUtil.system_print("load game");
		cUtil.record_recordStore("/ninja.sav", s_recordData, false);
		s_nShopItemNumEndless=cUtil.array_getInt(s_recordData, RECORD_SHOP_ITEM_ENDLESS_INT);
		s_nShopItemNumTime=cUtil.array_getInt(s_recordData, RECORD_SHOP_ITEM_TIME_INT);
		s_nShopItemNumItem=cUtil.array_getInt(s_recordData, RECORD_SHOP_ITEM_ITEM_INT);
		s_money=cUtil.array_getInt(s_recordData,RECORD_SHOP_MONEY_INT);
	}
	/**
	 * Writes s_nScoreMax, not s_nScoreMaxEndless. The caller must put the new best into
	 * s_nScoreMax first. The Time and Item variants below do the same.
	 */
	public static void saveScoreMaxEndless(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, 0, s_nScoreMax);
		cUtil.record_recordStore("/ninja.sav", s_recordData, true);
	}
	public static void saveScoreMaxTime(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, 4, s_nScoreMax);
		cUtil.record_recordStore("/ninja.sav", s_recordData, true);
	}
	public static void saveScoreMaxItem(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, 8, s_nScoreMax);
		cUtil.record_recordStore("/ninja.sav", s_recordData, true);
	}
	public static void saveScoreTotal(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, 12, s_nScoreTotal);
		cUtil.record_recordStore("/ninja.sav", s_recordData, true);
	}
	public static void saveKillNumTotal(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, 16, s_nKillNumTotal);
		cUtil.record_recordStore("/ninja.sav", s_recordData, true);
	}
	public static void saveKillNumEndlessBaby(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, 20, s_nKillNumEndlessBaby);
		cUtil.record_recordStore("/ninja.sav", s_recordData, true);
	}
	public static void saveOption(){
		cUtil.system_print("save game");
		// save
		cUtil.array_setByte(s_recordData, 24, s_nLevelMap);
		cUtil.array_setByte(s_recordData, 25, cPointerLight.s_nLinesType);
		for (int i = 0; i < OPTION_MAP.length; i++)
		{
			cUtil.array_setByte(s_recordData, i + 26, s_nOptionMapLock[i]);
			cUtil.array_setByte(s_recordData, i+RECORD_OPTION_MAP_BYTEARRAY_BUY, s_nOptionMapBuy[i]);
		}
		for (int i = 0; i < OPTION_WEAPON.length; i++)
		{
			cUtil.array_setByte(s_recordData, i + RECORD_OPTION_WEAPON_BYTEARRAY, s_nOptionWeaponLock[i]);
			cUtil.array_setByte(s_recordData, i + RECORD_OPTION_WEAPON_BYTEARRAY_BUY, s_nOptionWeaponBuy[i]);
		}

		cUtil.array_setInt(s_recordData,RECORD_SHOP_MONEY_INT, s_money);

		cUtil.record_recordStore("/ninja.sav", s_recordData, true);
	}
	public static void saveHeros()
	{
		cUtil.system_print("save game");
		final int MAX_NAME_LENGTH = 20;
		for (int i = 0; i < 5; i++)
		{
			for (int j = 0; j < MAX_NAME_LENGTH; j++)
			{
				cUtil.array_setByte(s_recordData, RECORD_ENDLESS_HEROS_NAME_BYTEARRAY + MAX_NAME_LENGTH * i + j, s_nEndlessHerosName[i][j]);
				cUtil.array_setByte(s_recordData, RECORD_TIME_HEROS_NAME_BYTEARRAY + MAX_NAME_LENGTH * i + j, s_nTimeHerosName[i][j]);
				cUtil.array_setByte(s_recordData, RECORD_ITEM_HEROS_NAME_BYTEARRAY + MAX_NAME_LENGTH * i + j, s_nItemHerosName[i][j]);
			}
			cUtil.array_setInt(s_recordData, RECORD_ENDLESS_HEROS_SCORE_INTARRAY + 4 * i, s_nEndlessHerosScore[i]);
			cUtil.array_setInt(s_recordData, RECORD_TIME_HEROS_SCORE_INTARRAY + 4 * i, s_nTimeHerosScore[i]);
			cUtil.array_setInt(s_recordData, RECORD_ITEM_HEROS_SCORE_INTARRAY + 4 * i, s_nItemHerosScore[i]);
		}
		cUtil.record_recordStore("/ninja.sav", s_recordData, true);
	}

	public static void saveShop()
	{
		cUtil.system_print("save game");

		cUtil.array_setInt(s_recordData,RECORD_SHOP_ITEM_ENDLESS_INT, s_nShopItemNumEndless);
		cUtil.array_setInt(s_recordData,RECORD_SHOP_ITEM_TIME_INT,s_nShopItemNumTime);
		cUtil.array_setInt(s_recordData,RECORD_SHOP_ITEM_ITEM_INT, s_nShopItemNumItem);
		cUtil.array_setInt(s_recordData,RECORD_SHOP_MONEY_INT, s_money);
		cUtil.record_recordStore("/ninja.sav", s_recordData, true);
	}

	/**
	 * Runs once per frame while the fail menu is shown. It redraws the scene, steps the panel
	 * slide animation, and handles taps on the panel buttons.
	 */
	private static void UpdateLevelFailPre()
	{
		cNinja.DeleteAllNinjas();
		cGraphic.fillBlackBackground(s_g);
		drawMapBack();
		cNinja.paintActiveNinjas(s_g, false);
		drawMapFront();
		cNinja.paintActiveNinjas(s_g, true);

		// Closing shrinks the body height by 40 per frame down to 0, then slides the panel up by
		// 20 per frame to -70. Opening reverses this order. From height 0 it takes 8 frames to
		// reach 300: seven steps give 280, and the eighth clamps to 300.
		int SLIDE_MENU_SPEED_H=40;
		int SLIDE_MENU_SPEED_Y=20;
		int MENU_PAGE_HEIGHT=300;
		int MENU_PAGE_WIDTH=800;

		// drawingMenu
		if (s_nMenuScrollClose)
		{
			if (s_nMenuScrollH > 0)
			{
				s_nMenuScrollH -= SLIDE_MENU_SPEED_H;
				if (s_nMenuScrollH < 0)
				{
					s_nMenuScrollH = 0;
				}
			}
			else
			{
				s_nMenuScrollH = 0;
				if (s_nMenuScrollY > -70)
				{
					s_nMenuScrollY -= SLIDE_MENU_SPEED_Y;
					if (s_nMenuScrollY < -70)
					{
						s_nMenuScrollY = -70;
					}
				}
				else
				{
					s_nMenuScrollY = -70;
				}
			}
		}
		else
		{
			// The panel must be fully back at y = 0 before the body starts to grow.
			if (s_nMenuScrollY < 0)
			{
				s_nMenuScrollY += SLIDE_MENU_SPEED_Y;
				if (s_nMenuScrollY > 0)
				{
					s_nMenuScrollY = 0;
				}
			}
			else
			{
				s_nMenuScrollY = 0;
				if (s_nMenuScrollH < MENU_PAGE_HEIGHT)
				{
					s_nMenuScrollH += SLIDE_MENU_SPEED_H;
					if (s_nMenuScrollH > MENU_PAGE_HEIGHT)
					{
						s_nMenuScrollH = MENU_PAGE_HEIGHT;
					}
				}
				else
				{
					s_nMenuScrollH = MENU_PAGE_HEIGHT;
				}
			}
		}
		int y = s_nMenuScrollY;

		if (s_gameImages[119]!=null)
		{
			cGraphic.drawImage(s_g, s_gameImages[119], MENU_PAGE_WIDTH>>1, y, Graphics.TOP | Graphics.HCENTER);
			y += s_gameImages[119].getHeight();
		}
		if (s_gameImages[122]!=null)
		{
			cGraphic.drawImage(s_g, s_gameImages[122], MENU_PAGE_WIDTH>>1, y, Graphics.TOP | Graphics.HCENTER);
			y += s_gameImages[122].getHeight();
			// The same edge image is drawn again under the body, so it moves down as the height
			// grows.
			cGraphic.drawImage(s_g, s_gameImages[122], MENU_PAGE_WIDTH>>1, y + s_nMenuScrollH, Graphics.TOP | Graphics.HCENTER);
		}
		// Restricts drawing to the body strip, so tiles can be drawn past the current height
		// without showing.
		cGraphic.setClip(s_g, 0, y, MENU_PAGE_WIDTH, s_nMenuScrollH);
		if (s_gameImages[117]!=null)
		{
			final int imageh = s_gameImages[117].getHeight();
			int currenth = 0;
			// Uses <= so that one tile past the height is drawn. This covers the remainder when
			// the height is not a multiple of the tile height, and the clip trims the overflow.
			while (currenth <= s_nMenuScrollH)
			{
				cGraphic.drawImage(s_g, s_gameImages[117], MENU_PAGE_WIDTH>>1, y+currenth, Graphics.TOP | Graphics.HCENTER);
				currenth += imageh;
			}
		}
		if (s_gameImages[118]!=null)
		{
			cGraphic.drawImage(s_g, s_gameImages[118], MENU_PAGE_WIDTH>>1, y, Graphics.TOP | Graphics.HCENTER);
			// Anchored at its bottom, so the lower edge sits exactly at the end of the body strip.
			cGraphic.drawImage(s_g, s_gameImages[118], MENU_PAGE_WIDTH>>1, y+s_nMenuScrollH, Graphics.BOTTOM | Graphics.HCENTER);
		}
		if (s_nLevelType == 1)
		{
			cGraphic.drawImage(s_g, cGame.s_gameImages[294], MENU_PAGE_WIDTH>>1, 120, Graphics.TOP | Graphics.HCENTER);
			cGraphic.drawImage(s_g, s_gameImages[241], 360, 330, Graphics.BOTTOM | Graphics.RIGHT);
			if(s_gameImages[276]!=null)
				drawBeautyNum(s_g, s_nShopItemNumEndless, 345,326, Graphics.BOTTOM | Graphics.RIGHT, 276);
		}
		else if (s_nLevelType == 2)
		{
			cGraphic.drawImage(s_g, cGame.s_gameImages[295], MENU_PAGE_WIDTH>>1, 120, Graphics.TOP | Graphics.HCENTER);
			cGraphic.drawImage(s_g, s_gameImages[243], 360, 330, Graphics.BOTTOM | Graphics.RIGHT);
			if(s_gameImages[276]!=null)
				drawBeautyNum(s_g, s_nShopItemNumTime, 345,326, Graphics.BOTTOM | Graphics.RIGHT, 276);
		}
		else if (s_nLevelType == 3)
		{
			cGraphic.drawImage(s_g, cGame.s_gameImages[303], MENU_PAGE_WIDTH>>1, 90, Graphics.TOP | Graphics.HCENTER);
			cGraphic.drawImage(s_g, s_gameImages[242], 360, 330, Graphics.BOTTOM | Graphics.RIGHT);
			drawBeautyNum(s_g, s_nShopItemNumItem, 345,326, Graphics.BOTTOM | Graphics.RIGHT, 276);
		}
		cGraphic.drawImage(s_g, cGame.s_gameImages[296], 440, 330, Graphics.BOTTOM | Graphics.LEFT);

		int width = s_gameImages[296].getWidth();
		int height = s_gameImages[296].getHeight();
		// Hit rectangles are rebuilt from the draw anchors. A BOTTOM|LEFT image at (440, 330)
		// covers x from 440 and y from 330 - height.
		if (cPaint.isPointerPressed((440), 330 - height, width, height))
		{
			setGameState(21);
			return;
		}
		width =s_gameImages[241].getWidth();
		height = s_gameImages[241].getHeight();
		if (cPaint.isPointerPressed(360 - width, 330 - height, width, height))
		{
			if (s_nLevelType == 1)
			{
				// A life item is used only when fewer than 3 lives remain. With items left and 3
				// lives the tap does nothing.
				if (s_nShopItemNumEndless > 0 && s_nLife < 3)
				{
					addLife(1);
					addShopItem(0, -1);
					s_bFail = false;
					setGameState(20);
				}
				else if (s_nShopItemNumEndless <= 0)
				{
					buyItem(0);
				}
			}
			else if (s_nLevelType == 2)
			{
				if (s_nShopItemNumTime > 0)
				{
					// One time item adds 20 to the time and resumes play in state 20.
					addTime(20);
					addShopItem(1, -1);
					s_bFail = false;
					setGameState(20);
				}
				else if (s_nShopItemNumTime <= 0)
				{
					buyItem(1);
				}
			}
			else if (s_nLevelType == 3)
			{
				// In level type 3 this button always leads to buying.
				buyItem(2);

			}
		}
	}
	private static void ShowNotEnoughGold()
	{
		new AlertDialog.Builder(MidletBridge.instance).setTitle("道具不足").setMessage("您的道具已用完。请重新购买").setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
		public void onClick(DialogInterface dialog, int which)
		{

		}

        }).show();
	}
	/**
	 * A level type counts as unlocked only once the preference "level_type_<type>" is true. A
	 * missing key reads as locked.
	 */
	private static boolean CheckLevelLock(int type)
	{
		SharedPreferences sp = MidletBridge.instance.getPreferences(Activity.MODE_PRIVATE);
		boolean returnVel = sp.getBoolean("level_type_" + type, false);
		return returnVel;

	}
	/**
	 * Returns true only when s_money is at least price. It never deducts. On a shortfall it also
	 * shows a message dialog and returns false.
	 */
	public static boolean checkPay(int price,int type)
	{
		boolean status=false;
		if(s_money<price)
		{
			String message="杀死更多的敌人就可获得大量金币！";
    		String title="兄弟，钱不够了！";
        	new AlertDialog.Builder(MidletBridge.instance).setTitle(title).setMessage(message).setPositiveButton("确定",new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog, int which){
            		
            		}
        		}).show();
			status=false;
		}
		else 
		{
			status=true;
		}
			return status;
		
	}
	private static void PayForUnlockLevel(final int type)
	{
		new AlertDialog.Builder(MidletBridge.instance).setTitle(MENU_LEVEL_TYPE_LOCK_INFO[type][0]).setMessage(MENU_LEVEL_TYPE_LOCK_INFO[type][1]+"\n价格1000").setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
		public void onClick(DialogInterface dialog, int which)
		{
			// The dialog is asynchronous, so this runs later, on the confirm tap. The unlock flag
			// is committed before the 1000 is deducted and saved.
			if(checkPay(1000,4+type))
			{
				SharedPreferences.Editor editor = MidletBridge.instance.getPreferences(Context.MODE_PRIVATE).edit();
				editor.putBoolean("level_type_" + type, true);
				editor.commit();
				s_money-=1000;
				saveShop();
				if (type == 1)
				{
					EndlessModeUnlock = true;
				}
				else if (type == 2)
				{
					ItemModeUnlock = true;
				}
			}
			}
        }).setNegativeButton("取消", null).create().show();
	}

	private static void BuyItemInGame(final int type )
	{
		// Switches to state 17 before the dialog is shown. The confirm button then opens the item
		// detail for the same type.
		setGameState(17);
		new AlertDialog.Builder(MidletBridge.instance).setTitle("购买道具").setMessage("您的道具已用完。请重新购买").setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
		public void onClick(DialogInterface dialog, int which)
		{
		ShowItemDetail(type);
		}
        }).create().show();
	}
	/**
	 * Frees the background images of a map. The index ranges per map must match LoadCurrentBack
	 * exactly: 80–88, 89–95, 96–98, 99–105 and 106–113. Other map values free nothing.
	 */
	private static void FreePreviousBack(int prevMap){
		switch (prevMap)
		{
		case 0 :
			freeImage(80);
			freeImage(81);
			freeImage(82);
			freeImage(83);
			freeImage(84);
			freeImage(85);
			freeImage(86);
			freeImage(87);
			freeImage(88);
			break;
		case 1 :
			freeImage(89);
			freeImage(90);
			freeImage(91);
			freeImage(92);
			freeImage(93);
			freeImage(94);
			freeImage(95);
			break;
		case 2 :
			freeImage(96);
			freeImage(97);
			freeImage(98);
			break;
		case 3 :
			freeImage(99);
			freeImage(100);
			freeImage(101);
			freeImage(102);
			freeImage(103);
			freeImage(104);
			freeImage(105);
			break;
		case 4 :
			freeImage(106);
			freeImage(107);
			freeImage(108);
			freeImage(109);
			freeImage(110);
			freeImage(111);
			freeImage(112);
			freeImage(113);
			break;

		default:
			break;
	}
	}

	/**
	 * Loads the same per-map ranges that FreePreviousBack frees. Other map values load nothing.
	 */
	private static void LoadCurrentBack(int currentMap)
	{
		switch (currentMap)
		{
		case 0 :
			loadImage(80);
			loadImage(81);
			loadImage(82);
			loadImage(83);
			loadImage(84);
			loadImage(85);
			loadImage(86);
			loadImage(87);
			loadImage(88);
			break;
		case 1 :
			loadImage(89);
			loadImage(90);
			loadImage(91);
			loadImage(92);
			loadImage(93);
			loadImage(94);
			loadImage(95);
			break;
		case 2 :
			loadImage(96);
			loadImage(97);
			loadImage(98);
			break;
		case 3 :
			loadImage(99);
			loadImage(100);
			loadImage(101);
			loadImage(102);
			loadImage(103);
			loadImage(104);
			loadImage(105);
			break;
		case 4 :
			loadImage(106);
			loadImage(107);
			loadImage(108);
			loadImage(109);
			loadImage(110);
			loadImage(111);
			loadImage(112);
			loadImage(113);
			break;

		default :

			break;
		}
	}
	/**
	 * Lays out three buttons for an 800x480 screen, drawn 10 pixels above the bottom edge. Each
	 * tap area is a fixed 144x54.
	 */
	private static void DrawBottomMenu()
	{

	int MENU_BOTTLE_HEIGHT = (s_gameImages[301].getHeight());
	int MENU_ARROW_MARGIN = 40;
	int ArrowWidth = 144;
	int BottleWidth = 144;
	int BottleHeight = 54;
	int SCREEN_CENTER_X = 800 >> 1;
	int SCREEN_BOTTOM = 480 - 10;
	int y=SCREEN_BOTTOM - MENU_BOTTLE_HEIGHT;

		cGraphic.drawImage(s_g, s_gameImages[301], SCREEN_CENTER_X, y, Graphics.TOP | Graphics.HCENTER);
		cGraphic.drawImage(s_g, s_gameImages[300], SCREEN_CENTER_X - ArrowWidth - MENU_ARROW_MARGIN, y, Graphics.TOP | Graphics.HCENTER);
		cGraphic.drawImage(s_g, s_gameImages[302], SCREEN_CENTER_X + ArrowWidth + MENU_ARROW_MARGIN, y, Graphics.TOP | Graphics.HCENTER);

		// Tap rectangle x positions are 328 for the centre, 144 for the left and 512 for the
		// right. Each matches its image centre at 400, 216 and 584 minus half of 144.
		int x=SCREEN_CENTER_X - (BottleWidth>> 1);
		if(cPaint.isPointerPressed(x, y, BottleWidth, BottleHeight))
		{
			// The centre and left buttons both enter state 12 and differ only in
			// s_nMenuOptionType, 1 or 0.
			s_nMenuOptionType=1;
			setGameState(12);

		}
		x=x-ArrowWidth-MENU_ARROW_MARGIN;
		if(cPaint.isPointerPressed(x, y, BottleWidth, BottleHeight))
		{
			s_nMenuOptionType=0;
			setGameState(12);
		}
		x=x+ArrowWidth+ MENU_ARROW_MARGIN+BottleWidth+MENU_ARROW_MARGIN;
		if(cPaint.isPointerPressed(x, y, BottleWidth, BottleHeight))
		{
			setGameState(14);
		}
	}

}
