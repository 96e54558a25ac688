/*
 * Runs the options screen with its map and weapon tabs, the dialog that buys an entry, the shop
 * screen and the help screen, one update call per frame each. Like the main menu, each update
 * draws first, reads input only while s_nMenuPressEffectStep is 0, acts when the step equals 1 and
 * counts it down, sharing s_nMenuItemCur and the step with other screens. The options screen reads
 * and writes the per-entry lock and bought arrays of maps and weapons, swaps map images through
 * FreePreviousBack and LoadCurrentBack, and persists choices with saveOption. The options and shop
 * screens return to s_nGameStatePrev, so each can be entered from more than one state.
 */
package com.ixmeria.game;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ixmeria.android.lcdui.Image;
import com.ixmeria.android.ninjaHD.MidletBridge;

import static com.ixmeria.game.cGame.*;

/**
 * cGame's options (maps and weapons), shop and help screens.
 */
public class cGameOptionShop extends cGameLevel implements DEF_SYS,DEF_POS,DEF_DESIGN
{
	//选项界面（0：地图，1：武器）
	public static void updateMenuOption()
	{
		// x first holds half the width of image 179, which places the two arrow images at its
		// edges; it is reused below for entry positions.
		int x=0;
		drawMapBack();
		drawMapFront();
		if(s_gameImages[179]!=null)
		{
			x=s_gameImages[179].getWidth()>>1;
			cGraphic.drawImage(s_g,s_gameImages[179],400,210,cGraphic.ANCHOR_HV);
		}
		// drawBeautyNum returns the drawn width, so the right-aligned total ends at x 670 and
		// image 240's left edge is placed 30 pixels left of the digits.
		int w=drawBeautyNum(s_g,s_money,670,10,cGraphic.ANCHOR_RT,277);
		cGraphic.drawImage(s_g,s_gameImages[240],670-w-30,8,cGraphic.ANCHOR_LT);
		//左右翻页箭头，随帧数来回晃动
		if(s_gameImages[178]!=null)
		{
			int shake;
			// The arrows move on a 16-frame cycle: frames 0 to 7 draw them in place and frames 8
			// to 15 move each 2 pixels outward. With a 500-wide image 179, the left arrow's anchor
			// is at 160 or 158.
			if((cPaint.s_nFrameCount&0xf)<8)
			{
				shake=0;
			}
			else
			{
				shake=2;
			}
			cGraphic.drawImage(s_g,s_gameImages[178],400-x-shake+10,210,2,cGraphic.ANCHOR_LV);
			cGraphic.drawImage(s_g,s_gameImages[178],x+400+shake-10,210,cGraphic.ANCHOR_RV);
		}
		if(s_nMenuOptionType==0)
		{
			if(s_gameImages[238]!=null)
			{
				cGraphic.drawImage(s_g,s_gameImages[238],100,220,cGraphic.ANCHOR_HV);
			}
		}
		else if(s_nMenuOptionType==1&&s_gameImages[239]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[239],100,220,cGraphic.ANCHOR_HV);
		}
		int i;
		//当前选中项未解锁时显示解锁按钮
		if(s_gameImages[206]!=null)
		{
			// Button 292 is drawn only for the highlighted entry whose lock value is 0 in the
			// active tab; its hit test comes after the countdown.
			for(i=0;i<MENU_OPTION_ITEM_X.length;i++)
			{
				if(i==s_nMenuItemCur)
				{
					if(s_nOptionMapLock[i]==0&&s_nMenuOptionType==0)
					{
						cGraphic.drawImage(s_g,s_gameImages[292],210,350,cGraphic.ANCHOR_HV);
					}
					else if(s_nOptionWeaponLock[i]==0&&s_nMenuOptionType==1)
					{
						cGraphic.drawImage(s_g,s_gameImages[292],210,350,cGraphic.ANCHOR_HV);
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
				// Lock value 0 draws column 1 with overlay 234, value 2 adds image 235, and any
				// other value draws column 0. A nonzero bought value picks column 3 over column 2
				// for the small image up and left of the entry.
				if(s_nOptionMapLock[i]==0)
				{
					if(s_gameImages[OPTION_MAP[i][1]]!=null)
					{
						cGraphic.drawImage(s_g,s_gameImages[OPTION_MAP[i][1]],x,y,cGraphic.ANCHOR_HV);
					}
				}
				else if(s_gameImages[OPTION_MAP[i][0]]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[OPTION_MAP[i][0]],x,y,cGraphic.ANCHOR_HV);
				}
				if(i==s_nMenuItemCur&&s_gameImages[236]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[236],x,y,cGraphic.ANCHOR_HV);
				}
				if(s_gameImages[234]!=null&&s_nOptionMapLock[i]==0)
				{
					cGraphic.drawImage(s_g,s_gameImages[234],MENU_OPTION_ITEM_X[i],MENU_OPTION_ITEM_Y[i],cGraphic.ANCHOR_HV);
				}
				if(s_gameImages[235]!=null&&s_nOptionMapLock[i]==2)
				{
					cGraphic.drawImage(s_g,s_gameImages[235],MENU_OPTION_ITEM_X[i]+10,MENU_OPTION_ITEM_Y[i]-50,cGraphic.ANCHOR_LT);
				}
				// Image 237 marks the map currently in use, s_nLevelMap; the weapon tab below
				// marks cPointerLight.s_nLinesType the same way.
				if(s_gameImages[237]!=null&&i==s_nLevelMap)
				{
					cGraphic.drawImage(s_g,s_gameImages[237],MENU_OPTION_ITEM_X[i]+10,MENU_OPTION_ITEM_Y[i]-50,cGraphic.ANCHOR_LT);
				}
				if(s_nOptionMapBuy[i]!=0)
				{
					if(s_gameImages[OPTION_MAP[i][3]]!=null)
					{
						cGraphic.drawImage(s_g,s_gameImages[OPTION_MAP[i][3]],x-60,y-50,cGraphic.ANCHOR_HV);
					}
				}
				else if(s_gameImages[OPTION_MAP[i][2]]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[OPTION_MAP[i][2]],x-60,y-50,cGraphic.ANCHOR_HV);
				}
			}
			else if(s_nMenuOptionType==1)
			{
				if(s_nOptionWeaponLock[i]==0)
				{
					if(s_gameImages[OPTION_WEAPON[i][1]]!=null)
					{
						cGraphic.drawImage(s_g,s_gameImages[OPTION_WEAPON[i][1]],x,y,cGraphic.ANCHOR_HV);
					}
				}
				else if(s_gameImages[OPTION_WEAPON[i][0]]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[OPTION_WEAPON[i][0]],x,y,cGraphic.ANCHOR_HV);
				}
				if(i==s_nMenuItemCur&&s_gameImages[236]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[236],x,y,cGraphic.ANCHOR_HV);
				}
				if(s_gameImages[234]!=null&&s_nOptionWeaponLock[i]==0)
				{
					cGraphic.drawImage(s_g,s_gameImages[234],MENU_OPTION_ITEM_X[i],MENU_OPTION_ITEM_Y[i],cGraphic.ANCHOR_HV);
				}
				if(s_gameImages[235]!=null&&s_nOptionWeaponLock[i]==2)
				{
					cGraphic.drawImage(s_g,s_gameImages[235],MENU_OPTION_ITEM_X[i]+10,MENU_OPTION_ITEM_Y[i]-50,cGraphic.ANCHOR_LT);
				}
				if(s_gameImages[237]!=null&&i==cPointerLight.s_nLinesType)
				{
					cGraphic.drawImage(s_g,s_gameImages[237],MENU_OPTION_ITEM_X[i]+10,MENU_OPTION_ITEM_Y[i]-50,cGraphic.ANCHOR_LT);
				}
				if(s_nOptionWeaponBuy[i]!=0)
				{
					if(s_gameImages[OPTION_WEAPON[i][3]]!=null)
					{
						cGraphic.drawImage(s_g,s_gameImages[OPTION_WEAPON[i][3]],x-60,y-50,cGraphic.ANCHOR_HV);
					}
				}
				else if(s_gameImages[OPTION_WEAPON[i][2]]!=null)
				{
					cGraphic.drawImage(s_g,s_gameImages[OPTION_WEAPON[i][2]],x-60,y-50,cGraphic.ANCHOR_HV);
				}
			}
		}
		//返回按钮
		x=700;
		y=380;
		// Index MENU_OPTION_ITEM_X.length is the back button and length+1 is the page switch.
		if(s_nMenuPressEffectStep>0&&s_nMenuItemCur==MENU_OPTION_ITEM_X.length)
		{
			x++;
			y++;
		}
		if(s_gameImages[124]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[124],x,y,cGraphic.ANCHOR_LT);
		}
		if(s_nMenuPressEffectStep==0)
		{
			// Key 4 leaves at once; the back button goes through a three-step press.
			if(cPaint.isKeyPressed(4))
			{
				setGameState(s_nGameStatePrev);
			}
			else if(s_gameImages[124]!=null
					&&cPaint.isPointerPressed(700,380,s_gameImages[124].getWidth(),s_gameImages[124].getHeight()))
			{
				s_nMenuItemCur=MENU_OPTION_ITEM_X.length;
				s_nMenuPressEffectStep=3;
			}
			else if(!cPaint.isPointerReleased(400-(s_gameImages[179].getWidth()>>1),
					210-(s_gameImages[179].getHeight()>>1),50,s_gameImages[179].getHeight())
					&&!cPaint.isPointerReleased((s_gameImages[179].getWidth()>>1)+400-50,
					210-(s_gameImages[179].getHeight()>>1),50,s_gameImages[179].getHeight()))
			{
				// Taps are tested against the entries only when the pointer was not released on
				// either 50-pixel edge strip of image 179; with a 500-wide image those strips span
				// x 150 to 200 and 600 to 650. The hit radius comes from the OPTION_WEAPON[i][0]
				// image width on either tab.
				for(i=0;i<MENU_OPTION_ITEM_X.length;i++)
				{
					x=MENU_OPTION_ITEM_X[i];
					y=MENU_OPTION_ITEM_Y[i];
					if(s_gameImages[OPTION_WEAPON[i][0]]!=null
							&&cPaint.isPointerPressed(x,y,s_gameImages[OPTION_WEAPON[i][0]].getWidth()>>1))
					{
						s_nMenuItemCur=i;
						// A step of 1 makes the action below run in this same frame, with no press
						// animation.
						s_nMenuPressEffectStep=1;
						break;
					}
				}
			}
			else
			{
				//点击左右箭头切换地图/武器页
				s_nMenuItemCur=MENU_OPTION_ITEM_X.length+1;
				// A release on either strip flips the tab; both strips do the same thing because
				// there are only two tabs.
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
				// 1 - type swaps 0 and 1; the step is cleared so no countdown follows, and the
				// highlight returns to entry 0.
				s_nMenuOptionType=1-s_nMenuOptionType;
				s_nMenuPressEffectStep=0;
				s_nMenuItemCur=0;
			}
			else if(s_nMenuOptionType==0)
			{
				// Tapping an entry with lock value 0 does nothing here; button 292 handles it. An
				// entry not yet bought goes to buyBack or buyWeapon; a bought one is selected, and
				// a lock value of 2 becomes 1 on that first selection.
				if(s_nOptionMapLock[s_nMenuItemCur]!=0)
				{
					if(s_nOptionMapBuy[s_nMenuItemCur]==0)
					{
						buyBack(s_nMenuItemCur);
					}
					else
					{
						if(s_nOptionMapLock[s_nMenuItemCur]==2)
						{
							s_nOptionMapLock[s_nMenuItemCur]=1;
						}
						// The old map's images are freed before s_nLevelMap changes, because
						// FreePreviousBack picks them by index; the new set is then loaded and the
						// choice saved.
						FreePreviousBack(s_nLevelMap);
						s_nLevelMap=s_nMenuItemCur;
						LoadCurrentBack(s_nLevelMap);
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
					// Choosing a weapon sets both the line and particle types to the same index;
					// only the line type is written by saveOption.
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
				// Type 4 marks a map purchase and 3 a weapon purchase; PayForUnlock writes into
				// the lock and bought arrays passed here.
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
		// Only builds and shows the dialog; the purchase happens later in onClick, when the player
		// confirms, not during this frame. The index parameter hides the static s_nMenuItemCur, so
		// the entry is fixed when the dialog opens even if the highlight moves. The message row is
		// type-3 (0 for weapons, 1 for maps) and the column is the index minus one, so entry 2
		// reads column 1.
		new AlertDialog.Builder(MidletBridge.instance).setTitle("\u89e3\u9501\u7269\u54c1")
				.setMessage(new StringBuilder(String.valueOf(MAP_INFO[type-3][s_nMenuItemCur-1]))
				.append("\n\u4ef7\u683c200").toString())
				.setPositiveButton("\u786e\u5b9a",new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog,int which)
			{
				// checkPay only compares, showing its own dialog when money is short; the 200 is
				// taken here. On success the entry gets lock 2 and bought 1, and the branch for
				// its type then lowers the cGame lock entry to 1 and puts the item in use.
				if(cGame.checkPay(200,type))
				{
					target[s_nMenuItemCur]=2;
					targetPay[s_nMenuItemCur]=1;
					cSound.playSound(cGame.s_gameSounds[SOUND_TIME_ADDTIME],0);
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
					// One saveOption call stores the lock, bought and money values together.
					cGame.saveOption();
				}
			}
		}).setNegativeButton("\u53d6\u6d88",null).create().show();
	}
	
	private void 商店菜单() {}
	
	//商店界面
	public static void updateMenuShop()
	{
		// The shop shows three item buttons, indices 0 to 2, and the back button at 3. The
		// backdrop follows s_nGameStatePrev: the menu backdrop from the main menu, the map layers
		// from level end, pause or GAME_LEVELFAIL_PRE, and plain black otherwise.
		cGraphic.fillBlackBackground(s_g);
		if(s_nGameStatePrev==GAME_MENUMAIN)
		{
			drawMenuBack(s_g);
		}
		else if(s_nGameStatePrev==GAME_MENULEVELEND||s_nGameStatePrev==GAME_MENULEVELPAUSE||s_nGameStatePrev==GAME_LEVELFAIL_PRE)
		{
			drawMapBack();
			drawMapFront();
		}
		if(s_gameImages[129]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[129],420,210,cGraphic.ANCHOR_HV);
		}
		if(s_gameImages[133]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[133],170,130,cGraphic.ANCHOR_LT);
		}
		if(s_gameImages[246]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[246],170,90,cGraphic.ANCHOR_LT);
		}
		if(s_gameImages[241]!=null)
		{
			// A pressed button is drawn shifted down and right by the current step, 2 then 1
			// pixels, since a press starts at 3 and is already 2 when first drawn.
			int off=0;
			if(s_nMenuItemCur==0)
			{
				off=s_nMenuPressEffectStep;
			}
			cGraphic.drawImage(s_g,s_gameImages[241],off+240,off+210,cGraphic.ANCHOR_HV);
			cGraphic.drawImage(s_g,s_gameImages[245],off+240,off+210,cGraphic.ANCHOR_HV);
		}
		if(s_gameImages[243]!=null)
		{
			int off=0;
			if(s_nMenuItemCur==1)
			{
				off=s_nMenuPressEffectStep;
			}
			cGraphic.drawImage(s_g,s_gameImages[243],off+420,off+210,cGraphic.ANCHOR_HV);
			cGraphic.drawImage(s_g,s_gameImages[245],off+420,off+210,cGraphic.ANCHOR_HV);
		}
		if(s_gameImages[242]!=null)
		{
			int off=0;
			if(s_nMenuItemCur==2)
			{
				off=s_nMenuPressEffectStep;
			}
			cGraphic.drawImage(s_g,s_gameImages[242],off+600,off+210,cGraphic.ANCHOR_HV);
			cGraphic.drawImage(s_g,s_gameImages[245],off+600,off+210,cGraphic.ANCHOR_HV);
		}
		if(s_gameImages[276]!=null)
		{
			// Button order matches the counts drawn under them and ShowItemDetail's argument: 0
			// with the endless count, 1 with the time count, 2 with the item count.
			drawBeautyNum(s_g,s_nShopItemNumEndless,265,235,cGraphic.ANCHOR_LT,276);
			drawBeautyNum(s_g,s_nShopItemNumTime,445,235,cGraphic.ANCHOR_LT,276);
			drawBeautyNum(s_g,s_nShopItemNumItem,625,235,cGraphic.ANCHOR_LT,276);
		}
		int w=0;
		if(s_gameImages[277]!=null)
		{
			// w is the width of the money total, used to place image 240 30 pixels left of it; it
			// stays 0 when image 277 is not loaded.
			w=drawBeautyNum(s_g,s_money,670,100,cGraphic.ANCHOR_RT,277);
			drawBeautyNum(s_g,200,250,280,cGraphic.ANCHOR_LT,277);
			drawBeautyNum(s_g,200,430,280,cGraphic.ANCHOR_LT,277);
			drawBeautyNum(s_g,200,610,280,cGraphic.ANCHOR_LT,277);
		}
		if(s_gameImages[240]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[240],670-w-30,98,cGraphic.ANCHOR_LT);
			cGraphic.drawImage(s_g,s_gameImages[240],220,278,cGraphic.ANCHOR_LT);
			cGraphic.drawImage(s_g,s_gameImages[240],400,278,cGraphic.ANCHOR_LT);
			cGraphic.drawImage(s_g,s_gameImages[240],580,278,cGraphic.ANCHOR_LT);
		}
		if(s_gameImages[127]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[127],0,480,cGraphic.ANCHOR_LB);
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
			cGraphic.drawImage(s_g,s_gameImages[124],x,y,cGraphic.ANCHOR_LT);
		}
		// Key 4 leaves at once; every button tap sets step 3, so its action runs two frames later,
		// when the step reaches 1.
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
		// Help shows one image and a back button at index 0; key 4 and the button both return to
		// the main menu, the button after a three-step press.
		cGraphic.fillBlackBackground(s_g);
		drawMenuBack(s_g);
		if(s_gameImages[128]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[128],420,210,cGraphic.ANCHOR_HV);
		}
		if(s_gameImages[127]!=null)
		{
			cGraphic.drawImage(s_g,s_gameImages[127],0,480,cGraphic.ANCHOR_LB);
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
			cGraphic.drawImage(s_g,s_gameImages[124],x,y,cGraphic.ANCHOR_LT);
		}
		if(s_nMenuPressEffectStep==0)
		{
			if(cPaint.isKeyPressed(4))
			{
				setGameState(GAME_MENUMAIN);
			}
			else if(cPaint.isPointerPressed(700,380,s_gameImages[124].getWidth(),s_gameImages[124].getHeight()))
			{
				s_nMenuItemCur=0;
				s_nMenuPressEffectStep=3;
			}
		}
		if(s_nMenuPressEffectStep==1&&s_nMenuItemCur==0)
		{
			setGameState(GAME_MENUMAIN);
		}
		if(s_nMenuPressEffectStep>0)
		{
			s_nMenuPressEffectStep--;
		}
	}
	
	private void 排行榜菜单() {}
}
