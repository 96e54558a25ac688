/*
 * Drives the start-up sequence and decides which images stay in memory for each game state.
 * updateGamePre creates the image and sound arrays, sets up the subsystems, then moves to
 * GAME_INIT. updateGameInit then does its work one step per call before starting the opening.
 * updatePressAnyKey runs a short timed intro that ends in the main menu. loadImages and freeImages
 * work from per-state index lists through loadImage and freeImage, which both check the shared
 * s_gameImages slot, so lists may overlap. freeMenuImages and freeLevelImages release larger
 * groups at once.
 */
package com.ixmeria.game;

import com.ixmeria.android.lcdui.Image;

import static com.ixmeria.game.cGame.*;

/**
 * cGame's setup and init steps, the intro, and the loading and freeing of images.
 */
public class cGameLoad extends cGameMainMenu implements DEF_SYS,DEF_POS,DEF_DESIGN
{
	private void 初始化游戏(){
	}
	
	/**
	 * Must run before any loadImage or sound load, because both arrays are created here and sized
	 * from IMAGE_NAME and SOUND_NAME. The bounds check in loadImage and freeImage therefore
	 * matches the name tables. The sound slots stay null until step 4 of updateGameInit fills
	 * them.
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
		setGameState(GAME_INIT);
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
		// The counter is shared static state and is never reset here, so each call moves one step
		// forward. Every call from the fifth on takes none of the branches and leaves finish true.
		++s_nGameInitStep;
		if(s_nGameInitStep == 1){
			finish = false;
		}else if(s_nGameInitStep == 2){
			// #游戏记录数据
			finish = false;
			// Reads or creates the saved record data before the opening starts. What the false
			// flag selects is up to cUtil.
			cUtil.record_recordStore(RECORD_FILENAME, s_recordData,false);
		}else if(s_nGameInitStep == 3){
			finish = false;
		}else if(s_nGameInitStep == 4){
			// #游戏音乐
			finish = false;
			// Sounds 0 and 1 are the only ones loaded with the flag set to true; every other index
			// gets false.
			for(int i=0;i<SOUND_NAME.length;i++){
				if(i==0||i==1){
					s_gameSounds[i] = cSound.loadSound(SOUND_NAME[i],true);
				}else{
					s_gameSounds[i] = cSound.loadSound(SOUND_NAME[i],false);
				}
				
			}
			
		}
		
		/* LOGO */
		cGraphic.drawImage(s_g, s_gameImages[78], 400, 240, cGraphic.ANCHOR_HV);
		
		/* 重新对准状态 */
		if(finish)
		{
			// The state is changed before the opening is shown, so the next frame is no longer
			// handled by this method.
			setGameState(2);
			cCMGameOpening.ShowOpening();
		}
	}
	
	/**
	 * Plays a fixed timeline driven by cPaint.s_nFrameCount. Frames 0 to 9 draw two images still,
	 * frames 10 to 14 slide them apart, and frame 15 hands over to the main menu. Images 126 and
	 * 284 must already be loaded, and the GAME_PRESSANYKEY list in loadImages loads both.
	 */
	public static void updatePressAnyKey(){
		cGraphic.fillBlackBackground(s_g);
		drawMenuBack(s_g);
		if(cPaint.s_nFrameCount<10)
		{
			cGraphic.drawImage(s_g, s_gameImages[126], 0, 480,cGraphic.ANCHOR_LB);
			cGraphic.drawImage(s_g, s_gameImages[284], 240, 50,cGraphic.ANCHOR_LT);
		}
		else if(cPaint.s_nFrameCount<15)
		{
			// The check on one exact frame makes the swing sound play once instead of on every
			// frame of the slide.
			if(cPaint.s_nFrameCount==10)
			{
				cSound.playSound(s_gameSounds[SOUND_SWING],0);
			}
			// Each frame moves the images 200 pixels apart. At frame 12, image 126 is at x = 0 -
			// 2*200 = -400 and image 284 is at x = 2*200 + 240 = 640.
			cGraphic.drawImage(s_g, s_gameImages[126], 0-(cPaint.s_nFrameCount-10)*200, 480,cGraphic.ANCHOR_LB);
			cGraphic.drawImage(s_g, s_gameImages[284], (cPaint.s_nFrameCount-10)*200+240, 50,cGraphic.ANCHOR_LT);
		}
		else if(cPaint.s_nFrameCount==15)
		{
			// Frames after 15 draw no images here, so the switch has to happen on exactly frame
			// 15.
			setGameState(GAME_MENUMAIN);
			cSound.playSound(s_gameSounds[MUSIC_MENU],0);
		}
		// The black overlay is drawn after the images and fades out over the first frames. Frame 0
		// gives 255 and frame 5 gives 255 - 225 = 30. Frame 6 gives -15, so from then on no
		// overlay is drawn.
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
		// Each state loads only the image indices its screens use. loadImage skips slots that are
		// already filled, so an index listed here for a state whose images are still loaded costs
		// nothing.
		switch(state)
		{
			case GAME_INIT:
				loadImage(79);
				loadImage(78);
				loadImage(281);
				loadImage(282);
				loadImage(283);
				loadImage(125);
				break;
			case GAME_PRESSANYKEY:
				// The current background is chosen through s_nLevelMap, so that value must be set
				// before this state's images are loaded.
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
				for(int i=0;i<MENU_MAIN.length;i++){
					loadImage(MENU_MAIN[i][0]);
					loadImage(MENU_MAIN[i][1]);
					loadImage(MENU_MAIN[i][2]);
				}
				break;
			case GAME_MENUMAIN:
				// The press-any-key list is a superset of this one, so after that state everything
				// is already loaded. Coming from any other state, such as help, the set is
				// rebuilt.
				if(s_nGameStatePrev!=GAME_PRESSANYKEY)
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
			case GAME_MENUOPTION:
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
				// The option menu uses columns 0 to 4 of OPTION_MAP and OPTION_WEAPON. GAME_LEVEL
				// and freeLevelImages use columns 5 and 6 of the same rows.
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
			case GAME_MENUHELP:
				LoadCurrentBack(s_nLevelMap);
				loadImage(116);
				loadImage(124);
				loadImage(127);
				loadImage(128);
				break;
			case GAME_MENUSHOP:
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
			case GAME_MENUHEROS:
				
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
			case GAME_MENULEVEL:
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
			case GAME_MENULEVELPAUSE:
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
			case GAME_MENULEVELEND:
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
			case GAME_LEVEL:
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
					case LEVEL_TYPE_ENDLESS:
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
					case LEVEL_TYPE_TIME:
						loadImage(76);
						loadImage(77);
						loadImage(278);
						loadImage(279);
						loadImage(280);
						break;
					case LEVEL_TYPE_ITEM:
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
			case GAME_LEVELFAIL:
				loadImage(15);
				loadImage(17);
				break;			
			case GAME_LEVELFAIL_PRE:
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
			case GAME_10086_EXIT:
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
		// Frees only the images that belong to the state being left. Images used by several
		// states, such as 116 and 124, are not freed here; freeMenuImages releases them. freeImage
		// does nothing for an empty slot, so overlapping lists, like those of GAME_MENULEVELPAUSE
		// and GAME_LEVELFAIL_PRE, can be freed in any order.
		switch(state)
		{
			case GAME_INIT:
				freeImage(79);
				freeImage(78);
				break;
			case GAME_PRESSANYKEY:
				freeImage(284);
				freeImage(126);
				freeImage(123);
				break;
			case GAME_MENUMAIN:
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
			case GAME_MENUOPTION:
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
			case GAME_MENUHELP:
				freeImage(127);
				freeImage(128);
				break;
			case GAME_MENUSHOP:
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
			case GAME_MENUHEROS:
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
			case GAME_MENULEVEL:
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
			case GAME_MENULEVELPAUSE:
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
			case GAME_MENULEVELEND:
				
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
			case GAME_LEVELFAIL:
				freeImage(15);
				freeImage(17);
				break;
			case GAME_LEVELFAIL_PRE:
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
		// Any negative index, or one past the end of s_gameImages, is skipped without an error. A
		// filled slot is never reloaded, so each image is read from storage once until freeImage
		// clears it.
		if(index>=0&&index<s_gameImages.length&&s_gameImages[index]==null)
		{
			// IMAGE_NAME entries are stored without a leading slash, so one is added to form the
			// resource path.
			s_gameImages[index] = cUtil.io_loadImage("/"+IMAGE_NAME[index]);
		}
	}
	
	/**
	 * 卸载图片
	 * @param index 图片序号
	 */
	public static void freeImage(int index)
	{
		// The same bounds and null checks as loadImage make repeat calls on one index do nothing
		// after the first.
		if(index>=0&&index<s_gameImages.length&&s_gameImages[index]!=null)
		{
			s_gameImages[index].free();
			// The slot is cleared after free so that loadImage sees null and loads the image again
			// the next time a state needs it.
			s_gameImages[index] = null;
		}
	}	

	/**
	 * 卸载主菜单图片
	 */
	public static void freeMenuImages()
	{
		// Releases the images of the start-up and menu screens in one pass: the intro indices, the
		// press-any-key images, the main and level-select menus, help, and the shared 116 and 124.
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
		// Mirrors the GAME_LEVEL list in loadImages, including columns 5 and 6 of OPTION_MAP and
		// OPTION_WEAPON.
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
		// The set freed depends on s_nLevelType as it is at the time of the call. This method must
		// therefore run before the level type changes, or another type's images are freed and this
		// level's stay loaded.
		switch(s_nLevelType){
			case LEVEL_TYPE_ENDLESS:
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
			case LEVEL_TYPE_TIME:
				freeImage(76);
				freeImage(77);
				freeImage(278);
				freeImage(279);
				freeImage(280);
				break;
		
			case LEVEL_TYPE_ITEM:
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
}
