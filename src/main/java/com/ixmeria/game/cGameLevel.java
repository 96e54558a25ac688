/*
 * Runs one level's frames for the three play modes (endless, timed, item) and the heroes board,
 * drawing through the shared static s_g and the image table s_gameImages. initLevel must run
 * before updateLevel, because it reloads the saved scores, clears every per-level counter and sets
 * the target, best score, time and lives for the chosen mode. Each updateLevel call draws the
 * scene and HUD, moves the ninjas, counts down the mode's time or spends shop items, and then
 * picks the next game state, with failure taking priority. updateLevelFail then plays the fail
 * sequence, keyed on cPaint.s_nFrameCount, before saving the records, adding the run to the heroes
 * table and going to the level-end menu.
 */
package com.ixmeria.game;

import com.ixmeria.android.lcdui.Graphics;

import static com.ixmeria.game.cGame.*;

/**
 * cGame's level state, heroes table, menu background, image numbers, and the level's start,
 * update and failure.
 */
public class cGameLevel extends cGameLevelScreen implements DEF_SYS,DEF_POS,DEF_DESIGN
{
	//可存储
	public static int s_nScoreMax = 0;//最高分
	/**
	 * Each time updateLevelFail reaches its closing branch, this level's s_nKillNum is added here
	 * and written out through saveKillNumTotal.
	 */
	public static int s_nKillNumTotal = 0;//击杀总数
	
	/**
	 * Lets updateLevel send the first failing frame to GAME_LEVELFAIL_PRE and any later failing
	 * frame to GAME_LEVELFAIL; initLevel clears it.
	 */
	public static boolean s_bFailFirstActive=false;//失败时首次更新的标识
	public static boolean s_bLevelNeedPause = false;//游戏是否需要暂停
	
	public static int s_nComboNum=0;
	/**
	 * s_nScore is the real score, while s_nScoreShow is the number on screen, which drawScore
	 * moves one point per frame toward s_nScore.
	 */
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
	/**
	 * initLevel copies the best score of the chosen mode into s_nScoreMax; updateLevelFail writes
	 * a beaten record back through that mode's save method.
	 */
	public static int s_nScoreMaxEndless = 0;
	/**
	 * Shop counts, spent by a tap at (70,410): endless trades one for a life, timed trades one for
	 * 20 time units, and item mode allows one per level.
	 */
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
	/**
	 * Set on the frame the skill button is hit, so the next frame skips the button test and clears
	 * it instead of seeing the same press again.
	 */
	public static boolean s_nItemmodeSkillKill=false;
	/**
	 * Draws the heroes board over the background of the state it came from, with three tab
	 * buttons, the selected tab's header and five rows of name, rank and score. A tab hit sets the
	 * press step to 1 and takes effect in the same frame. A hit on the back button sets it to 3:
	 * the button is drawn 1 px lower-right for two frames, and the state changes on the third
	 * frame.
	 */
	public static void updateMenuHeros(){
		cGraphic.fillBlackBackground(s_g);
		if(s_nGameStatePrev==GAME_MENUMAIN){
			drawMenuBack(s_g);
		}else if(s_nGameStatePrev==GAME_MENULEVELEND){
			drawMapBack();
			drawMapFront();
		}
		if(s_gameImages[130]!=null){
			cGraphic.drawImage(s_g, s_gameImages[130], 100, 70, cGraphic.ANCHOR_LT);
			cGraphic.drawImage(s_g, s_gameImages[130], 120, 70, cGraphic.ANCHOR_LT);
			cGraphic.drawImage(s_g, s_gameImages[130], 140, 70, cGraphic.ANCHOR_LT);
		}
		//三个类型按钮
		if(s_gameImages[132]!=null){
			cGraphic.drawImage(s_g, s_gameImages[132], 180, 32, cGraphic.ANCHOR_LT);
		}
		if(s_gameImages[136]!=null){
			cGraphic.drawImage(s_g, s_gameImages[136], 250, 52, cGraphic.ANCHOR_HT);
		}
		if(s_gameImages[132]!=null){
			cGraphic.drawImage(s_g, s_gameImages[132], 300, 32, cGraphic.ANCHOR_LT);
		}
		if(s_gameImages[137]!=null){
			cGraphic.drawImage(s_g, s_gameImages[137], 370, 52, cGraphic.ANCHOR_HT);
		}
		if(s_gameImages[132]!=null){
			cGraphic.drawImage(s_g, s_gameImages[132], 420, 32, cGraphic.ANCHOR_LT);
		}
		if(s_gameImages[135]!=null){
			cGraphic.drawImage(s_g, s_gameImages[135], 490, 52, cGraphic.ANCHOR_HT);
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
			cGraphic.drawImage(s_g, s_gameImages[129], x, y, cGraphic.ANCHOR_LT);
		}
		//选中的标题
		if(s_gameImages[131]!=null){
			cGraphic.drawImage(s_g, s_gameImages[131], xTitle, yTitle, cGraphic.ANCHOR_LT);
		}
		if(s_nMenuHerosType==1){
			if(s_gameImages[135]!=null){
				cGraphic.drawImage(s_g, s_gameImages[135], xTitle+70, yTitle+20, cGraphic.ANCHOR_HT);
			}
		}else if(s_nMenuHerosType==2){
			if(s_gameImages[137]!=null){
				cGraphic.drawImage(s_g, s_gameImages[137], xTitle+70, yTitle+20, cGraphic.ANCHOR_HT);
			}
		}else if(s_nMenuHerosType==3){
			if(s_gameImages[136]!=null){
				cGraphic.drawImage(s_g, s_gameImages[136], xTitle+70, yTitle+20, cGraphic.ANCHOR_HT);
			}
		}
		
		if(s_gameImages[134]!=null){
			cGraphic.drawImage(s_g, s_gameImages[134], x+70, y+80, cGraphic.ANCHOR_LT);
		}
		if(s_gameImages[133]!=null){
			cGraphic.drawImage(s_g, s_gameImages[133], x+130, y+40, cGraphic.ANCHOR_LT);
		}
		if(s_gameImages[138]!=null){
			cGraphic.drawImage(s_g, s_gameImages[138], x+230, y+40, cGraphic.ANCHOR_HT);
		}
		if(s_gameImages[139]!=null){
			cGraphic.drawImage(s_g, s_gameImages[139], x+375, y+40, cGraphic.ANCHOR_HT);
		}
		if(s_gameImages[140]!=null){
			cGraphic.drawImage(s_g, s_gameImages[140], x+520, y+40, cGraphic.ANCHOR_HT);
		}
		//动态字：名字、名次、得分，同分同名次
		int num=1;
		y+=90;
		switch(s_nMenuHerosType){
			case 1:
				for(int i=0;i<5;i++){
					// A slot counts as empty when the first two bytes of its name are zero; it
					// then draws blanks and does not advance num.
					if(!(s_nEndlessHerosName[i][0]==0&&s_nEndlessHerosName[i][1]==0)){
						String name=cUtil.array_byteArray2ToStringUTF8(s_nEndlessHerosName[i],20);
						cString.drawString(s_g, name, x+230, y, cGraphic.ANCHOR_HT, 0);
						cString.drawString(s_g, ""+s_nEndlessHerosScore[i], x+520, y, cGraphic.ANCHOR_HT, 0);
						if(i>0){
							if(s_nEndlessHerosScore[i]<s_nEndlessHerosScore[i-1]){
								num++;
							}
						}
						cString.drawString(s_g, ""+num, x+375, y, cGraphic.ANCHOR_HT, 0);
					}else{
						cString.drawString(s_g, " ", x+230, y, cGraphic.ANCHOR_HT, 0);
						cString.drawString(s_g, " ", x+520, y, cGraphic.ANCHOR_HT, 0);
						cString.drawString(s_g, " ", x+375, y, cGraphic.ANCHOR_HT, 0);
					}
					y+=35;
				}
				break;
			case 2:
				for(int i=0;i<5;i++){
					if(!(s_nTimeHerosName[i][0]==0&&s_nTimeHerosName[i][1]==0)){
						String name=cUtil.array_byteArray2ToStringUTF8(s_nTimeHerosName[i],20);
						cString.drawString(s_g, name, x+230, y, cGraphic.ANCHOR_HT, 0);
						cString.drawString(s_g, ""+s_nTimeHerosScore[i], x+520, y, cGraphic.ANCHOR_HT, 0);
						if(i>0){
							if(s_nTimeHerosScore[i]<s_nTimeHerosScore[i-1]){
								num++;
							}
						}
						cString.drawString(s_g, ""+num, x+375, y, cGraphic.ANCHOR_HT, 0);
					}else{
						cString.drawString(s_g, " ", x+230, y, cGraphic.ANCHOR_HT, 0);
						cString.drawString(s_g, " ", x+520, y, cGraphic.ANCHOR_HT, 0);
						cString.drawString(s_g, " ", x+375, y, cGraphic.ANCHOR_HT, 0);
					}
					y+=35;
				}
				break;
			case 3:
				for(int i=0;i<5;i++){
					if(!(s_nItemHerosName[i][0]==0&&s_nItemHerosName[i][1]==0)){
						String name=cUtil.array_byteArray2ToStringUTF8(s_nItemHerosName[i],20);
						cString.drawString(s_g, name, x+230, y, cGraphic.ANCHOR_HT, 0);
						cString.drawString(s_g, ""+s_nItemHerosScore[i], x+520, y, cGraphic.ANCHOR_HT, 0);
						if(i>0){
							if(s_nItemHerosScore[i]<s_nItemHerosScore[i-1]){
								num++;
							}
						}
						cString.drawString(s_g, ""+num, x+375, y, cGraphic.ANCHOR_HT, 0);
					}else{
						cString.drawString(s_g, " ", x+230, y, cGraphic.ANCHOR_HT, 0);
						cString.drawString(s_g, " ", x+520, y, cGraphic.ANCHOR_HT, 0);
						cString.drawString(s_g, " ", x+375, y, cGraphic.ANCHOR_HT, 0);
					}
					y+=35;
				}
				break;
		}
		//下框
		if(s_gameImages[127]!=null){
			cGraphic.drawImage(s_g, s_gameImages[127], 0, 480, cGraphic.ANCHOR_LB);
		}
		//返回按钮，按下时偏移1像素
		int menuBackX=700;
		int menuBackY=380;
		// Only the back button (item 0) shows the pressed offset; tabs switch at once, without it.
		if(s_nMenuPressEffectStep>0&&s_nMenuItemCur==0){
			menuBackX+=1;
			menuBackY+=1;
		}
		if(s_gameImages[124]!=null){
			cGraphic.drawImage(s_g,s_gameImages[124] , menuBackX, menuBackY, cGraphic.ANCHOR_LT);
		}
		// New input is read only while no press effect is running. Canvas passes Android key
		// codes, so 4 is KEYCODE_BACK, which leaves at once without the effect.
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
		// Counting down here means step 1 is reached on a later frame, so the action runs exactly
		// when the effect ends.
		if(s_nMenuPressEffectStep>0){
			s_nMenuPressEffectStep--;
		}
	}
	
	private void 绘制(){}
	
	//菜单相关
	public static int s_nGameStatePrev = 0;//上个状态，用于菜单返回
	public static int s_nMenuItemCur=0;//0返回1-无尽2-限时3-道具
	
	public static int s_nMenuBackX=0;
	/**
	 * Shifts s_nMenuBackX by 5 per call, then draws both map layers with image 116 anchored
	 * bottom-left.
	 */
	public static void drawMenuBack(Graphics g){
		s_nMenuBackX-=5;
		drawMapBack();
		drawMapFront();
		if(s_gameImages[116]!=null){
			cGraphic.drawImage(s_g, s_gameImages[116], 0, 480, cGraphic.ANCHOR_LB);
		}
	}
	
	private void 美术数字(){}
	
	/**
	 * Goes through the string form, so a negative number's '-' is drawn with the font, not with
	 * the digit strip.
	 */
	public static int drawBeautyNum(Graphics g,int number,int x,int y,int anchor,int imageid){
		String num=""+number;
		return drawBeautyNum(g, num, x, y, anchor, imageid);
	}
	
	//数字图为横排的0~9，其它字符用对应的符号图或字体绘制，返回总宽度
	public static int drawBeautyNum(Graphics g,String num,int x,int y,int anchor,int imageid){
		if(s_gameImages[imageid]!=null){
			int numswidth=0;
			int charheight=s_gameImages[imageid].getHeight();
			int charwidth=s_gameImages[imageid].getWidth()/10;
			// Symbol images exist only for '/' with strip 272 and '+' with strips 268, 270 and
			// 280; any other character is measured with cString.s_font. This chain must match the
			// draw loop, or the alignment goes off.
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
					cGraphic.drawRegion(s_g, s_gameImages[imageid], numoff*charwidth, 0, charwidth, charheight, 0, xx, yy, cGraphic.ANCHOR_LT);
					xx+=charwidth;
				}else if(c=='/'&&imageid==272&&s_gameImages[274]!=null){
					cGraphic.drawImage(g, s_gameImages[274], xx, yy, cGraphic.ANCHOR_LT);
					xx+=s_gameImages[274].getWidth();
				}else if(c=='+'&&imageid==268&&s_gameImages[269]!=null){
					cGraphic.drawImage(g, s_gameImages[269], xx, yy, cGraphic.ANCHOR_LT);
					xx+=s_gameImages[269].getWidth();
				}else if(c=='+'&&imageid==270&&s_gameImages[271]!=null){
					cGraphic.drawImage(g, s_gameImages[271], xx, yy, cGraphic.ANCHOR_LT);
					xx+=s_gameImages[271].getWidth();
				}else if(c=='+'&&imageid==280&&s_gameImages[278]!=null){
					cGraphic.drawImage(g, s_gameImages[278], xx, yy, cGraphic.ANCHOR_LT);
					xx+=s_gameImages[278].getWidth();
				}else{
					cString.drawString(s_g, ""+c, xx, yy, 0, 0xffffff);
					xx+=cString.s_font.charWidth(c);
				}
			}
			// Callers add the returned width to x to place what follows; a missing strip draws
			// nothing and returns 0.
			return numswidth;
		}
		return 0;
	}
	
	private void 游戏关卡(){}

	//关卡相关
	public static void initLevel(int level_type){
		// loadScore runs first, so the per-mode best scores are current before one of them is
		// copied into s_nScoreMax below.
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
		
		// Time is counted in ticks of 20 frames, so item mode's 60 lasts 1200 frames. Endless mode
		// has no clock and starts with three lives instead.
		switch(s_nLevelType){
		case LEVEL_TYPE_ENDLESS:
			s_nScoreAim = 0;
			s_nScoreMax = s_nScoreMaxEndless;
			s_nTime = 0;
			s_nLife = 3;
			break;
		case LEVEL_TYPE_TIME:
			s_nScoreAim = LEVEL_TIME[0][0];
			s_nScoreMax = s_nScoreMaxTime;
			s_nTime = LEVEL_TIME[0][1];
			s_nLife = 0;
			break;
		case LEVEL_TYPE_ITEM:
			s_nScoreAim=0;
			s_nScoreMax = s_nScoreMaxItem;
			s_nTime = 60;
			s_nLife = 0;
			break;
		}
		
		//初始化数据
		cNinja.initNinjas();
	}
	/**
	 * The draw order is back map, back-layer ninjas, ground, front-layer ninjas, so the ground
	 * hides ninjas behind it. updateActiveNinjas runs after painting, so each frame shows the
	 * ninjas as they were before this frame's update.
	 */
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
		if(s_nLevelType==LEVEL_TYPE_ITEM){
			drawItemMode();
		}
		//分数
		drawScore();
		//暂停
		if (s_gameImages[1] != null) {
			cGraphic.drawImage(s_g, s_gameImages[1], 730, 410, cGraphic.ANCHOR_LT);
		}
		//生命值或时间
		if(s_nLevelType==LEVEL_TYPE_ENDLESS){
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
		case LEVEL_TYPE_ENDLESS:
			//购买
			if(cPaint.isPointerPressed(70,410,20)){
				// A tap at full life (3) keeps the item.
				if(s_nShopItemNumEndless>0&&s_nLife<3){
					addLife(1);
					addShopItem(0,-1);
				}
			}
			break;
		case LEVEL_TYPE_ITEM:
			//时间自动减少
			if(cPaint.s_nFrameCount%20==0&&s_nItemmodeTime[1]==0){
				addTime(-1);
				if(s_nTime==0){
					s_bFail=true;
					cSound.playSound(s_gameSounds[SOUND_TIMEOVER_RING], 0);
				}
			}
			//道具时间减少
			for(int i=0;i<ITEMS.length;i++){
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
				if(s_nItemmodeSkillKill){
					s_nItemmodeSkillKill=false;
				}else{
					if(s_nItemmodeTime[2]>0){
						// The skill button is centred at x 400, at the width of image 34, and only
						// works while slot 2 is active.
						if(cPaint.isPointerPressed(400-(w>>1), 440, w, s_gameImages[34].getHeight())){
							addItemMode(2, true);
							s_nItemmodeSkillKill=true;
						}
					}
				}
			}
			//使用商店道具，每关一次
			if(cPaint.isPointerPressed(70,410,20)){
				// s_bLevelUsedShopItem limits item mode to one shop item per level; initLevel
				// clears it.
				if(!s_bLevelUsedShopItem&&s_nShopItemNumItem>0){
					addShopItem(2, -1);
					s_bLevelUsedShopItem=true;
				}
			}
			break;
		case LEVEL_TYPE_TIME:
			//时间自动减少
			if(cPaint.s_nFrameCount%20==0){
				addTime(-1);
				if(s_nTime==0){
					s_bFail=true;
					cSound.playSound(s_gameSounds[SOUND_TIMEOVER_RING], 0);
				}
			}
			//购买
			if(cPaint.isPointerPressed(70,410,20)){
				if(s_nShopItemNumTime>0){
					// Adds 20 ticks, which is 400 frames at one tick per 20 frames.
					addTime(20);
					addShopItem(1, -1);
				}
			}
			break;
		}
		//判断失败，否则判断菜单按钮
		if (s_bFail) {
			if (!s_bFailFirstActive) {
				setGameState(GAME_LEVELFAIL_PRE);
				s_bFailFirstActive = true;
			} else {
				setGameState(GAME_LEVELFAIL);
			}
		} else if (cPaint.isKeyPressed(4)||cPaint.isKeyPressed(82)) {
			setGameState(GAME_MENULEVELPAUSE);
		} else if (s_gameImages[1] != null
				&& cPaint.isPointerPressed(730, 410,
					s_gameImages[1]
							.getWidth(),
					s_gameImages[1]
							.getHeight())) {
			setGameState(GAME_MENULEVELPAUSE);
		} else if (s_bLevelNeedPause) {
			s_bLevelNeedPause = false;
			setGameState(GAME_MENULEVELPAUSE);
		}
	}
	/**
	 * Before frame 15 the scene stays as it was; from 15 to 29 the ground and the mode's fail
	 * image (15 for endless, 17 otherwise) are centred at (400,240). From frame 30 the results are
	 * stored. The HUD is drawn on every call.
	 */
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
			if (s_nLevelType == LEVEL_TYPE_ENDLESS) {
				if (s_gameImages[15] != null) {
					cGraphic.drawImage(s_g, s_gameImages[15], 400,
							240, cGraphic.ANCHOR_HV);
				}
			}
			if (s_nLevelType == LEVEL_TYPE_TIME) {
				if (s_gameImages[17] != null) {
					cGraphic.drawImage(s_g, s_gameImages[17], 400,
							240, cGraphic.ANCHOR_HV);
				}
			}
			if (s_nLevelType == LEVEL_TYPE_ITEM) {
				if (s_gameImages[17] != null) {
					cGraphic.drawImage(s_g, s_gameImages[17], 400,
							240, cGraphic.ANCHOR_HV);
				}
			}
		} else {
			// 分数
			switch (s_nLevelType) {
			case LEVEL_TYPE_ENDLESS:
				// Only a strictly higher score counts as a record; a tie leaves s_bNewRecord
				// false.
				if (s_nScore > s_nScoreMax) {
					s_bNewRecord = true;
					s_nScoreMax = s_nScore;
					saveScoreMaxEndless();
				}
				break;
			case LEVEL_TYPE_TIME:
				if (s_nScore > s_nScoreMax) {
					s_bNewRecord = true;
					s_nScoreMax = s_nScore;
					saveScoreMaxTime();
				}
				break;
			case LEVEL_TYPE_ITEM:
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
			
			// The state change is made before the score upload, which is sent to the leaderboard
			// of the mode.
			setGameState(GAME_MENULEVELEND);
			
			// 成绩上传
			switch(s_nLevelType){
			case LEVEL_TYPE_ENDLESS:
				cWiGame.subRank("YOUR_LEADERBOARD_ID_ENDLESS", s_nScore);
				break;
			case LEVEL_TYPE_TIME:
				cWiGame.subRank("YOUR_LEADERBOARD_ID_TIME", s_nScore);
				break;
			case LEVEL_TYPE_ITEM:
				cWiGame.subRank("YOUR_LEADERBOARD_ID_ITEM", s_nScore);
				break;
			}
		}
		drawScore();
		// 生命值
		if (s_nLevelType == LEVEL_TYPE_ENDLESS) {
			drawLife();
		} else {
			drawTime();
		}
		drawOptionItemUnlock();
	}
	
	private void 关卡中菜单(){}
}
