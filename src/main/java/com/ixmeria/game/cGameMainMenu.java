/*
 * Draws and runs the main menu and the mode-select screen, one call per frame each, using static
 * state shared through cGameOptionShop and cGame. Both methods keep the same frame order: paint
 * the backdrop, paint every button (a five-frame intro strip while cPaint.s_nFrameCount is below
 * 5, then the still image), read input only while no press is animating, fire the chosen action
 * when s_nMenuPressEffectStep equals 1, and count that step down last. s_nMenuItemCur and
 * s_nMenuPressEffectStep are shared with the other menu screens, and setGameState hands control to
 * the next one.
 */
package com.ixmeria.game;

import static com.ixmeria.game.cGame.*;

/**
 * cGame's main menu and mode select.
 */
public class cGameMainMenu extends cGameOptionShop implements DEF_SYS,DEF_POS,DEF_DESIGN
{
	/**
	 * Item indices: 0 to MENU_MAIN.length-1 are the animated buttons, MENU_MAIN.length is the exit
	 * button drawn with image 124, and length+1, +2 and +3 are the music, sound and vibration
	 * toggles; length+4 and +5 have empty handlers.
	 */
	public static void updateMenuMain()
	{
		cGraphic.fillBlackBackground(s_g);

		drawMenuBack(s_g);	
		if (s_gameImages[285] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[285], 0, 0,cGraphic.ANCHOR_LT);
		}
		for(int i=0;i<MENU_MAIN.length;i++)
		{
			int x=MENU_MAIN_X[i];
			int y=MENU_MAIN_Y[i];
			// While this button is pressed, its press strip MENU_MAIN[i][2] is cut into five equal
			// frames and frame 5-step is shown. A press starts at 6 and is already 5 when first
			// drawn, so the frames run 0, 1, 2, 3, 4 and the action fires on the frame that shows
			// frame 4.
			if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur ==i)
			{
				if (s_gameImages[MENU_MAIN[i][2]] != null)
				{
					int w = s_gameImages[MENU_MAIN[i][2]].getWidth() / 5;
					cGraphic.drawRegion(s_g, s_gameImages[MENU_MAIN[i][2]], (5 - s_nMenuPressEffectStep) * w, 0, w, s_gameImages[MENU_MAIN[i][2]].getHeight(), 0, x, y, cGraphic.ANCHOR_HV);
				}
			}
			else
			{
				// For the first five frames of the screen the intro strip MENU_MAIN[i][1] shows
				// frame s_nFrameCount; after that the still image MENU_MAIN[i][0] is drawn.
				if(cPaint.s_nFrameCount<5)
				{
					if (s_gameImages[MENU_MAIN[i][1]] != null)
					{
						int w = s_gameImages[MENU_MAIN[i][1]].getWidth() / 5;
						cGraphic.drawRegion(s_g, s_gameImages[MENU_MAIN[i][1]], cPaint.s_nFrameCount * w, 0, w, s_gameImages[MENU_MAIN[i][1]].getHeight(), 0, x, y, cGraphic.ANCHOR_HV);
					}
				}
				else
				{
					if (s_gameImages[MENU_MAIN[i][0]] != null)
					{
						cGraphic.drawImage(s_g, s_gameImages[MENU_MAIN[i][0]], x, y,cGraphic.ANCHOR_HV);
					}
				}
			}
			
		}	
		if (s_gameImages[168] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[168], 310,420,cGraphic.ANCHOR_LT);
		}
		
		
		int x=50;
		int y=390;
		// The small buttons show a press by a one-pixel shift down and right for as long as the
		// step stays above zero.
		if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur==MENU_MAIN.length+1)
		{
			x++;
			y++;
		}
		// The image follows the current flag, but the hit test below always measures image 181
		// (and 183, 185 for the other toggles), whichever image is drawn.
		if (s_bMusicOn)
		{
			if (s_gameImages[181] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[181], x,y, cGraphic.ANCHOR_LT);
			}
		}
		else
		{
			if (s_gameImages[180] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[180], x,y, cGraphic.ANCHOR_LT);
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
				cGraphic.drawImage(s_g,s_gameImages[183], x,y, cGraphic.ANCHOR_LT);
			}
		}
		else
		{
			if (s_gameImages[182] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[182], x,y, cGraphic.ANCHOR_LT);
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
				cGraphic.drawImage(s_g,s_gameImages[185],x,y, cGraphic.ANCHOR_LT);
			}
		}
		else
		{
			if (s_gameImages[184] != null)
			{
				cGraphic.drawImage(s_g,s_gameImages[184],x,y, cGraphic.ANCHOR_LT);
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
			cGraphic.drawImage(s_g,s_gameImages[124],x,y, cGraphic.ANCHOR_LT);
		}
		// Input is read only when no press is animating and after the intro frames, so a second
		// press cannot start over the first. Checks run in order and the first match wins: key 4,
		// the exit button, the three toggles, then the animated buttons.
		if (s_nMenuPressEffectStep == 0 && cPaint.s_nFrameCount > 5)
		{
			if (cPaint.isKeyPressed(4))
			{
				cInput.showExit();
			}
			else if (cPaint.isPointerPressed(700, 380, s_gameImages[124].getWidth(), s_gameImages[124].getHeight()))
			{
				s_nMenuItemCur = MENU_MAIN.length;
				// A step of 2 gives one frame of the shifted image before the action: it drops to
				// 1 at the end of this frame and fires on the next.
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
					// A button is hit when checkRectBeCuted reports its central box, half the
					// image's width and height around (x, y), or when isPointerPressed gets the
					// centre and half the width; e.g. a 200×100 image at (400,240) gives the box
					// (350,215,100,50).
					if (s_gameImages[MENU_MAIN[i][0]] != null && (checkRectBeCuted(x-(s_gameImages[MENU_MAIN[i][0]].getWidth()>>2), y-(s_gameImages[MENU_MAIN[i][0]].getHeight()>>2), s_gameImages[MENU_MAIN[i][0]].getWidth()>>1, s_gameImages[MENU_MAIN[i][0]].getHeight()>>1) || cPaint.isPointerPressed(x, y, s_gameImages[MENU_MAIN[i][0]].getWidth()>>1)))
					{
						s_nMenuItemCur = i;
						s_nMenuPressEffectStep = 6;
						// The effect is started at the button centre, and the break keeps only the
						// first button in MENU_MAIN order.
						addCutEffect(x, y);
						break;
					}
				}
			}
		}

		// The action runs on the last frame of the press, after that frame has been drawn.
		if (s_nMenuPressEffectStep == 1)
		{
			if (s_nMenuItemCur == MENU_MAIN.length)
			{
				cInput.showExit();
			}
			else if (s_nMenuItemCur == MENU_MAIN.length + 1)
			{
				// Toggling music starts or stops MUSIC_MENU on the spot; the sound toggle plays or
				// stops SOUND_OPTION, and turning vibration on vibrates once.
				s_bMusicOn = !s_bMusicOn;
				if (s_bMusicOn)
				{
					cSound.playSound(s_gameSounds[MUSIC_MENU], 0);
				}
				else
				{
					cSound.stopSound(s_gameSounds[MUSIC_MENU]);
				}
			}
			else if (s_nMenuItemCur == MENU_MAIN.length + 2)
			{
				s_bSoundOn = !s_bSoundOn;
				if (s_bSoundOn)
				{
					cSound.playSound(s_gameSounds[SOUND_OPTION], 0);
				}
				else
				{
					cSound.stopSound(s_gameSounds[SOUND_OPTION]);
				}
			}
			else if (s_nMenuItemCur == MENU_MAIN.length + 3)
			{
				s_bViborOn = !s_bViborOn;
				if(s_bViborOn)
				{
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
				// The animated buttons open level select, options, shop and help in index order;
				// index 4 calls cWiGame.openALlRank and leaves the game state as it is.
				if (s_nMenuItemCur == 0)
				{
					setGameState(GAME_MENULEVEL);
				}
				else if (s_nMenuItemCur == 1)
				{			
					setGameState(GAME_MENUOPTION);
				}
				else if (s_nMenuItemCur == 2)
				{			
					setGameState(GAME_MENUSHOP);
				}
				else if(s_nMenuItemCur==3)
				{
					setGameState(GAME_MENUHELP);
				}
				else if(s_nMenuItemCur==4)
				{
					cWiGame.openALlRank();
				}
			}
		}
		// Counting down last means a step set during input is first seen by the drawing code on
		// the next frame, one lower.
		if (s_nMenuPressEffectStep > 0)
		{
			s_nMenuPressEffectStep--;
		}
	}

	private void 模式菜单()
	{

	}
	/**
	 * Mode select uses indices 0 to 2 for the MENU_LEVEL buttons and 3 for the back button, so
	 * MENU_LEVEL must not reach index 3. Button 0 is always open; buttons 1 and 2 depend on
	 * EndlessModeUnlock and ItemModeUnlock, which PayForUnlockLevel sets.
	 */
	public static void updateMenuLevel()
	{
		cGraphic.fillBlackBackground(s_g);

		drawMenuBack(s_g);		
		if (s_gameImages[160] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[160], 0, 0,cGraphic.ANCHOR_LT);
		}
		
		if (s_gameImages[127] != null)
		{
			cGraphic.drawImage(s_g,s_gameImages[127], 0, 480,cGraphic.ANCHOR_LB);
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
			cGraphic.drawImage(s_g,s_gameImages[124],x,y, cGraphic.ANCHOR_LT);
		}
		// The money total is drawn right of image 240, which sits at x 30, at one and a half times
		// that image's width plus 30; e.g. a 40-pixel image puts the digits at x 90.
		drawBeautyNum(s_g,s_money, s_gameImages[240].getWidth() * 3 / 2 + 30, 100, cGraphic.ANCHOR_LT, 277);
		cGraphic.drawImage(s_g,s_gameImages[240], 30, 98,cGraphic.ANCHOR_LT);

		
		for(int i=0;i<MENU_LEVEL.length;i++)
		{
			x=MENU_LEVEL_X[i];
			y=MENU_LEVEL_Y[i];
			
			if (s_nMenuPressEffectStep > 0 && s_nMenuItemCur ==i)
			{
				// A mode that is not unlocked shows only overlay 298 or 299 while pressed, without
				// the press strip.
				if(i == 0||i==1&&EndlessModeUnlock||i==2&&ItemModeUnlock)
				{
					if (s_gameImages[MENU_LEVEL[i][2]] != null)
					{
						int w = s_gameImages[MENU_LEVEL[i][2]].getWidth() / 5;
						cGraphic.drawRegion(s_g, s_gameImages[MENU_LEVEL[i][2]], (5 - s_nMenuPressEffectStep) * w, 0, w, s_gameImages[MENU_LEVEL[i][2]].getHeight(), 0, x, y, cGraphic.ANCHOR_HV);
					}
				}
				if(i==1&&!EndlessModeUnlock)
				{
					cGraphic.drawImage(s_g,s_gameImages[298],x,y,cGraphic.ANCHOR_HV);
				}
				if(i==2&&!ItemModeUnlock)
				{
					cGraphic.drawImage(s_g,s_gameImages[299],x,y,cGraphic.ANCHOR_HV);
				}
			}
			else
			{
				if(cPaint.s_nFrameCount<5)
				{
					if (s_gameImages[MENU_LEVEL[i][1]] != null)
					{
						int w = s_gameImages[MENU_LEVEL[i][1]].getWidth() / 5;
						cGraphic.drawRegion(s_g, s_gameImages[MENU_LEVEL[i][1]], cPaint.s_nFrameCount * w, 0, w, s_gameImages[MENU_LEVEL[i][1]].getHeight(), 0, x, y, cGraphic.ANCHOR_HV);
					}
				}
				else
				{
					if (s_gameImages[MENU_LEVEL[i][0]] != null)
					{
						cGraphic.drawImage(s_g, s_gameImages[MENU_LEVEL[i][0]], x, y,cGraphic.ANCHOR_HV);
						if(i==1&&!EndlessModeUnlock)
						{
							cGraphic.drawImage(s_g,s_gameImages[298],x,y,cGraphic.ANCHOR_HV);
						}
						if(i==2&&!ItemModeUnlock)
						{
							cGraphic.drawImage(s_g,s_gameImages[299],x,y,cGraphic.ANCHOR_HV);
						}
					}
				}
			}
		}
		// Key 4 returns to the main menu at once, while the back button goes through a three-step
		// press.
		if (s_nMenuPressEffectStep == 0 && cPaint.s_nFrameCount > 5)
		{
			if (cPaint.isKeyPressed(4))
			{
				setGameState(GAME_MENUMAIN);
			}
			else if (cPaint.isPointerPressed(700, 380, s_gameImages[124].getWidth(), s_gameImages[124].getHeight()))
			{
				s_nMenuItemCur = 3;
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

		// Open modes call initLevel before switching to GAME_LEVEL; a mode that is not unlocked
		// opens the PayForUnlockLevel dialog instead and the screen stays on mode select.
		if (s_nMenuPressEffectStep == 1)
		{
			if(s_nMenuItemCur==0)
			{
				initLevel(LEVEL_TYPE_TIME);
				setGameState(GAME_LEVEL);
			}
			else if(s_nMenuItemCur==1)
			{
				if(EndlessModeUnlock)
				{
					initLevel(LEVEL_TYPE_ENDLESS);
					setGameState(GAME_LEVEL);
				}
				else
				{
					PayForUnlockLevel(1);
				}
			}
			else if(s_nMenuItemCur==2)
			{
				if(ItemModeUnlock)
				{
					initLevel(LEVEL_TYPE_ITEM);
					setGameState(GAME_LEVEL);
				}
				else
				{
					PayForUnlockLevel(2);
				}
			}
			else if (s_nMenuItemCur == 3)
			{
				setGameState(GAME_MENUMAIN);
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
}
