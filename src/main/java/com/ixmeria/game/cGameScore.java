/*
 * Draws the in-level HUD and keeps the score, lives, time, timed items and shop purchases that the
 * HUD shows. drawItemMode runs once per frame and does two jobs: it counts down each item timer,
 * removes items that run out through addItemMode, and then draws the active items from a packed
 * list of item types. addScore, addLife and addTime change the shared counters and clamp them, and
 * the score also moves the level's difficulty tables forward. addHeros keeps three five-entry
 * high-score tables, one per level type, and saves them. The purchase methods call checkPay, then
 * take 200 from s_money and grant the item only when the dialog is confirmed.
 */
package com.ixmeria.game;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ixmeria.android.lcdui.Image;
import com.ixmeria.android.ninjaHD.MidletBridge;

import static com.ixmeria.game.cGame.*;

/**
 * cGame's in-level HUD drawing for time, item modes, unlocks and shop counters, plus scoring,
 * lives, timed items, high-score tables and the purchase dialogs.
 */
public class cGameScore extends cGameSave implements DEF_SYS,DEF_POS,DEF_DESIGN
{
		public static void drawTime()
		{
			//剩余时间不超过10时闪烁显示，不超过5时闪烁加快
			if(s_nTime>10)
			{
				if(s_gameImages[280]!=null)
				{
					drawBeautyNum(s_g, s_nTime, 780, 20, cGraphic.ANCHOR_RT, 280);
				}
			}
			else if(s_nTime>5)
			{
				// frameCount%20 gives 0..19; values 11..19 pick set 280 and 0..10 pick set 279, so
				// between 6 and 10 seconds the digits switch image sets every 10 frames.
				if(cPaint.s_nFrameCount%20>10)
				{
					if(s_gameImages[280]!=null)
					{
						drawBeautyNum(s_g, s_nTime, 780, 20, cGraphic.ANCHOR_RT, 280);
					}
				}
				else
				{
					if(s_gameImages[279]!=null)
					{
						drawBeautyNum(s_g, s_nTime, 780, 20, cGraphic.ANCHOR_RT, 279);
					}
				}
			}
			else
			{
				// In the last 5 seconds the cycle is 10 frames long: values 6..9 use set 280 and
				// 0..5 use set 279, so the blink runs twice as fast.
				if(cPaint.s_nFrameCount%10>5)
				{
					if(s_gameImages[280]!=null)
					{
						drawBeautyNum(s_g, s_nTime, 780, 20, cGraphic.ANCHOR_RT, 280);
					}
				}
				else
				{
					if(s_gameImages[279]!=null)
					{
						drawBeautyNum(s_g, s_nTime, 780, 20, cGraphic.ANCHOR_RT, 279);
					}
				}
			}
		}
			//道具剩余时间
			public static void drawItemMode()
			{
				// The timers drop by one each time this runs, so it must be called exactly once
				// per frame or item durations change.
				int i;
			
				for(i=0;i<ITEMS.length;i++)
				{
					if(s_nItemmodeTime[i]>0)
					{
						s_nItemmodeTime[i]--;
						// When a timer reaches zero the item is taken out of s_nItemmodeTitle,
						// which also lowers s_nItemmodeNum before the drawing below reads it.
						if(s_nItemmodeTime[i]==0)
						addItemMode(i,true);
					}
				}
				
				if(s_nItemmodeNum>0)
				{
					// Each active item takes a 147-pixel column, and the row is centred on x=400;
					// with two items w=294, so drawing starts at x=253.
					int w=147*s_nItemmodeNum-0;
					int x=400-(w>>1);
			
					for(i=0;i<s_nItemmodeNum;i++)
					{
						if(s_gameImages[ITEMS[s_nItemmodeTitle[i]][1]]!=null)
						{
							cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[i]][1]], x, 5,cGraphic.ANCHOR_LT);
						}
			
						if(s_gameImages[22]!=null&&!s_bLevelUsedShopItem)
						{
							cGraphic.drawImage(s_g, s_gameImages[22], x+0, 80,cGraphic.ANCHOR_LT);
							// The clip width is set by the frames left over the normal 300-frame
							// duration, so the fill drawn next shows only that share; with 150
							// frames left, half the bar image is visible.
							int barw=s_gameImages[22].getWidth()*s_nItemmodeTime[s_nItemmodeTitle[i]]/300;
							cGraphic.setClip(s_g, x+0, 0, barw, 480);
						}
						else if(s_gameImages[23]!=null&&s_bLevelUsedShopItem)
						{
							cGraphic.drawImage(s_g, s_gameImages[23], x+0, 80,cGraphic.ANCHOR_LT);
							// Items given while a shop item is in use last 480 frames, so the bar
							// is scaled against 480 instead of 300.
							int barw=s_gameImages[23].getWidth()*s_nItemmodeTime[s_nItemmodeTitle[i]]/480;
							cGraphic.setClip(s_g, x+0, 0, barw, 480);
						}
			
						int longxoff=0;
						if(s_gameImages[ITEMS[s_nItemmodeTitle[i]][3]]!=null)
						{
							cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[i]][3]], x+2, 83,cGraphic.ANCHOR_LT);
							longxoff=s_gameImages[ITEMS[s_nItemmodeTitle[i]][3]].getWidth();
						}
			
						// The second fill image is drawn right after the first one only in
						// shop-boosted mode, and it is cut by the same clip.
						if(s_gameImages[ITEMS[s_nItemmodeTitle[i]][4]]!=null&&s_bLevelUsedShopItem)
						{
							cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[i]][4]], x+2+longxoff, 83,cGraphic.ANCHOR_LT);
						}
			
						// The clip goes back to the full 800x480 screen before the next column so
						// the bar clip does not cut off later drawing.
						cGraphic.setClip(s_g, 0, 0, 800, 480);
						x+=147;
					}

					// The overlay belongs to the item added last, since addItemMode appends new
					// types at index s_nItemmodeNum-1; it is drawn at the left edge and again
					// anchored at the right edge.
					if(s_gameImages[ITEMS[s_nItemmodeTitle[s_nItemmodeNum-1]][2]]!=null)
					{
						cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[s_nItemmodeNum-1]][2]], 0, 0,cGraphic.ANCHOR_LT);
						cGraphic.drawImage(s_g, s_gameImages[ITEMS[s_nItemmodeTitle[s_nItemmodeNum-1]][2]], 800, 0,2, cGraphic.ANCHOR_RT);
					}
					
					// Each timer index below has its own fixed screen decoration, drawn for as
					// long as that timer is running; while timer 0 runs, addScore also doubles
					// points.
					if(s_nItemmodeTime[0]>0)
					{
						if(s_gameImages[32]!=null)
							cGraphic.drawImage(s_g, s_gameImages[32], 30, 100,cGraphic.ANCHOR_LT);
					}
					if(s_nItemmodeTime[1]>0)
					{
						if(s_gameImages[37]!=null)
							cGraphic.drawImage(s_g, s_gameImages[37], 800, 0,cGraphic.ANCHOR_RT);
					}
					if(s_nItemmodeTime[2]>0)
					{
						if(s_gameImages[34]!=null)
							cGraphic.drawImage(s_g, s_gameImages[34], 400, 440,cGraphic.ANCHOR_HT);
			
						if(s_gameImages[33]!=null)
						{
							int time;
							if(s_bLevelUsedShopItem)
								time=480;
							else
								time=300;
			
							// This reuses w and x from the column loop: w becomes the visible bar
							// width and x the bar's left edge, so the marker below is drawn at
							// x+w, the end of the bar.
							w=s_gameImages[33].getWidth()*s_nItemmodeTime[2]/time;
							x=400-(s_gameImages[33].getWidth()>>1);
							cGraphic.setClip(s_g, x, 446, w, s_gameImages[33].getHeight());
							cGraphic.drawImage(s_g, s_gameImages[33], 400, 450,cGraphic.ANCHOR_HT);
							cGraphic.setClip(s_g, 0, 0, 800, 480);
						}
			
			
						if(s_gameImages[36]!=null)
							cGraphic.drawImage(s_g, s_gameImages[36], x+w, 460,cGraphic.ANCHOR_HB);
			
						if(s_gameImages[35]!=null)
							cGraphic.drawImage(s_g, s_gameImages[35], 400, 447,cGraphic.ANCHOR_HT);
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
		// The banner stays up for as many calls as s_nOptionItemUnLockTime holds and loses one per
		// call; x is the banner's left edge, or 0 when image 52 is missing.
		if(s_nOptionItemUnLockTime>0)
		{
			int x=0;
			if(s_gameImages[52]!=null)
			{
				cGraphic.drawImage(s_g, s_gameImages[52], 400, 5, cGraphic.ANCHOR_HT);
				x=400-(s_gameImages[52].getWidth()>>1);
			}
			if(s_nOptionItemUnLockID>=0)
			{
				int w=0;
				if(s_gameImages[53]!=null)
				{
					cGraphic.drawImage(s_g, s_gameImages[53], x+90, 25,cGraphic.ANCHOR_LT);
					w=s_gameImages[53].getWidth();
				}
				// Type 0 reads its images from OPTION_MAP and type 1 from OPTION_WEAPON; column 5
				// is drawn at the left, and column 6 is drawn after image 53 unless it holds -1.
				if(s_nOptionItemUnLockType==0)
				{
					if(s_gameImages[OPTION_MAP[s_nOptionItemUnLockID][5]]!=null)
					{
						cGraphic.drawImage(s_g, s_gameImages[OPTION_MAP[s_nOptionItemUnLockID][5]], x+20, 10,cGraphic.ANCHOR_LT);
					}
					if(OPTION_MAP[s_nOptionItemUnLockID][6]!=-1)
					{
						if(s_gameImages[OPTION_MAP[s_nOptionItemUnLockID][6]]!=null)
							cGraphic.drawImage(s_g, s_gameImages[OPTION_MAP[s_nOptionItemUnLockID][6]], x+90+w, 25,cGraphic.ANCHOR_LT);
					}
				}
				else if(s_nOptionItemUnLockType==1)
				{
					if(s_gameImages[OPTION_WEAPON[s_nOptionItemUnLockID][5]]!=null)
					{
						cGraphic.drawImage(s_g, s_gameImages[OPTION_WEAPON[s_nOptionItemUnLockID][5]], x+20, 10,cGraphic.ANCHOR_LT);
					}
					if(OPTION_WEAPON[s_nOptionItemUnLockID][6]!=-1)
					{
						if(s_gameImages[OPTION_WEAPON[s_nOptionItemUnLockID][6]]!=null)
							cGraphic.drawImage(s_g, s_gameImages[OPTION_WEAPON[s_nOptionItemUnLockID][6]], x+90+w, 25,cGraphic.ANCHOR_LT);
					}
				}
			}
			s_nOptionItemUnLockTime--;
		}
	}
	public static void drawShopItem()
	{
		// For each level type, the first icon shows when items are left and none has been used
		// this level; otherwise the second icon shows. The count uses digit set 276.
		switch (s_nLevelType)
		{
		case LEVEL_TYPE_ENDLESS:
			if(s_nShopItemNumEndless>0&&!s_bLevelUsedShopItem)
			{
				if(s_gameImages[72]!=null)
				cGraphic.drawImage(s_g, s_gameImages[72], 70, 410,cGraphic.ANCHOR_HV);
			}
			else
			{
				if(s_gameImages[73]!=null)
				cGraphic.drawImage(s_g, s_gameImages[73], 70, 410,cGraphic.ANCHOR_HV);
			}
			if(s_gameImages[276]!=null)
			drawBeautyNum(s_g, s_nShopItemNumEndless, 90, 430, cGraphic.ANCHOR_LT, 276);
			break;
		case LEVEL_TYPE_TIME:
			if(s_nShopItemNumTime>0&&!s_bLevelUsedShopItem)
			{
				if(s_gameImages[76]!=null)
				cGraphic.drawImage(s_g, s_gameImages[76], 70, 410,cGraphic.ANCHOR_HV);
			}
			else
			{
				if(s_gameImages[77]!=null)
				cGraphic.drawImage(s_g, s_gameImages[77], 70, 410,cGraphic.ANCHOR_HV);
			}
			if(s_gameImages[276]!=null)
			drawBeautyNum(s_g, s_nShopItemNumTime, 90, 430, cGraphic.ANCHOR_LT, 276);
			break;
		case LEVEL_TYPE_ITEM:
			if(s_nShopItemNumItem>0&&!s_bLevelUsedShopItem)
			{
				if(s_gameImages[74]!=null)
				cGraphic.drawImage(s_g, s_gameImages[74], 70, 410,cGraphic.ANCHOR_HV);
			}
			else
			{
				if(s_gameImages[75]!=null)
				cGraphic.drawImage(s_g, s_gameImages[75], 70, 410,cGraphic.ANCHOR_HV);
			}
			if(s_gameImages[276]!=null)
			drawBeautyNum(s_g, s_nShopItemNumItem, 90, 430, cGraphic.ANCHOR_LT, 276);
			break;
		}
	}
	
	public static void addScore(int num)
	{
		// The doubling happens before the bonus is added, so both s_nScore and s_nScoreTotal
		// receive it; only s_nScore is clamped at zero, so a negative num can still lower the
		// total.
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
		case LEVEL_TYPE_ENDLESS:
			// The endless table moves forward by at most one row per call and stays on its last
			// row once it gets there.
			if(s_nScore>=LEVEL_ENDLESS[s_nLevelEndlessDateIDCur][0])
			{
				s_nLevelEndlessDateIDCur++;
				if(s_nLevelEndlessDateIDCur>=LEVEL_ENDLESS.length)
				{
					s_nLevelEndlessDateIDCur=LEVEL_ENDLESS.length-1;
				}
			}
			break;
		case LEVEL_TYPE_TIME:
			// Reaching the aim moves to the next time row, raises the aim by that row's column 0
			// and adds that row's column 1 in seconds; with an aim of 1000 and a next row of {500,
			// 10}, the aim becomes 1500 and 10 seconds are added.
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

		// Time levels leave lives untouched. In other modes lives stay between 0 and 3, and
		// dropping to 0 or below marks the level failed.
		if(s_nLevelType!=LEVEL_TYPE_TIME)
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
		// The sound plays for any gain, even in time levels where s_nLife does not change.
		if(num>0)
		{
			cSound.playSound(cGame.s_gameSounds[SOUND_TIME_ADDTIME],0);
		}
	}
	
	public static void addTime(int num)
	{

			s_nTime+=num;
			if(s_nTime<0)
			{
				s_nTime=0;
			}
			// For a gain only, an effect showing num is spawned just under the timer digits at
			// (780,70).
			if(num>0)
			{
				cEffect.createEffect(5, 780, 70, 0, -2,num);
				cSound.playSound(cGame.s_gameSounds[SOUND_TIME_ADDTIME],0);
			}
	}
	
	////////////////////增加/删除道具////////////////////
		public static void addItemMode(int type,boolean delete)
		{

			// Deleting zeroes the timer, finds the type in the packed list (the last match wins)
			// and shifts the later entries left, so the active items stay packed from index 0 with
			// -1 after them.
			if(delete)
			{
				s_nItemmodeTime[type]=0;
				if(s_nItemmodeNum>0)
				{
					int index=-1;
					
					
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
					if(s_nItemmodeNum<ITEMS.length)
					{
						// A timer of zero means the type is not in the list yet, so it is
						// appended; an active type only has its duration reset below and is never
						// listed twice.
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
			// Each table keeps its top five in descending order. A new score goes into the first
			// slot whose score it equals or beats, or into the first slot whose name starts with
			// two zero bytes, and the lower entries move down with the fifth one dropped; from
			// 900,700,500,300,100, a score of 600 takes slot 2 and leaves 900,700,600,500,300.
			switch (leveltype) {
			case LEVEL_TYPE_ENDLESS:
				for (int i = 0; i < 5; i++) {
					if (score >= s_nEndlessHerosScore[i] || (s_nEndlessHerosName[i][0] == 0 && s_nEndlessHerosName[i][1] == 0)) {
						for (int j = 4; j > i; j--) {
							s_nEndlessHerosScore[j] = s_nEndlessHerosScore[j - 1];
							s_nEndlessHerosName[j] = s_nEndlessHerosName[j - 1];
						}
						s_nEndlessHerosScore[i] = score;
						// The name is encoded into a 20-byte UTF-8 array, and a fresh array is put
						// in the slot, so after the shift no two slots share one.
						s_nEndlessHerosName[i]=cUtil.array_stringToByteArrayUTF8(name, 20);
						s_ncurPlayerRanking = i;
						break;
					}
				}
				break;
			case LEVEL_TYPE_TIME:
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
			case LEVEL_TYPE_ITEM:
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
			// After the first insert, later calls only rename the entry at the rank that was
			// recorded; if the first score did not place, the rank keeps whatever value it held
			// before.
			if (s_ncurPlayerRanking < 5) {
				switch (leveltype) {
				case LEVEL_TYPE_ENDLESS:
					s_nEndlessHerosName[s_ncurPlayerRanking] =  cUtil.array_stringToByteArrayUTF8(name, 20);
					break;
				case LEVEL_TYPE_TIME:
					s_nTimeHerosName[s_ncurPlayerRanking] =  cUtil.array_stringToByteArrayUTF8(name, 20);
					break;
				case LEVEL_TYPE_ITEM:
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
		// The confirm listener reads the static s_type when the button is clicked, not the type
		// passed in, so another call before the click changes which item is bought.
		s_type=type;
		// Each level type's item stack is capped at 10, so at the cap a notice is shown and
		// checkPay is never called.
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
							cSound.playSound(s_gameSounds[SOUND_TIME_ADDTIME],0);
							s_money-=200;
							addShopItem(s_type,5);
						}
					})
			.setNegativeButton("取消", null)
			.show();
		}
	}

	//显示道具信息
	static void ShowItemDetail(final int type)
	{
		// Unlike buyItem, this shows the price and the current coins first and calls checkPay only
		// when the player confirms, using the final type captured by the listener.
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
					if(checkPay(200,type))
					{
						cSound.playSound(s_gameSounds[SOUND_TIME_ADDTIME],0);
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
		// The confirm listener works on s_nMenuItemCur, not on id; checkPay gets 4 here as its
		// category.
		s_backID=id;
		if(checkPay(200,4))
		{
			new AlertDialog.Builder(MidletBridge.instance)
			.setMessage("购买永久激活新场景\n价格 200")
			.setPositiveButton("确定", new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int which)
				{
					s_nOptionMapBuy[s_nMenuItemCur]=1;
					cSound.playSound(s_gameSounds[SOUND_TIME_ADDTIME],0);
					s_money-=200;
					// A lock state of 2 becomes 1 once the scene is bought; other states stay as
					// they are.
					if(s_nOptionMapLock[s_nMenuItemCur]==2)
					{
						s_nOptionMapLock[s_nMenuItemCur]=1;
					}
					// The old background is freed before the new one loads, and saveOption stores
					// the purchase and the new selection.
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
		// As with backgrounds, the listener uses s_nMenuItemCur, and checkPay gets category 3.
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
					cSound.playSound(s_gameSounds[SOUND_TIME_ADDTIME],0);
					s_money-=200;
					if(s_nOptionWeaponLock[s_nMenuItemCur]==2)
					{
						s_nOptionWeaponLock[s_nMenuItemCur]=1;
					}
					// The bought weapon is selected right away by giving its index to both the
					// line style and the particle style of cPointerLight.
					cPointerLight.s_nLinesType=s_nMenuItemCur;
					cPointerLight.s_nParticlesType=s_nMenuItemCur;
					saveOption();
				}
			})
			.setNegativeButton("取消", null)
			.show();
		}
	}
}
