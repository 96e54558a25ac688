/*
 * Draws the screens around play: the pause menu and the level-end menu, the map layers for maps 0
 * to 4, the score HUD and the three-life row. Both menus share one scrolling panel. It first
 * slides down (s_nMenuScrollY up to 0), then opens (s_nMenuScrollH up to 300), and reverses once
 * s_nMenuScrollClose is set. The chosen action runs only when the panel is fully closed, at height
 * 0 and Y -70. Every method is called once per frame and moves its own animation counters as it
 * draws, so an extra call in a frame speeds the animation up.
 */
package com.ixmeria.game;

import static com.ixmeria.game.cGame.*;

public class cGameLevelScreen extends cGameScore implements DEF_SYS,DEF_POS,DEF_DESIGN
{
		private void 关卡中界面()
		{

		}
		
		/**
		 * Draws the level frozen behind the menu: the ninjas are painted but not updated.
		 */
		public static void updateMenuLevelPause()
		{
			cGraphic.fillBlackBackground(s_g);
			drawMapBack();
			cNinja.paintActiveNinjas(s_g, false);
			drawMapFront();
			cNinja.paintActiveNinjas(s_g, true);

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
				cGraphic.drawImage(s_g, s_gameImages[119], 400, y, cGraphic.ANCHOR_HT);
				y += s_gameImages[119].getHeight();
			}
			if(s_gameImages[122] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[122], 400, y, cGraphic.ANCHOR_HT);
				y += s_gameImages[122].getHeight();
				cGraphic.drawImage(s_g, s_gameImages[122], 400, y + s_nMenuScrollH, cGraphic.ANCHOR_HT);
			}
			cGraphic.setClip(s_g, 0, y, 800, s_nMenuScrollH);
			if(s_gameImages[117] != null)
			{
				int imageh = s_gameImages[117].getHeight();
				int currenth = 0;
				// The loop runs while currenth <= s_nMenuScrollH, so the last tile can overhang;
				// the clip set above cuts it off.
				while (currenth <= s_nMenuScrollH)
				{
					cGraphic.drawImage(s_g, s_gameImages[117], 400, y + currenth, cGraphic.ANCHOR_HT);
					currenth += imageh;
				}
			}
			if(s_gameImages[118] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[118], 400, y, cGraphic.ANCHOR_HT);
				cGraphic.drawImage(s_g, s_gameImages[118], 400, y + s_nMenuScrollH, cGraphic.ANCHOR_HB);
			}
			/* 菜单滚动上-完毕 */
			
			/* 显示项目 */	
			y = 100;
			for (int i = 0; i < MENU_PAUSE.length; i++)
			{

				/* 显示选中 */
				if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur == i)
				{
					if (s_nMenuScrollSelectFrame < 5)
					{
						if(s_gameImages[121]!=null)
						{
							int w = s_gameImages[121].getWidth() / 5;
							cGraphic.drawRegion(s_g, s_gameImages[121], s_nMenuScrollSelectFrame * w, 0, w, s_gameImages[121].getHeight(), 0, 400, y-10, cGraphic.ANCHOR_HT);
						}
					}
					else
					{
						if(s_gameImages[120] != null)
						{
							cGraphic.drawImage(s_g, s_gameImages[120], 400, y-10, cGraphic.ANCHOR_HT);
						}
					}
				}
				/* 显示菜单 */
				if(s_gameImages[MENU_PAUSE[i][0]] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[MENU_PAUSE[i][0]], 400, y, cGraphic.ANCHOR_HT);
				}
				y += 80;
			}
			
			// The full 800x480 clip is restored so nothing drawn later is cut.
			cGraphic.setClip(s_g, 0, 0, 800, 480);
			
			/* 菜单完全显示出来 */
			if (s_nMenuScrollH == 300)
			{
				if (s_nMenuPressEffectStep == 0)
				{
					if (cPaint.isKeyPressed(4))
					{
						setGameState(GAME_LEVEL);
					}
					else
					{
						y = 100;
						for (int i = 0; i < MENU_PAUSE.length; i++)
						{
							// This hit box must match the drawing layout above: centred at x 400,
							// starting at y 100 and stepping 80.
							if (cPaint.isPointerPressed(400 - (s_gameImages[MENU_PAUSE[i][0]].getWidth() >> 1), y, s_gameImages[MENU_PAUSE[i][0]].getWidth(), s_gameImages[MENU_PAUSE[i][0]].getHeight()))
							{
								s_nMenuItemCur = i;
								// With step 8, the highlight shows for 7 frames; close is set when
								// the step reaches 1.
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
				// Actions follow the image id in column 0 of MENU_PAUSE, not the position, so
				// reordering entries keeps each action with its image.
				if (MENU_PAUSE[s_nMenuItemCur][0] == 148)
				{
					// 继续游戏
					setGameState(GAME_LEVEL);
				}
				else if (MENU_PAUSE[s_nMenuItemCur][0] == 150)
				{
					// 重新开始
					initLevel(s_nLevelType);
					setGameState(GAME_LEVEL);
				}
				else if (MENU_PAUSE[s_nMenuItemCur][0] == 149)
				{
					// 返回主菜单
					setGameState(GAME_MENUMAIN);
				}
			}
		}
		
		/**
		 * Same scrolling panel as the pause menu. Here the items run left to right from x 180 with
		 * 25 px gaps at y 290, and the highlight is centred over each item at y 275.
		 */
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
				cGraphic.drawImage(s_g, s_gameImages[119], 400, y, cGraphic.ANCHOR_HT);
				y += s_gameImages[119].getHeight();
			}
			if(s_gameImages[122] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[122], 400, y, cGraphic.ANCHOR_HT);
				y += s_gameImages[122].getHeight();
				cGraphic.drawImage(s_g, s_gameImages[122], 400, y + s_nMenuScrollH, cGraphic.ANCHOR_HT);
			}
			cGraphic.setClip(s_g, 0, y, 800, s_nMenuScrollH);
			if(s_gameImages[117] != null)
			{
				int imageh = s_gameImages[117].getHeight();
				int currenth = 0;
				while (currenth <= s_nMenuScrollH)
				{
					cGraphic.drawImage(s_g, s_gameImages[117], 400, y + currenth, cGraphic.ANCHOR_HT);
					currenth += imageh;
				}
			}
			if(s_gameImages[118] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[118], 400, y, cGraphic.ANCHOR_HT);
				cGraphic.drawImage(s_g, s_gameImages[118], 400, y + s_nMenuScrollH, cGraphic.ANCHOR_HB);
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
							cGraphic.drawRegion(s_g, s_gameImages[121], s_nMenuScrollSelectFrame * w, 0, w, s_gameImages[121].getHeight(), 0, x + (s_gameImages[MENU_LEVELEND[i][0]].getWidth() >> 1), 275, cGraphic.ANCHOR_HT);
						}
					}
					else
					{
						if(s_gameImages[120] != null)
						{
							cGraphic.drawImage(s_g, s_gameImages[120], x + (s_gameImages[MENU_LEVELEND[i][0]].getWidth() >> 1), 275, cGraphic.ANCHOR_HT);
						}
					}
				}
				/* 显示菜单 */
				if(s_gameImages[MENU_LEVELEND[i][0]] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[MENU_LEVELEND[i][0]], x, 290, cGraphic.ANCHOR_LT);
				}
				// This advance must match the hit-test loop below, or taps will land on the wrong
				// entry.
				x += s_gameImages[MENU_LEVELEND[i][0]].getWidth() + 25;
			}
			
			cGraphic.setClip(s_g, 0, 0, 800, 480);
			
			/* 菜单完全显示出来 */
			if (s_nMenuScrollH == 300)
			{
				/* 显示分数 */
				if(s_gameImages[275] != null)
				{
					drawBeautyNum(s_g, s_nScore, 400, 120, cGraphic.ANCHOR_HT, 275);
				}
				/* 新记录 */
				if (s_bNewRecord)
				{
					if(s_gameImages[147] != null)
					{
						cGraphic.drawImage(s_g, s_gameImages[147], 550, 80, cGraphic.ANCHOR_HT);
					}
				}
				/* 排行榜 */
				if(s_gameImages[142] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[142], 45, 45, cGraphic.ANCHOR_HV);
				}
				/* 底部菜单 */
				DrawBottomMenu();
				if(s_gameImages[146] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[146], 450, 240, cGraphic.ANCHOR_LT);
				}
			}
			
			/* 处理输入 */
			if (s_nMenuPressEffectStep == 0)
			{
				if (cPaint.isKeyPressed(4))
				{
					// 100 and 101 are codes outside MENU_LEVELEND (main menu and shop). Their step
					// of 1 sets close in this same frame.
					s_nMenuItemCur = 100;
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
					// A tap on image 146 opens name entry at once, with no press effect and no
					// panel closing.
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
				// The codes 100 and 101 are tested before MENU_LEVELEND is indexed, since they are
				// not valid positions in it.
				if (s_nMenuItemCur == 100)
				{
					setGameState(GAME_MENUMAIN);
				}
				else if (s_nMenuItemCur == 101)
				{
					setGameState(GAME_MENUSHOP);
				}
				else if(MENU_LEVELEND[s_nMenuItemCur][0]==144)
				{
					// 世界排行榜
					cWiGame.openALlRank();
					// Puts the panel back to its closed start, so it slides in again while the
					// state stays the level-end menu.
					s_nMenuScrollSelectFrame = 0;
					s_nMenuScrollY = -70;
					s_nMenuScrollH = 0;
					s_nMenuScrollClose = false;
				}
				else if(MENU_LEVELEND[s_nMenuItemCur][0]==143)
				{
					// 重新挑战
					initLevel(s_nLevelType);
					setGameState(GAME_LEVEL);
				}
				else if(MENU_LEVELEND[s_nMenuItemCur][0]==145)
				{
					// 返回主菜单
					setGameState(GAME_MENUMAIN);
				}
			}
		}
		
	/**
	 * Draws the far layers of map s_nLevelMap, then the clouds, then a nearer back layer. Every
	 * layer is shifted by s_nMapX and s_nMapY.
	 */
	public static void drawMapBack()
	{
		// 判断地图
		switch (s_nLevelMap)
		{
		case 0:
			// 天空
			if(s_gameImages[80] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[80], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}
			// 两帧交替动画
			if(s_gameImages[81] != null)
			{
				// The two halves of image 81 alternate: frame count mod 32 from 0 to 16 shows half
				// 1 (17 frames), and 17 to 31 shows half 0 (15 frames).
				int i = (cPaint.s_nFrameCount % 32 > 16) ? 0 : 1;
				int framew = s_gameImages[81].getWidth() >> 1;
				cGraphic.drawRegion(s_g, s_gameImages[81], i*framew, 0, framew, s_gameImages[81].getHeight(), 0, s_nMapX + 400, s_nMapY + 0, cGraphic.ANCHOR_HT);
			}
			break;
		case 1:
			if(s_gameImages[89] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[89], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}
			
			break;
		case 2:
			if(s_gameImages[96] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[96], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}

			break;
		case 3:
			if(s_gameImages[99] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[99], s_nMapX + 350, s_nMapY + 0, cGraphic.ANCHOR_HT);
			}

			break;
		case 4:
			if(s_gameImages[106] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[106], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}
			break;
		default:
			break;
		}
		// 云彩
		int i;
		// Slots with id -1 are not drawn but still move. When a cloud reaches x 800 it gets a new
		// random position, speed and image from the map's range. Map 2 sets -1 instead, so its
		// clouds vanish after their first pass.
		for (i = 0; i < s_nMapCloudImageID.length; i++)
		{
			// 图片ID为-1时不显示
			if(s_nMapCloudImageID[i]!=-1)
			{
				if(s_gameImages[s_nMapCloudImageID[i]] != null)
				{
					cGraphic.drawImage(s_g, s_gameImages[s_nMapCloudImageID[i]], s_nMapCloudX[i] + s_nMapX, s_nMapCloudY[i] + s_nMapY, cGraphic.ANCHOR_LT);
				}
			}
			// 移动
			s_nMapCloudX[i] += s_nMapCloudVX[i];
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
				cGraphic.drawImage(s_g, s_gameImages[90], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}
			break;
		case 2:
			if(s_gameImages[97] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[97], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}

			break;
		case 3:
			if(s_gameImages[100] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[100], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}
			// 地面三刀草
			if(s_gameImages[101] != null)
			{
				int framew = s_gameImages[101].getWidth() / 10;
				// The counter counts down one per call. Values 9 down to 1 play strip frames 9 to
				// 1, other values show frame 0, and at 0 it reloads a random wait of 50 to 200.
				// drawMapFront reads the same counter without changing it, so the front grass
				// moves in step with this one.
				if (s_nMap4LeaveGrassFrame > 0 && s_nMap4LeaveGrassFrame < 10)
				{
					// 播放动画
					cGraphic.drawRegion(s_g, s_gameImages[101], s_nMap4LeaveGrassFrame * framew, 0, framew, s_gameImages[101].getHeight(), 0, s_nMapX + 420, s_nMapY + 120, cGraphic.ANCHOR_LT);
				}
				else
				{
					cGraphic.drawRegion(s_g, s_gameImages[101], 0, 0, framew, s_gameImages[101].getHeight(), 0, s_nMapX + 420, s_nMapY + 120, cGraphic.ANCHOR_LT);
				}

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
				cGraphic.drawImage(s_g, s_gameImages[107], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}
			if(s_gameImages[108] != null)
			{
				// 尘土
				cGraphic.drawImage(s_g, s_gameImages[108], s_nMap5BackDustX + s_nMapX, s_nMapY + 0, cGraphic.ANCHOR_LT);
				cGraphic.drawImage(s_g, s_gameImages[108], s_nMap5BackDustX + s_nMapX, s_nMapY + 0, cGraphic.ANCHOR_RT);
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
				cGraphic.drawImage(s_g, s_gameImages[86], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}
			break;
		case 1:
			if(s_gameImages[91] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[91], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}
			break;
		case 2:
			if(s_gameImages[98] != null)
			{
				// The same scrolling pair as the map 4 dust, moving 1 px per frame.
				cGraphic.drawImage(s_g, s_gameImages[98], s_nMap3FrontX + s_nMapX, s_nMapY + 480, cGraphic.ANCHOR_LB);
				cGraphic.drawImage(s_g, s_gameImages[98], s_nMap3FrontX + s_nMapX, s_nMapY + 480, cGraphic.ANCHOR_RB);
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
				cGraphic.drawImage(s_g, s_gameImages[102], s_nMapX + 400, s_nMapY + 480, cGraphic.ANCHOR_HB);
			}
			// 地面三刀草
			if(s_gameImages[103] != null)
			{
				int framew = s_gameImages[103].getWidth() / 10;
				if (s_nMap4LeaveGrassFrame > 0 && s_nMap4LeaveGrassFrame < 10)
				{
					// 播放动画
					cGraphic.drawRegion(s_g, s_gameImages[103], s_nMap4LeaveGrassFrame * framew, 0, framew, s_gameImages[103].getHeight(), 0, s_nMapX + 20, s_nMapY + 480, cGraphic.ANCHOR_LB);
				}
				else
				{
					cGraphic.drawRegion(s_g, s_gameImages[103], 0, 0, framew, s_gameImages[103].getHeight(), 0, s_nMapX + 20, s_nMapY + 480, cGraphic.ANCHOR_LB);
				}
			}
			break;
		case 4:
			if(s_gameImages[109] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[109], s_nMapX + 0, s_nMapY + 480, cGraphic.ANCHOR_LB);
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
			// In endless mode, a life is added each time the shown score reaches a multiple of 100
			// with fewer than 3 lives. A jump from 95 to 130 adds one life on the frame the
			// counter shows 100.
			s_nScoreShow++;
			if (s_nLevelType == LEVEL_TYPE_ENDLESS && s_nScoreShow % 100 == 0 && s_nLife < 3)
			{
				addLife(1);
			}
		}
		if (s_nScoreShow > s_nScore)
		{
			s_nScoreShow--;
		}
		
		// Scores start at x 85. Timed mode draws "shown/aim", and its '/' uses symbol image 274
		// because strip 272 is used. The best score uses strip 273 at (90,73).
		int x = 85;
		if(s_gameImages[14] != null)
		{
			cGraphic.drawImage(s_g, s_gameImages[14], 20, 20, cGraphic.ANCHOR_LT);
		}
		switch (s_nLevelType)
		{
		case LEVEL_TYPE_ENDLESS:
			if(s_gameImages[272] != null)
			{
				// 分数 数字显示
				x += drawBeautyNum(s_g, s_nScoreShow, x, 30, cGraphic.ANCHOR_LT, 272);
			}
			if(s_gameImages[16] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[16], 40, 75, cGraphic.ANCHOR_LT);
			}
			if(s_gameImages[273] != null)
			{
				drawBeautyNum(s_g, s_nScoreMax, 90, 73, cGraphic.ANCHOR_LT, 273);
			}
			break;
		case LEVEL_TYPE_TIME:
			if(s_gameImages[272] != null)
			{
				// 分数 数字显示
				x += drawBeautyNum(s_g, new StringBuilder().append(s_nScoreShow).append("/").append(s_nScoreAim).toString(), x, 30, cGraphic.ANCHOR_LT, 272);
			}
			if(s_gameImages[16] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[16], 40, 75, cGraphic.ANCHOR_LT);
			}
			if(s_gameImages[273] != null)
			{
				drawBeautyNum(s_g, s_nScoreMax, 90, 73, cGraphic.ANCHOR_LT, 273);
			}
			break;
		case LEVEL_TYPE_ITEM:
			if(s_gameImages[272] != null)
			{
				// 分数 数字显示
				x += drawBeautyNum(s_g, s_nScoreShow, x, 30, cGraphic.ANCHOR_LT, 272);
			}
			if(s_gameImages[16] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[16], 40, 75, cGraphic.ANCHOR_LT);
			}
			if(s_gameImages[273] != null)
			{
				drawBeautyNum(s_g, s_nScoreMax, 90, 73, cGraphic.ANCHOR_LT, 273);
			}
			break;
		default:
			break;
		}
	}
	
	public static void drawLife()
	{
		// The slots are placed right to left from x 780, each 10 px left of the one before (with
		// 40 px images: 780, 730, 680). The filled images cover them at one or more, two or more
		// and three or more lives, so the first life is the rightmost slot.
		int life3x = 780;
		int life2x = 780;
		int life1x = 780;
		if(s_gameImages[50] != null)
		{
			cGraphic.drawImage(s_g, s_gameImages[50], life3x, 20, cGraphic.ANCHOR_RT);
			life2x = life3x - s_gameImages[50].getWidth() - 10;
		}
		if(s_gameImages[48] != null)
		{
			cGraphic.drawImage(s_g, s_gameImages[48], life2x, 25, cGraphic.ANCHOR_RT);
			life1x = life2x - s_gameImages[48].getWidth() - 10;
		}
		if(s_gameImages[46] != null)
		{
			cGraphic.drawImage(s_g, s_gameImages[46], life1x, 30, cGraphic.ANCHOR_RT);
		}
		if (s_nLife >= 3)
		{
			if(s_gameImages[47] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[47], life1x, 30, cGraphic.ANCHOR_RT);
			}
		}
		if (s_nLife >= 2)
		{
			if(s_gameImages[49] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[49], life2x, 25, cGraphic.ANCHOR_RT);
			}
		}
		if (s_nLife >= 1)
		{
			if(s_gameImages[51] != null)
			{
				cGraphic.drawImage(s_g, s_gameImages[51], life3x, 20, cGraphic.ANCHOR_RT);
			}
		}
	}
}
