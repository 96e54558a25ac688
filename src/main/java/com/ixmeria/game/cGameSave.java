/*
 * Keeps the money, shop item counts, best scores and totals, the five-entry name and score tables
 * of each mode, and the option choices in the shared buffer s_recordData, passing it to
 * cUtil.record_recordStore with false in every load method and true in every save method. Loads
 * call it before reading their fields and saves after writing theirs; the whole buffer goes each
 * time, so one save also passes what other save methods left there. The class also runs the prompt
 * shown before GAME_LEVELFAIL that offers a continue item, the pay and unlock dialogs, the map
 * image swaps and the bottom bar.
 */
package com.ixmeria.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ixmeria.android.lcdui.Graphics;
import com.ixmeria.android.ninjaHD.MidletBridge;

import static com.ixmeria.game.cGame.*;

public class cGameSave implements DEF_SYS,DEF_POS,DEF_DESIGN
{
	/**
	 * Money total, written at RECORD_SHOP_MONEY_INT by saveOption and saveShop and read back by
	 * loadOption and loadShop; purchase code subtracts from it only after checkPay returns true.
	 */
	public static int s_money=0;

	/**
	 * Adds num, negative to use items, to the count of type 0, 1 or 2 and clamps it to 0 to 10;
	 * e.g. 9 plus 5 gives 10 and 0 minus 1 gives 0. Any other type changes nothing, but saveShop
	 * still runs.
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
		saveShop();
	}

	private void 存储游戏(){

	}

	public static void loadScore()
	{
		cUtil.system_print("load game");
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, false);
		s_nScoreMaxEndless = cUtil.array_getInt(s_recordData, RECORD_SCORE_MAX_ENDLESS_INT);
		s_nScoreMaxTime = cUtil.array_getInt(s_recordData, RECORD_SCORE_MAX_TIME_INT);
		s_nScoreMaxItem = cUtil.array_getInt(s_recordData, RECORD_SCORE_MAX_ITEM_INT);
		s_nScoreTotal = cUtil.array_getInt(s_recordData, RECORD_SCORE_TOTAL_INT);
		s_nKillNumTotal = cUtil.array_getInt(s_recordData, RECORD_KILLNUM_TOTAL_INT);
		s_nKillNumEndlessBaby = cUtil.array_getInt(s_recordData, RECORD_KILLNUM_ENDLESSBABY_INT);
	}
	public static void loadOption()
	{
		cUtil.system_print("load game");
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, false);

		// Only the line type is stored; the particle type is always copied from it on load.
		s_nLevelMap = cUtil.array_getByte(s_recordData, RECORD_MAP_BYTE);
		cPointerLight.s_nLinesType = cUtil.array_getByte(s_recordData, RECORD_LIGHT_BYTE);
		cPointerLight.s_nParticlesType = cPointerLight.s_nLinesType;
		for (int i = 0; i < OPTION_MAP.length; i++)
		{
			s_nOptionMapLock[i] = cUtil.array_getByte(s_recordData, i + RECORD_OPTION_MAP_BYTEARRAY);
			s_nOptionMapBuy[i] = cUtil.array_getByte(s_recordData, i+RECORD_OPTION_MAP_BYTEARRAY_BUY);
			// Entries whose column 7 is 1 are forced to lock 1 and bought 1, whatever the record
			// holds.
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
		s_money=cUtil.array_getInt(s_recordData,RECORD_SHOP_MONEY_INT);
	}
	public static void loadHeros()
	{
		cUtil.system_print("load game");
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, false);
		// Five entries per mode, each name taking 20 bytes and each score 4; entry 2's fourth name
		// byte sits at base + 20×2 + 3 = base + 43 and its score at base + 8.
		final int MAX_NAME_LENGTH = 20;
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
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, false);
		s_nShopItemNumEndless=cUtil.array_getInt(s_recordData, RECORD_SHOP_ITEM_ENDLESS_INT);
		s_nShopItemNumTime=cUtil.array_getInt(s_recordData, RECORD_SHOP_ITEM_TIME_INT);
		s_nShopItemNumItem=cUtil.array_getInt(s_recordData, RECORD_SHOP_ITEM_ITEM_INT);
		s_money=cUtil.array_getInt(s_recordData,RECORD_SHOP_MONEY_INT);
	}
	/**
	 * All three score savers write s_nScoreMax, so the caller sets it to the value for that mode
	 * first.
	 */
	public static void saveScoreMaxEndless(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, RECORD_SCORE_MAX_ENDLESS_INT, s_nScoreMax);
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, true);
	}
	public static void saveScoreMaxTime(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, RECORD_SCORE_MAX_TIME_INT, s_nScoreMax);
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, true);
	}
	public static void saveScoreMaxItem(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, RECORD_SCORE_MAX_ITEM_INT, s_nScoreMax);
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, true);
	}
	public static void saveScoreTotal(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, RECORD_SCORE_TOTAL_INT, s_nScoreTotal);
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, true);
	}
	public static void saveKillNumTotal(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, RECORD_KILLNUM_TOTAL_INT, s_nKillNumTotal);
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, true);
	}
	public static void saveKillNumEndlessBaby(){
		cUtil.system_print("save game");
		cUtil.array_setInt(s_recordData, RECORD_KILLNUM_ENDLESSBABY_INT, s_nKillNumEndlessBaby);
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, true);
	}
	/**
	 * The offsets written here must match loadOption, which reads the same slots back.
	 */
	public static void saveOption(){
		cUtil.system_print("save game");
		// save
		cUtil.array_setByte(s_recordData, RECORD_MAP_BYTE, s_nLevelMap);
		cUtil.array_setByte(s_recordData, RECORD_LIGHT_BYTE, cPointerLight.s_nLinesType);
		for (int i = 0; i < OPTION_MAP.length; i++)
		{
			cUtil.array_setByte(s_recordData, i + RECORD_OPTION_MAP_BYTEARRAY, s_nOptionMapLock[i]);
			cUtil.array_setByte(s_recordData, i+RECORD_OPTION_MAP_BYTEARRAY_BUY, s_nOptionMapBuy[i]);
		}
		for (int i = 0; i < OPTION_WEAPON.length; i++)
		{
			cUtil.array_setByte(s_recordData, i + RECORD_OPTION_WEAPON_BYTEARRAY, s_nOptionWeaponLock[i]);
			cUtil.array_setByte(s_recordData, i + RECORD_OPTION_WEAPON_BYTEARRAY_BUY, s_nOptionWeaponBuy[i]);
		}

		cUtil.array_setInt(s_recordData,RECORD_SHOP_MONEY_INT, s_money);

		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, true);
	}
	public static void saveHeros()
	{
		cUtil.system_print("save game");
		final int MAX_NAME_LENGTH = 20;
		for (int i = 0; i < 5; i++)
		{
			for (int j = 0; j < MAX_NAME_LENGTH; j++)
			{
				// Uses the same 20-byte name and 4-byte score strides as loadHeros.
				cUtil.array_setByte(s_recordData, RECORD_ENDLESS_HEROS_NAME_BYTEARRAY + MAX_NAME_LENGTH * i + j, s_nEndlessHerosName[i][j]);
				cUtil.array_setByte(s_recordData, RECORD_TIME_HEROS_NAME_BYTEARRAY + MAX_NAME_LENGTH * i + j, s_nTimeHerosName[i][j]);
				cUtil.array_setByte(s_recordData, RECORD_ITEM_HEROS_NAME_BYTEARRAY + MAX_NAME_LENGTH * i + j, s_nItemHerosName[i][j]);
			}
			cUtil.array_setInt(s_recordData, RECORD_ENDLESS_HEROS_SCORE_INTARRAY + 4 * i, s_nEndlessHerosScore[i]);
			cUtil.array_setInt(s_recordData, RECORD_TIME_HEROS_SCORE_INTARRAY + 4 * i, s_nTimeHerosScore[i]);
			cUtil.array_setInt(s_recordData, RECORD_ITEM_HEROS_SCORE_INTARRAY + 4 * i, s_nItemHerosScore[i]);
		}
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, true);
	}

	public static void saveShop()
	{
		cUtil.system_print("save game");

		cUtil.array_setInt(s_recordData,RECORD_SHOP_ITEM_ENDLESS_INT, s_nShopItemNumEndless);
		cUtil.array_setInt(s_recordData,RECORD_SHOP_ITEM_TIME_INT,s_nShopItemNumTime);
		cUtil.array_setInt(s_recordData,RECORD_SHOP_ITEM_ITEM_INT, s_nShopItemNumItem);
		cUtil.array_setInt(s_recordData,RECORD_SHOP_MONEY_INT, s_money);
		cUtil.record_recordStore(RECORD_FILENAME, s_recordData, true);
	}

	static void UpdateLevelFailPre()
	{
		// cNinja.DeleteAllNinjas runs on every frame of this prompt; the scene is then layered as
		// map back, ninjas with false, map front, ninjas with true.
		cNinja.DeleteAllNinjas();
		cGraphic.fillBlackBackground(s_g);
		drawMapBack();
		cNinja.paintActiveNinjas(s_g, false);
		drawMapFront();
		cNinja.paintActiveNinjas(s_g, true);

		// Closing first shrinks the band height by 40 per frame to 0, then lifts the page by 20
		// per frame to y -70; opening lowers the page to 0 and then grows the band to 300. From y
		// -70 and height 0, opening takes 4 frames to reach y 0 (-50, -30, -10, then 10 clamped to
		// 0) and 8 more to reach 300.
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
		// y follows the bottom of each piece drawn so far, so the band starts under images 119 and
		// 122, and a second 122 is drawn under the band at y plus its height.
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
			cGraphic.drawImage(s_g, s_gameImages[122], MENU_PAGE_WIDTH>>1, y + s_nMenuScrollH, Graphics.TOP | Graphics.HCENTER);
		}
		// The clip limits the tiled image 117 to the band; the loop keeps adding tiles until their
		// tops pass the band height, so the last tile can run past it and is cut off.
		cGraphic.setClip(s_g, 0, y, MENU_PAGE_WIDTH, s_nMenuScrollH);
		if (s_gameImages[117]!=null)
		{
			final int imageh = s_gameImages[117].getHeight();
			int currenth = 0;
			while (currenth <= s_nMenuScrollH)
			{
				cGraphic.drawImage(s_g, s_gameImages[117], MENU_PAGE_WIDTH>>1, y+currenth, Graphics.TOP | Graphics.HCENTER);
				currenth += imageh;
			}
		}
		if (s_gameImages[118]!=null)
		{
			cGraphic.drawImage(s_g, s_gameImages[118], MENU_PAGE_WIDTH>>1, y, Graphics.TOP | Graphics.HCENTER);
			cGraphic.drawImage(s_g, s_gameImages[118], MENU_PAGE_WIDTH>>1, y+s_nMenuScrollH, Graphics.BOTTOM | Graphics.HCENTER);
		}
		// Each mode shows its own title image and item button with the count it holds.
		if (s_nLevelType == LEVEL_TYPE_ENDLESS)
		{
			cGraphic.drawImage(s_g, cGame.s_gameImages[294], MENU_PAGE_WIDTH>>1, 120, Graphics.TOP | Graphics.HCENTER);
			cGraphic.drawImage(s_g, s_gameImages[241], 360, 330, Graphics.BOTTOM | Graphics.RIGHT);
			if(s_gameImages[276]!=null)
				drawBeautyNum(s_g, s_nShopItemNumEndless, 345,326, Graphics.BOTTOM | Graphics.RIGHT, 276);
		}
		else if (s_nLevelType == LEVEL_TYPE_TIME)
		{
			cGraphic.drawImage(s_g, cGame.s_gameImages[295], MENU_PAGE_WIDTH>>1, 120, Graphics.TOP | Graphics.HCENTER);
			cGraphic.drawImage(s_g, s_gameImages[243], 360, 330, Graphics.BOTTOM | Graphics.RIGHT);
			if(s_gameImages[276]!=null)
				drawBeautyNum(s_g, s_nShopItemNumTime, 345,326, Graphics.BOTTOM | Graphics.RIGHT, 276);
		}
		else if (s_nLevelType == LEVEL_TYPE_ITEM)
		{
			cGraphic.drawImage(s_g, cGame.s_gameImages[303], MENU_PAGE_WIDTH>>1, 90, Graphics.TOP | Graphics.HCENTER);
			cGraphic.drawImage(s_g, s_gameImages[242], 360, 330, Graphics.BOTTOM | Graphics.RIGHT);
			drawBeautyNum(s_g, s_nShopItemNumItem, 345,326, Graphics.BOTTOM | Graphics.RIGHT, 276);
		}
		cGraphic.drawImage(s_g, cGame.s_gameImages[296], 440, 330, Graphics.BOTTOM | Graphics.LEFT);

		// Image 296 is anchored bottom-left at (440,330), so its hit box starts at 330 minus its
		// height; a tap moves to GAME_LEVELFAIL and returns before the item check.
		int width = s_gameImages[296].getWidth();
		int height = s_gameImages[296].getHeight();
		if (cPaint.isPointerPressed((440), 330 - height, width, height))
		{
			setGameState(GAME_LEVELFAIL);
			return;
		}
		// The item button's hit box always uses image 241's size, anchored bottom-right at
		// (360,330), in every mode.
		width =s_gameImages[241].getWidth();
		height = s_gameImages[241].getHeight();
		if (cPaint.isPointerPressed(360 - width, 330 - height, width, height))
		{
			if (s_nLevelType == LEVEL_TYPE_ENDLESS)
			{
				// In endless mode a held item adds one life only while s_nLife is below 3; holding
				// items with three or more lives makes the tap do nothing, and with none left
				// buyItem(0) runs. Using an item saves the new count through addShopItem, clears
				// s_bFail and resumes the level.
				if (s_nShopItemNumEndless > 0 && s_nLife < 3)
				{
					addLife(1);
					addShopItem(0, -1);
					s_bFail = false;
					setGameState(GAME_LEVEL);
				}
				else if (s_nShopItemNumEndless <= 0)
				{
					buyItem(0);
				}
			}
			else if (s_nLevelType == LEVEL_TYPE_TIME)
			{
				if (s_nShopItemNumTime > 0)
				{
					// Time mode calls addTime(20) instead of adding a life and has no life limit;
					// item mode always goes to buyItem(2).
					addTime(20);
					addShopItem(1, -1);
					s_bFail = false;
					setGameState(GAME_LEVEL);
				}
				else if (s_nShopItemNumTime <= 0)
				{
					buyItem(1);
				}
			}
			else if (s_nLevelType == LEVEL_TYPE_ITEM)
			{
				buyItem(2);

			}
		}
	}
	private static void ShowNotEnoughGold()
	{
		// Shows a one-button dialog whose button does nothing beyond closing it.
		new AlertDialog.Builder(MidletBridge.instance).setTitle("道具不足").setMessage("您的道具已用完。请重新购买").setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
		public void onClick(DialogInterface dialog, int which)
		{

		}

        }).show();
	}
	private static boolean CheckLevelLock(int type)
	{
		// Returns the boolean stored under "level_type_" plus the type, which PayForUnlockLevel
		// sets to true; false when it was never stored.
		SharedPreferences sp = MidletBridge.instance.getPreferences(Activity.MODE_PRIVATE);
		return sp.getBoolean("level_type_" + type, false);

	}
	public static boolean checkPay(int price,int type)
	{
		// Returns true when s_money covers price, e.g. 250 against 200. When short it shows a
		// dialog, which does not block, and returns false at once; nothing is deducted here.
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
	static void PayForUnlockLevel(final int type)
	{
		// Confirming with enough money stores the preference flag and commits it, takes 1000,
		// saves the shop record and sets the flag updateMenuLevel reads: type 1 sets
		// EndlessModeUnlock and type 2 ItemModeUnlock.
		new AlertDialog.Builder(MidletBridge.instance).setTitle(MENU_LEVEL_TYPE_LOCK_INFO[type][0]).setMessage(MENU_LEVEL_TYPE_LOCK_INFO[type][1]+"\n价格1000").setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
		public void onClick(DialogInterface dialog, int which)
		{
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
		// The state moves to GAME_MENULEVELPAUSE before the dialog opens; confirming it calls
		// ShowItemDetail for the same type.
		setGameState(GAME_MENULEVELPAUSE);
		new AlertDialog.Builder(MidletBridge.instance).setTitle("购买道具").setMessage("您的道具已用完。请重新购买").setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
		public void onClick(DialogInterface dialog, int which)
		{
		ShowItemDetail(type);
		}
        }).create().show();
	}
	/**
	 * Each map index owns a fixed run of image slots: 0 uses 80 to 88, 1 uses 89 to 95, 2 uses 96
	 * to 98, 3 uses 99 to 105 and 4 uses 106 to 113; other indices touch nothing. LoadCurrentBack
	 * must list the same runs.
	 */
	static void FreePreviousBack(int prevMap){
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
	 * Loads the runs FreePreviousBack frees; callers free the old map first and then load the new
	 * one.
	 */
	static void LoadCurrentBack(int currentMap)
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
	 * Draws three images along the bottom and turns taps on them into screen changes: the centre
	 * one opens the weapon tab of the options screen, the left one the map tab, and the right one
	 * the shop.
	 */
	static void DrawBottomMenu()
	{

	int MENU_BOTTLE_HEIGHT = (s_gameImages[301].getHeight());
	int MENU_ARROW_MARGIN = 40;
	int ArrowWidth = 144;
	int BottleWidth = 144;
	int BottleHeight = 54;
	int SCREEN_CENTER_X = 800 >> 1;
	int SCREEN_BOTTOM = 480 - 10;
	// The bar's top sits 10 pixels above the bottom of a 480-high screen, less the height of image
	// 301.
	int y=SCREEN_BOTTOM - MENU_BOTTLE_HEIGHT;

		cGraphic.drawImage(s_g, s_gameImages[301], SCREEN_CENTER_X, y, Graphics.TOP | Graphics.HCENTER);
		cGraphic.drawImage(s_g, s_gameImages[300], SCREEN_CENTER_X - ArrowWidth - MENU_ARROW_MARGIN, y, Graphics.TOP | Graphics.HCENTER);
		cGraphic.drawImage(s_g, s_gameImages[302], SCREEN_CENTER_X + ArrowWidth + MENU_ARROW_MARGIN, y, Graphics.TOP | Graphics.HCENTER);

		// Hit boxes are fixed at 144×54 whatever the image sizes and follow the 184-pixel spacing
		// of the drawn images: centre x 328 to 472, left 144 to 288, right 512 to 656. The three
		// checks are not chained with else, but the boxes do not overlap.
		int x=SCREEN_CENTER_X - (BottleWidth>> 1);
		if(cPaint.isPointerPressed(x, y, BottleWidth, BottleHeight))
		{
			// s_nMenuOptionType is set before the state change so the options screen opens on that
			// tab.
			s_nMenuOptionType=1;
			setGameState(GAME_MENUOPTION);

		}
		x=x-ArrowWidth-MENU_ARROW_MARGIN;
		if(cPaint.isPointerPressed(x, y, BottleWidth, BottleHeight))
		{
			s_nMenuOptionType=0;
			setGameState(GAME_MENUOPTION);
		}
		x=x+ArrowWidth+ MENU_ARROW_MARGIN+BottleWidth+MENU_ARROW_MARGIN;
		if(cPaint.isPointerPressed(x, y, BottleWidth, BottleHeight))
		{
			setGameState(GAME_MENUSHOP);
		}
	}
}
