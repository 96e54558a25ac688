/*
 * Runs a fixed pool of twenty flying targets (ordinary ninjas, the special type 6 and item
 * pickups) kept in one array. A stack of free slot ids and a doubly linked list of active slots,
 * threaded through m_nNinjaIDActivePre and m_nNinjaIDActiveNext, track which slots are in use.
 * Each frame updateActiveNinjas walks that list, moves every entry and tests it against the
 * player's drag point and pointer-light trail. It then settles combos, rolls item spawns and feeds
 * new ninjas from the current level table. createNinja and createItem pop a slot and append it at
 * the list tail, and deleteNinja unlinks it and pushes it back, so all list changes go through
 * these methods. initNinjas must run before any other call, since every method indexes the arrays
 * it allocates.
 */
package com.ixmeria.game;

import com.ixmeria.android.lcdui.Graphics;

/**
 * One pooled target; the static members hold the pool and the spawn state shared by every
 * instance.
 */
public class cNinja implements DEF_SYS, DEF_POS, DEF_DESIGN{	
	
	/**
	 * Number of further trail segments checkNinjaBeAttacked examines when the first segment finds
	 * no crossing.
	 */
	public static final int NINJA_CHECK_BEATTACKED_NODENUM		= 1;			//ninja检测碰撞节点个数
			
	/**
	 * Frames left before the next item-spawn roll in item levels; reset to 30 after each roll.
	 */
	public static int s_nItemCreateTime;
	/**
	 * Extra percent added to the item-spawn roll; it grows by 3 per failed roll and drops to 5
	 * once an item is created.
	 */
	public static int s_nItemCreateRate;
	
	//-------------------------------------------------------------Ninja相关
	//Ninja队列相关变量	
	public static final int NINJA_NUM_MAX					= 20;				//忍者数目最大值
	/**
	 * Backing store of twenty reused objects; a slot's index equals its m_nNinjaIDCur.
	 */
	public static cNinja[] s_ninjas;
	/**
	 * Stack of free slot ids with its top at s_nNinjasFreeNum-1; a popped entry is overwritten
	 * with -1.
	 */
	public static int[] s_nNinjasFreeIndex;											//空闲的Ninja索引数组
	public static int s_nNinjasFreeNum;												//空闲的Ninja数目
	/**
	 * Head and tail of the active list, -1 when empty; new entries join at the tail, so the list
	 * runs in spawn order.
	 */
	public static int s_nNinjaActiveIDTop;											//激活的Ninja队列的第一个元素的ID			
	public static int s_nNinjaActiveIDEnd;		
	
	//Ninja控制相关变量
	public static int s_nNinjaComboNum;
	/**
	 * Frames left before the current combo closes; each kill sets it to 4.
	 */
	public static int s_nNinjaComboTime;
	public static int s_nNinjaGroupTime;											//Group间隔计时
	public static boolean s_bNinjaGroupHaveCat;										//当前组是否出猫
	public static int s_nNinjaTime;													//group内NINJA间隔计时
	public static int s_nNinjaNeedNum;												//当前组还需出的Ninja数目
	/**
	 * Range of the random gap in frames between spawns within a group; both 0 means one spawn per
	 * frame.
	 */
	public static int s_nNinjaTimeMin;
	public static int s_nNinjaTimeMax;
	
	/**
	 * Multiplier and divisor applied to table velocities, and squared for acceleration, when
	 * createNinja(int) builds a ninja.
	 */
	public static int s_nNinjaSpeedMul;
	public static int s_nNinjaSpeedDiv;
	
	//Ninja属性
	public int m_nNinjaIDCur;														//ninja在队列中的ID
	public int m_nNinjaIDActivePre;													//前置的ID
	public int m_nNinjaIDActiveNext;												//后置的ID
	public int m_nNinjaType;														//ninja类型						
	/**
	 * Row of NINJA_CREATE_DATA chosen at spawn.
	 */
	public int m_nNinjaCreateDataID;

	public int m_nNinjaX;															//ninja坐标X							 
	public int m_nNinjaY;															//ninjay坐标y						 
	public int m_nNinjaVX;															//ninja速度X							 
	public int m_nNinjaVY;															//ninja速度Y							 
	public int m_nNinjaAX;															//ninja加速度X							 
	public int m_nNinjaAY;															//ninja加速度Y							 
	/**
	 * Velocity gains the acceleration only on frames divisible by this value, so it must not be
	 * zero.
	 */
	public int m_nNinjaAYFrame;
	/**
	 * Set on spawn and cleared on delete.
	 */
	public boolean m_bNinjaInActive;
	public boolean m_bIsItem;
	//Ninja状态标记
	public int m_nNinjaImageID;														//ninja当前显示的帧ID
	/**
	 * Set once the target is cut; m_nNinjaBeAttackedTime then counts down four frames of hit shake
	 * before it falls.
	 */
	public boolean m_bNinjaBeAttacked;
	/**
	 * Set when an uncut ninja drops below the screen; it can then no longer be hit, and in endless
	 * levels it costs a life once it leaves the field.
	 */
	public boolean m_bNinjaBeLosted;
	public int m_nNinjaBeAttackedTime;
	/**
	 * End points of the cut line across this target, used only to pick the slash effect by slope.
	 */
	public int m_nNinjaBeAttackedX1;
	public int m_nNinjaBeAttackedY1;
	public int m_nNinjaBeAttackedX2;
	public int m_nNinjaBeAttackedY2;
	/**
	 * Chooses which of the two paintActiveNinjas passes draws this entry; ninjas switch to front
	 * once they start falling, and items start in front.
	 */
	public boolean m_bNinjaInFront;
		
	//最后一只被击败的Ninja位置，用以显示combo
	public static int s_nLastBeAttackedNinjaX;
	public static int s_nLastBeAttackedNinjaY;
	
	//NinjaControl相关
	public static int s_nItemModeNinjaCreateTime;
				
	/**
	 * Allocates the pool once and resets every slot and all spawn, combo and item state, so it can
	 * also restart a round. Any list that was active is simply discarded, because all twenty ids
	 * go back on the free stack.
	 */
	public static void initNinjas()
	{
		if(s_ninjas==null)
		{
			s_ninjas=new cNinja[NINJA_NUM_MAX];
		}
		if(s_nNinjasFreeIndex==null)
		{
			s_nNinjasFreeIndex=new int[NINJA_NUM_MAX];
		}
		
		//对所有对象的属性进行初始化
		for(int i=0;i<NINJA_NUM_MAX;i++)
		{
			if(s_ninjas[i]==null)
			{
				s_ninjas[i]=new cNinja();
			}
			s_ninjas[i].m_nNinjaIDCur				=i;
			s_ninjas[i].m_nNinjaIDActivePre			=-1;
			s_ninjas[i].m_nNinjaIDActiveNext		=-1;
			s_ninjas[i].m_nNinjaType				=-1;
			s_ninjas[i].m_nNinjaCreateDataID		=0;
			s_ninjas[i].m_bIsItem					=false;
			
			s_ninjas[i].m_nNinjaX					=0;
			s_ninjas[i].m_nNinjaY					=0;
			s_ninjas[i].m_nNinjaVX					=0;
			s_ninjas[i].m_nNinjaVY					=0;
			s_ninjas[i].m_nNinjaAX					=0;
			s_ninjas[i].m_nNinjaAY					=0;
			// 1 rather than 0 so the modulo in updateNinja cannot divide by zero on a slot that
			// createNinja(int) has not yet set up.
			s_ninjas[i].m_nNinjaAYFrame				=1;
			s_ninjas[i].m_bNinjaInActive			=false;
									
			s_ninjas[i].m_bNinjaBeAttacked			=false;					
			s_ninjas[i].m_bNinjaBeLosted			=false;
			s_ninjas[i].m_bNinjaInFront				=false;
		}
		//将所有的ninja在空闲表中
		s_nNinjasFreeNum=NINJA_NUM_MAX;
		// Ids are pushed in order, so the first spawn pops slot 19.
		for(int i=0;i<NINJA_NUM_MAX;i++)
		{
			s_nNinjasFreeIndex[i]=i;
		}
		s_nNinjaActiveIDTop=-1;
		s_nNinjaActiveIDEnd=-1;
		
		s_nNinjaComboNum				=0;
		s_nNinjaComboTime				=0;
		s_nNinjaGroupTime				=0;
		s_bNinjaGroupHaveCat			=false;
		s_nNinjaTime					=0;
		s_nNinjaNeedNum					=0;
		
		s_nNinjaSpeedMul				=1;
		s_nNinjaSpeedDiv				=1;
		
		s_nItemCreateTime				=0;
		s_nItemCreateRate				=0;
	}
		
	//绘制所有出现的ninja
	public static void paintActiveNinjas(Graphics g,boolean front)
	{
		int ninjaid=s_nNinjaActiveIDTop;
		// The bounds test also ends the walk at the tail's -1 link.
		while(ninjaid>=0&&ninjaid<s_ninjas.length)
		{
			if(!front&&!s_ninjas[ninjaid].m_bNinjaInFront)
			{
				s_ninjas[ninjaid].paintNinja(g);
			}
			else if(front&&s_ninjas[ninjaid].m_bNinjaInFront)
			{
				s_ninjas[ninjaid].paintNinja(g);
			}
			
			//赋到下一个id
			ninjaid=s_ninjas[ninjaid].m_nNinjaIDActiveNext;
		}
	}
	
	//删除所有Ninja
	public static void DeleteAllNinjas()
	{
		int ninjaid=s_nNinjaActiveIDTop;
		int temp;
		while(ninjaid>=0&&ninjaid<s_ninjas.length)
		{
			temp = s_ninjas[ninjaid].m_nNinjaIDActiveNext;
			deleteNinja(ninjaid);
			ninjaid = temp;
		}
	}
	
	//更新所有用到的Ninja
	public static void updateActiveNinjas()
	{
		// Per-frame driver: updates every entry, then closes combos, rolls item spawns and runs
		// whichever spawner applies. Entries created here are appended after the walk, so they
		// first move on the next frame.
		int NinjaID=s_nNinjaActiveIDTop;
		int temp;
		while(NinjaID>=0&&NinjaID<s_ninjas.length)
		{
			// An update may delete the entry, which clears its next link, so the link is read
			// first.
			temp=s_ninjas[NinjaID].m_nNinjaIDActiveNext;
			if(s_ninjas[NinjaID].m_bIsItem)
			{
				s_ninjas[NinjaID].updateItem();
			}
			else
			{
				s_ninjas[NinjaID].updateNinja();
			}
			
			//赋到下一个id
			NinjaID=temp;
		}
		
		//combo
		if(s_nNinjaComboTime>0)
		{
			s_nNinjaComboTime--;
		}
		else
		{
			if(s_nNinjaComboNum>2)
			{
				// A closed combo of n kills adds n to the score on top of the per-kill points.
				cGame.s_nComboNum++;
				cGame.addScore(s_nNinjaComboNum);
				
				cEffect.createEffect(6, s_nLastBeAttackedNinjaX, s_nLastBeAttackedNinjaY, 0, -1, s_nNinjaComboNum);
				cSound.playSound(cGame.s_gameSounds[SOUND_ATTACK_COMBO], 0);
				// In item levels, enough combos advance to the next LEVEL_ITEM row, clamped to the
				// last row.
				if(cGame.s_nLevelType==LEVEL_TYPE_ITEM&&cGame.s_nComboNum >= LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][0])
				{
					cGame.s_nLevelItemDateIDCur++;
					if(cGame.s_nLevelItemDateIDCur>=LEVEL_ITEM.length)
					{
						cGame.s_nLevelItemDateIDCur=LEVEL_ITEM.length-1;
					}
				}
			}
			// Reset even when the run was too short to count.
			s_nNinjaComboNum=0;
		}
		
		// Every 30 frames, roll against s_nItemCreateRate plus column 9 of the current row. A hit
		// spawns one random item unless that item's mode is already running, and a busy item
		// leaves the rate unchanged. A miss raises the rate by 3. Example: rate 8 and column 9 = 2
		// means a roll below 10 succeeds, and the rate falls back to 5 if the item is idle.
		if(cGame.s_nLevelType==LEVEL_TYPE_ITEM)
		{
			if(s_nItemCreateTime>0)
			{
				s_nItemCreateTime--;
			}
			else
			{
				if(cUtil.math_rand(0, 99)<s_nItemCreateRate+LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][9])
				{
					int item=cUtil.math_rand(0, 3);
					if(cGame.s_nItemmodeTime[item]==0)
					{
						createItem(item);
						s_nItemCreateRate=5;
					}
				}
				else
				{
					s_nItemCreateRate+=3;
				}
				s_nItemCreateTime=30;
			}
		}
				
		//ninja队列的处理
		if(cGame.s_nItemmodeTime[3]>0&&cGame.s_nLevelType==LEVEL_TYPE_ITEM)
		{
			if(s_nItemModeNinjaCreateTime>0)
			{
				s_nItemModeNinjaCreateTime--;
			}
			else
			{
				int x;
				if((cPaint.s_nFrameCount&1)==0)
				{
					x=-100;
				}
				else
				{
					x=900;
				}
				int y=cUtil.math_rand(200, 300);
				int vx=cUtil.math_rand(35, 45);
				createNinja(cUtil.math_rand(0, 5), x, y, x<0?vx:-vx, -cUtil.math_rand(10, 15), 0, 2);
				s_nItemModeNinjaCreateTime=cUtil.math_rand(2, 5);
			}
		}
		else if(s_nNinjaNeedNum>0)
		{
			if(s_nNinjaTime>0)
			{
				s_nNinjaTime--;
			}
			else
			{
				createNinjaGroupNinja();
			}
		}
		else
		{
			// The pause before a new group counts down only on frames when no slot is active, so
			// it starts after the field is clear.
			if(s_nNinjaGroupTime>0)
			{
				if(s_nNinjasFreeNum>=NINJA_NUM_MAX)
				{
					s_nNinjaGroupTime--;
				}
			}
			else
			{
				createNinjaGroup();
			}
		}
	}
	
	//创建一群ninja
	public static void createNinjaGroup()
	{		
		switch(cGame.s_nLevelType)
		{
		case LEVEL_TYPE_ENDLESS:
			// Endless opening: each LEVEL_ENDLESS_NINJA_PRE entry spawns its whole batch at once.
			// A negative value means that many type 6, and a positive one that many random
			// ordinary ninjas; e.g. -2 gives two type 6, and 3 gives three ordinary ones.
			if(cGame.s_nLevelEndlessPreStep<LEVEL_ENDLESS_NINJA_PRE.length)
			{
				if(LEVEL_ENDLESS_NINJA_PRE[cGame.s_nLevelEndlessPreStep]<0)
				{
					for(int i=0;i<cUtil.math_abs(LEVEL_ENDLESS_NINJA_PRE[cGame.s_nLevelEndlessPreStep]);i++)
						createNinja(6);
				}
				else
				{
					for(int i=0;i<LEVEL_ENDLESS_NINJA_PRE[cGame.s_nLevelEndlessPreStep];i++)
						createNinja(cUtil.math_rand(0, 5));
				}
				cGame.s_nLevelEndlessPreStep++;
				
				// These are stored after the batch above is created, so the 3/2 scale and the
				// 20-frame pause apply to later spawns.
				s_nNinjaSpeedMul=3;
				s_nNinjaSpeedDiv=2;
				s_nNinjaGroupTime=20;
				break;
			}
			// Groups of at most five formed on odd frames become bursts: the gap range is 0, so
			// one ninja spawns per frame, and the group holds type 6 with a 1 in N chance.
			// Otherwise type 6 appears with the row's percent chance from column 4, and gaps come
			// from columns 5 and 6.
			s_nNinjaNeedNum=cUtil.math_rand(3, LEVEL_ENDLESS[cGame.s_nLevelEndlessDateIDCur][3]);
			if(s_nNinjaNeedNum<=5&&((cPaint.s_nFrameCount&1)!=0))
			{
				s_bNinjaGroupHaveCat=cUtil.math_rand(1,s_nNinjaNeedNum)==1?true:false;
				s_nNinjaTimeMin=0;
				s_nNinjaTimeMax=0;
			}
			else
			{
				s_bNinjaGroupHaveCat=cUtil.math_rand(0,99)<=LEVEL_ENDLESS[cGame.s_nLevelEndlessDateIDCur][4]?true:false;
				s_nNinjaTimeMin=LEVEL_ENDLESS[cGame.s_nLevelEndlessDateIDCur][5];
				s_nNinjaTimeMax=LEVEL_ENDLESS[cGame.s_nLevelEndlessDateIDCur][6];
			}
			s_nNinjaSpeedMul=LEVEL_ENDLESS[cGame.s_nLevelEndlessDateIDCur][7];
			s_nNinjaSpeedDiv=LEVEL_ENDLESS[cGame.s_nLevelEndlessDateIDCur][8];
			s_nNinjaGroupTime=cUtil.math_rand(LEVEL_ENDLESS[cGame.s_nLevelEndlessDateIDCur][1],LEVEL_ENDLESS[cGame.s_nLevelEndlessDateIDCur][2]);
			break;
			
		case LEVEL_TYPE_TIME:
			// Timed levels read the count from column 4 and the pause from columns 2 and 3, and
			// never schedule type 6.
			s_nNinjaNeedNum=cUtil.math_rand(3, LEVEL_TIME[cGame.s_nLevelTimeDateIDCur][4]);
			if(s_nNinjaNeedNum<=5&&((cPaint.s_nFrameCount&1)!=0))
			{
				s_bNinjaGroupHaveCat=false;
				s_nNinjaTimeMin=0;
				s_nNinjaTimeMax=0;
			}
			else
			{
				s_bNinjaGroupHaveCat=false;
				s_nNinjaTimeMin=LEVEL_TIME[cGame.s_nLevelTimeDateIDCur][5];
				s_nNinjaTimeMax=LEVEL_TIME[cGame.s_nLevelTimeDateIDCur][6];
			}
			s_nNinjaSpeedMul=LEVEL_TIME[cGame.s_nLevelTimeDateIDCur][7];
			s_nNinjaSpeedDiv=LEVEL_TIME[cGame.s_nLevelTimeDateIDCur][8];
			s_nNinjaGroupTime=cUtil.math_rand(LEVEL_TIME[cGame.s_nLevelTimeDateIDCur][2],LEVEL_TIME[cGame.s_nLevelTimeDateIDCur][3]);
			break;
			
		case LEVEL_TYPE_ITEM:
			// Same rules as endless groups, read from the current LEVEL_ITEM row.
			s_nNinjaNeedNum=cUtil.math_rand(3, LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][3]);
			if(s_nNinjaNeedNum<=5&&((cPaint.s_nFrameCount&1)!=0))
			{
				s_bNinjaGroupHaveCat=cUtil.math_rand(1,s_nNinjaNeedNum)==1?true:false;
				s_nNinjaTimeMin=0;
				s_nNinjaTimeMax=0;
			}
			else
			{
				s_bNinjaGroupHaveCat=cUtil.math_rand(0,99)<=LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][4]?true:false;
				s_nNinjaTimeMin=LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][5];
				s_nNinjaTimeMax=LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][6];
			}
			s_nNinjaSpeedMul=LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][7];
			s_nNinjaSpeedDiv=LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][8];
			s_nNinjaGroupTime=cUtil.math_rand(LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][1],LEVEL_ITEM[cGame.s_nLevelItemDateIDCur][2]);
			break;
		}
	}
	
	//创建一组群组类型的忍者
	public static void createNinjaGroupNinja()
	{
		if(s_bNinjaGroupHaveCat&&s_nNinjaTimeMax==0)
		{
			createNinja(6);
			s_bNinjaGroupHaveCat=false;
		}
		else
		{
			if(s_bNinjaGroupHaveCat&&s_nNinjaTimeMax!=0&&cUtil.math_rand(1,3)==1)
			{
				createNinja(6);
			}
			else
			{
				createNinja(cUtil.math_rand(0, 5));
			}
		}
		// With both bounds 0 this is 0, so the next member spawns on the next frame.
		s_nNinjaTime=cUtil.math_rand(s_nNinjaTimeMin,s_nNinjaTimeMax);
		s_nNinjaNeedNum--;
	}	
		
	//创建一个Ninja，将其从free队列中取出并修改状态，free队列为空时不创建
	public static void createNinja(int Type)
	{
		if(s_nNinjasFreeNum>0)
		{
			int id=s_nNinjasFreeIndex[s_nNinjasFreeNum-1];
			s_nNinjasFreeIndex[s_nNinjasFreeNum-1]=-1;
			s_nNinjasFreeNum--;
			//添加入ninja队列
			if(s_nNinjaActiveIDEnd>=0)
			{
				s_ninjas[s_nNinjaActiveIDEnd].m_nNinjaIDActiveNext=id;
			}
			s_ninjas[id].m_nNinjaIDActivePre=s_nNinjaActiveIDEnd;
			s_ninjas[id].m_nNinjaIDActiveNext=-1;
			if(s_nNinjaActiveIDTop==-1)
			{
				s_nNinjaActiveIDTop=id;
			}
			s_nNinjaActiveIDEnd=id;
			
			//创建Ninja
			s_ninjas[id].m_nNinjaType=Type;
			// Later rows of the current level type unlock the whole creation table, and earlier
			// rows use table rows 0 to 7. Rows 0 to 4 remain for a negative row or for a level
			// type outside these three.
			if((cGame.s_nLevelEndlessDateIDCur>=4&&cGame.s_nLevelType==LEVEL_TYPE_ENDLESS)||(cGame.s_nLevelTimeDateIDCur>=1&&cGame.s_nLevelType==LEVEL_TYPE_TIME)||(cGame.s_nLevelItemDateIDCur>=2&&cGame.s_nLevelType==LEVEL_TYPE_ITEM))
			{
				s_ninjas[id].m_nNinjaCreateDataID	= cUtil.math_rand(0,NINJA_CREATE_DATA.length-1);
			}
			else if((cGame.s_nLevelEndlessDateIDCur>=0&&cGame.s_nLevelType==LEVEL_TYPE_ENDLESS)||(cGame.s_nLevelTimeDateIDCur>=0&&cGame.s_nLevelType==LEVEL_TYPE_TIME)||(cGame.s_nLevelItemDateIDCur>=0&&cGame.s_nLevelType==LEVEL_TYPE_ITEM))
			{
				s_ninjas[id].m_nNinjaCreateDataID	= cUtil.math_rand(0,7);
			}
			else
			{
				s_ninjas[id].m_nNinjaCreateDataID	= cUtil.math_rand(0,4);
			}
			// Even frames launch from the row's own x; odd frames mirror it across the 800-wide
			// screen and flip vx. Velocity scales by mul/div and acceleration by its square, so
			// the arc keeps its shape at the new speed. Example with mul 3, div 2: vx 10 becomes
			// 30/2 = 15, and ay 2 becomes 18/2/2 = 4 after integer division.
			if((cPaint.s_nFrameCount&1)==0)
			{
				s_ninjas[id].m_nNinjaX				= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][0]+cUtil.math_rand(-15, 15);
				s_ninjas[id].m_nNinjaY				= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][1]+cUtil.math_rand(-10, 10);
				s_ninjas[id].m_nNinjaVX				= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][2]*s_nNinjaSpeedMul/s_nNinjaSpeedDiv;
				s_ninjas[id].m_nNinjaVY				= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][3]*s_nNinjaSpeedMul/s_nNinjaSpeedDiv;
				s_ninjas[id].m_nNinjaAX				= 0;
				s_ninjas[id].m_nNinjaAY				= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][4]*s_nNinjaSpeedMul*s_nNinjaSpeedMul/s_nNinjaSpeedDiv/s_nNinjaSpeedDiv;
				s_ninjas[id].m_nNinjaAYFrame		= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][5];
			}
			else
			{
				s_ninjas[id].m_nNinjaX				= 800-NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][0]+cUtil.math_rand(-15, 15);
				s_ninjas[id].m_nNinjaY				= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][1]+cUtil.math_rand(-10, 10);
				s_ninjas[id].m_nNinjaVX				= -NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][2]*s_nNinjaSpeedMul/s_nNinjaSpeedDiv;
				s_ninjas[id].m_nNinjaVY				= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][3]*s_nNinjaSpeedMul/s_nNinjaSpeedDiv;
				s_ninjas[id].m_nNinjaAX				= 0;
				s_ninjas[id].m_nNinjaAY				= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][4]*s_nNinjaSpeedMul*s_nNinjaSpeedMul/s_nNinjaSpeedDiv/s_nNinjaSpeedDiv;
				s_ninjas[id].m_nNinjaAYFrame		= NINJA_CREATE_DATA[s_ninjas[id].m_nNinjaCreateDataID][5];
			}
			// Column 0 of NINJAS is the normal frame, columns 1 and 2 are the hit frames, and
			// columns 3 to 6 are the hit box.
			s_ninjas[id].m_nNinjaImageID		= NINJAS[s_ninjas[id].m_nNinjaType][0];
			s_ninjas[id].m_bNinjaInActive		= true;
			s_ninjas[id].m_bNinjaBeAttacked		= false;
			s_ninjas[id].m_bNinjaBeLosted		= false;
			s_ninjas[id].m_bNinjaInFront		= false;
			s_ninjas[id].m_nNinjaBeAttackedX1	= 0;
			s_ninjas[id].m_nNinjaBeAttackedY1	= 0;
			s_ninjas[id].m_nNinjaBeAttackedX2	= 0;
			s_ninjas[id].m_nNinjaBeAttackedY2	= 0;
			s_ninjas[id].m_bIsItem				= false;
		}
	}
	
	//创建一个特殊形态的Ninja
	public static void createNinja(int type,int x,int y,int vX,int vY,int aX,int aY)
	{
		if(s_nNinjasFreeNum>0)
		{
			int id=s_nNinjasFreeIndex[s_nNinjasFreeNum-1];
			s_nNinjasFreeIndex[s_nNinjasFreeNum-1]=-1;
			s_nNinjasFreeNum--;
			//添加入ninja队列
			if(s_nNinjaActiveIDEnd>=0)
			{
				s_ninjas[s_nNinjaActiveIDEnd].m_nNinjaIDActiveNext=id;
			}
			s_ninjas[id].m_nNinjaIDActivePre=s_nNinjaActiveIDEnd;
			s_ninjas[id].m_nNinjaIDActiveNext=-1;
			if(s_nNinjaActiveIDTop==-1)
			{
				s_nNinjaActiveIDTop=id;
			}
			s_nNinjaActiveIDEnd=id;
			
			//创建Ninja
			s_ninjas[id].m_nNinjaType=type;
			s_ninjas[id].m_nNinjaX=x;
			s_ninjas[id].m_nNinjaY=y;
			s_ninjas[id].m_nNinjaVX=vX;
			s_ninjas[id].m_nNinjaVY=vY;
			s_ninjas[id].m_nNinjaAX=aX;
			s_ninjas[id].m_nNinjaAY=aY;
			s_ninjas[id].m_nNinjaImageID=NINJAS[s_ninjas[id].m_nNinjaType][0];
			s_ninjas[id].m_bNinjaInActive=true;
			s_ninjas[id].m_bNinjaBeAttacked=false;			
			s_ninjas[id].m_bNinjaBeLosted=false;
			s_ninjas[id].m_bNinjaInFront=false;
			s_ninjas[id].m_nNinjaBeAttackedX1=0;
			s_ninjas[id].m_nNinjaBeAttackedY1=0;
			s_ninjas[id].m_nNinjaBeAttackedX2=0;
			s_ninjas[id].m_nNinjaBeAttackedY2=0;
			s_ninjas[id].m_bIsItem=false;
		}
	}
	
	//从ninja队列中释放一个指定id的ninja到free队列中
	public static void deleteNinja(int id)
	{
		if(id>=0&&id<s_ninjas.length&&s_nNinjasFreeNum!=NINJA_NUM_MAX)
		{
			//从队列中恢复前后链接
			if(s_ninjas[id].m_nNinjaIDActiveNext>=0&&s_ninjas[id].m_nNinjaIDActiveNext<s_ninjas.length)
			{
				s_ninjas[s_ninjas[id].m_nNinjaIDActiveNext].m_nNinjaIDActivePre=s_ninjas[id].m_nNinjaIDActivePre;
			}
			if(s_ninjas[id].m_nNinjaIDActivePre>=0&&s_ninjas[id].m_nNinjaIDActivePre<s_ninjas.length)
			{
				s_ninjas[s_ninjas[id].m_nNinjaIDActivePre].m_nNinjaIDActiveNext=s_ninjas[id].m_nNinjaIDActiveNext;
			}
			// Head and tail are taken from the slot's own links, so these steps must run before
			// those links are cleared below.
			if(id==s_nNinjaActiveIDTop)
			{
				s_nNinjaActiveIDTop=s_ninjas[id].m_nNinjaIDActiveNext;
			}
			if(id==s_nNinjaActiveIDEnd)
			{
				s_nNinjaActiveIDEnd=s_ninjas[id].m_nNinjaIDActivePre;
			}
			
			s_ninjas[id].m_nNinjaIDActiveNext=-1;
			s_ninjas[id].m_nNinjaIDActivePre=-1;
			s_ninjas[id].m_bNinjaInActive=false;
			s_nNinjasFreeIndex[s_nNinjasFreeNum]=id;
			s_nNinjasFreeNum++;
		}
	}
	
	//绘制ninja
	public void paintNinja(Graphics g)
	{
		if(cGame.s_gameImages[m_nNinjaImageID]!=null)
		{
			if(m_bIsItem)
			{
				int framew=cGame.s_gameImages[m_nNinjaImageID].getWidth()>>3;
				cGraphic.drawRegion(g, cGame.s_gameImages[m_nNinjaImageID], framew*(cPaint.s_nFrameCount&7),0,framew, cGame.s_gameImages[m_nNinjaImageID].getHeight(), 0, m_nNinjaX, m_nNinjaY, cGraphic.ANCHOR_HV);
			}
			else
			{
				cGraphic.drawImage(g, cGame.s_gameImages[m_nNinjaImageID], m_nNinjaX, m_nNinjaY, cGraphic.ANCHOR_HV);
			}
		}
	}
	
	//更新ninja状态
	public void updateNinja()
	{		
		//道具1生效时，未被击中的忍者以半速移动
		if(cGame.s_nLevelType==LEVEL_TYPE_ITEM&&cGame.s_nItemmodeTime[1]>0&&!m_bNinjaBeAttacked)
		{
			// Halving uses an arithmetic shift, so odd negative speeds round down, e.g. -7 moves
			// -4. Acceleration is also applied half as often, every 2*m_nNinjaAYFrame frames.
			m_nNinjaX+=m_nNinjaVX>>1;
			m_nNinjaY+=m_nNinjaVY>>1;
			
			if(cPaint.s_nFrameCount%(m_nNinjaAYFrame<<1)==0)
			{
				m_nNinjaVX+=m_nNinjaAX;
				m_nNinjaVY+=m_nNinjaAY;
			}
		}
		else
		{
			m_nNinjaX+=m_nNinjaVX;
			m_nNinjaY+=m_nNinjaVY;
			
			// A ninja that has been hit takes its acceleration every frame, so its fall is not
			// slowed by m_nNinjaAYFrame.
			if(cPaint.s_nFrameCount%m_nNinjaAYFrame==0||m_bNinjaBeAttacked)
			{
				m_nNinjaVX+=m_nNinjaAX;
				m_nNinjaVY+=m_nNinjaAY;
			}
		}
				
		//被摧毁检测，判断npc此刻的碰撞盒是否与点光源的碰撞盒碰撞
		if(!m_bNinjaBeAttacked)
		{
			if(checkNinjaBeAttacked())
			{
				// Type 6 never adds to the kill count or the combo.
				if(m_nNinjaType!=6)
				{
					cGame.s_nKillNum++;
					s_nNinjaComboNum++;
					s_nNinjaComboTime=4;
				}
				
				// Stops all motion; the shake block below then sets the speeds for the next four
				// frames.
				m_bNinjaBeAttacked		= true;	
				m_nNinjaBeAttackedTime	= 4;
				m_nNinjaVY				= 0;
				m_nNinjaVX				= 0;
				m_nNinjaAY				= 0;
				m_nNinjaAX				= 0;
				
				//根据点光源的斜率播放不同的爆炸动画
				if((m_nNinjaBeAttackedX2-m_nNinjaBeAttackedX1)==0)
				{
					cEffect.createEffect(2, m_nNinjaX, m_nNinjaY, 0, 0, 0);
				}
				else
				{
					int cutlinek=((m_nNinjaBeAttackedY2-m_nNinjaBeAttackedY1)<<8)/(m_nNinjaBeAttackedX2-m_nNinjaBeAttackedX1);
					
					if(cUtil.math_abs(cutlinek)<85)
					{
						cEffect.createEffect(1, m_nNinjaX, m_nNinjaY, 0, 0, 0);
					}
					else if(cUtil.math_abs(cutlinek)>426)
					{
						cEffect.createEffect(2, m_nNinjaX, m_nNinjaY, 0, 0, 0);
					}
					else if(cutlinek>0)
					{
						cEffect.createEffect(3, m_nNinjaX, m_nNinjaY, 0, 0, 0);
					}
					else
					{
						cEffect.createEffect(0, m_nNinjaX, m_nNinjaY, 0, 0, 0);
					}
				}
				
				if(m_nNinjaType==6)
				{
					// Cutting type 6 in endless mode costs three lives and fails the round. In
					// item levels it calls addItemMode with true for all four modes, takes 10
					// points and resets the combo count.
					if(cGame.s_nLevelType==LEVEL_TYPE_ENDLESS)
					{
						cGame.s_nKillNumEndlessBaby++;
						cGame.saveKillNumEndlessBaby();
						cGame.addLife(-3);
						cGame.s_bFail		= true;
					}
					else if(cGame.s_nLevelType==LEVEL_TYPE_ITEM)
					{
						cGame.addItemMode(0, true);
						cGame.addItemMode(1, true);
						cGame.addItemMode(2, true);
						cGame.addItemMode(3, true);
						cGame.addScore(-10);
						cGame.s_nComboNum=0;
						cEffect.createEffect(4, m_nNinjaX, m_nNinjaY, 0, -1, 0);
					}
					
					cEffect.createEffect(9, m_nNinjaX, m_nNinjaY, 0, 0, 0);
					cSound.playSound(cGame.s_gameSounds[SOUND_ATTACK_BABY], 0);
				}
				else
				{
					// After the round has failed, ordinary kills still count toward kills and the
					// combo but give no per-kill score or sound.
					if(!cGame.s_bFail)
					{
						// Remembered as the place where updateActiveNinjas shows the combo effect.
						s_nLastBeAttackedNinjaX = m_nNinjaX;
						s_nLastBeAttackedNinjaY = m_nNinjaY;
						
						cGame.addScore(1);
						//5%几率获得额外加分
						if(cUtil.math_rand(0,99)<5)
						{
							int addscore=cUtil.math_rand(5, 10);
							cGame.addScore(addscore);
							cEffect.createEffect(7, m_nNinjaX, m_nNinjaY, 0, -1, addscore);
							cSound.playSound(cGame.s_gameSounds[SOUND_ATTACK_COMBO], 0);
						}
						else
						{
							cSound.playSound(cGame.s_gameSounds[SOUND_ATTACK_ENEMY], 0);
						}	
					}
				}				
			}									
		}
		
		//根据当前忍者的状态来确定忍者的运动和动画
		if(m_bNinjaBeAttacked)
		{
			// Four-frame shake: the timer alternates the speed between -2 and 2 and swaps the two
			// hit frames, and the last step sets 6 to start the drop; after that, gravity 5 pulls
			// it down. Trace from 4: vy -2, 2, -2, then 6.
			if(m_nNinjaBeAttackedTime>0)
			{				
				if((m_nNinjaBeAttackedTime&1)==0)
				{
					m_nNinjaVY			=-2;
					m_nNinjaAY			=0;
					m_nNinjaImageID		=NINJAS[m_nNinjaType][2];
				}
				else
				{
					m_nNinjaVY			=2;
					m_nNinjaAY			=0;
					m_nNinjaImageID		=NINJAS[m_nNinjaType][1];
				}
				if(m_nNinjaBeAttackedTime==1)
				{
					m_nNinjaVY			=6;
					m_nNinjaAY			=0;
				}
				m_nNinjaBeAttackedTime--;
			}
			else
			{
				m_nNinjaAY=5;
			}
		}
		else if(m_nNinjaVY>0)
		{
			m_bNinjaInFront=true;
		}
		
		//判断npc的移动是否已经超出游戏的范围
		if((m_nNinjaVY>0&&m_nNinjaY>680)||m_nNinjaX<-600||m_nNinjaX>1400)
		{
			if(m_bNinjaBeLosted&&cGame.s_nLevelType==LEVEL_TYPE_ENDLESS)
			{
				cGame.addLife(-1);
			}
			deleteNinja(m_nNinjaIDCur);
		}
				
		//忍者落出屏幕时仍未被切中，记为漏掉
		else if((m_nNinjaVY>0&&m_nNinjaY>480)||m_nNinjaX<-500||m_nNinjaX>1300)	
		{
			if(m_nNinjaType != 6 && !m_bIsItem)
			{
				if((m_bNinjaBeAttacked || m_bNinjaBeLosted))
				{
					return ;
				}
				
				m_bNinjaBeLosted = true;
				cGame.s_nLostNum++;
				
				if(cGame.s_nLevelType==LEVEL_TYPE_ENDLESS)
				{
					cEffect.createEffect(8, m_nNinjaX, 445, 0, 0, 0);
					cSound.playSound(cGame.s_gameSounds[SOUND_ENDLESS_LOST], 0);
				}
			}
		}
	}
	
	//被摧毁检测，判断点光源的碰撞盒与npc此刻的碰撞框是否相交
	public boolean checkNinjaBeAttacked()
	{
		if(m_bNinjaBeLosted)
		{
			return false;
		}
		
		if(m_nNinjaType==6||m_bIsItem||(!cGame.s_nItemmodeSkillKill))
		{
			//接触点光源的检测
			int nodenum=0;
			int x1,x2,y1,y2;
			
			//光圈方式的碰撞检测
			if(cPaint.s_nPointerDragedX>=0&&cPaint.s_nPointerDragedY>=0&&cPaint.s_nPointerDragedX<=800&&cPaint.s_nPointerDragedY<=480)
			{
				int x=m_nNinjaX+NINJAS[m_nNinjaType][3];
				int y=m_nNinjaY+NINJAS[m_nNinjaType][4];
				int w=NINJAS[m_nNinjaType][5];
				int h=NINJAS[m_nNinjaType][6];
				m_nNinjaBeAttackedX1=cPaint.s_nPointerDragedXLast;
				m_nNinjaBeAttackedY1=cPaint.s_nPointerDragedYLast;
				m_nNinjaBeAttackedX2=cPaint.s_nPointerDragedX;
				m_nNinjaBeAttackedY2=cPaint.s_nPointerDragedY;
				if(cUtil.math_isPointInRect(cPaint.s_nPointerDragedX, cPaint.s_nPointerDragedY, x, y, w, h))
				{
					return true;
				}
			}

			
			//线段碰撞检测
			int id=cPointerLight.s_nNodeIDTop;
			if(id<0||cPointerLight.s_pointerLight[id].m_nNodeIDNext<0||cPointerLight.s_pointerLight[id].m_nNodeBulk<=0)
			{
				return false;
			}
			int x=m_nNinjaX+NINJAS[m_nNinjaType][3];
			int y=m_nNinjaY+NINJAS[m_nNinjaType][4];
			int w=NINJAS[m_nNinjaType][5];
			int h=NINJAS[m_nNinjaType][6];
			
			x1=cPointerLight.s_pointerLight[id].m_nNodeX;
			y1=cPointerLight.s_pointerLight[id].m_nNodeY;
			x2=cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[id].m_nNodeIDNext].m_nNodeX;
			y2=cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[id].m_nNodeIDNext].m_nNodeY;
			nodenum+=cUtil.math_calLineRectIntersectPoint(x1, y1, x2, y2, x, y, w, h);
			if(nodenum<NINJA_CHECK_BEATTACKED_NODENUM)
			{
				for(int i=0;i<NINJA_CHECK_BEATTACKED_NODENUM;i++)
				{
					id=cPointerLight.s_pointerLight[id].m_nNodeIDNext;
					if(cPointerLight.s_pointerLight[id].m_nNodeIDNext<0)
					{
						return false;
					}
					x1=cPointerLight.s_pointerLight[id].m_nNodeX;
					y1=cPointerLight.s_pointerLight[id].m_nNodeY;
					x2=cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[id].m_nNodeIDNext].m_nNodeX;
					y2=cPointerLight.s_pointerLight[cPointerLight.s_pointerLight[id].m_nNodeIDNext].m_nNodeY;
					nodenum+=cUtil.math_calLineRectIntersectPoint(x1, y1, x2, y2, x, y, w, h);
					if(nodenum>=2)
					{
						m_nNinjaBeAttackedX1=cUtil.s_nIntersectPointX[0];
						m_nNinjaBeAttackedY1=cUtil.s_nIntersectPointY[0];
						m_nNinjaBeAttackedX2=cUtil.s_nIntersectPointX[1];
						m_nNinjaBeAttackedY2=cUtil.s_nIntersectPointY[1];
						return true;
					}
				}
				return false;
			}
			m_nNinjaBeAttackedX1=cUtil.s_nIntersectPointX[0];
			m_nNinjaBeAttackedY1=cUtil.s_nIntersectPointY[0];
			m_nNinjaBeAttackedX2=cUtil.s_nIntersectPointX[1];
			m_nNinjaBeAttackedY2=cUtil.s_nIntersectPointY[1];
			return true;
		}
		else
		{
			//普通忍者在技能生效时直接被击中
			return true;
		}
	}
	
	//创建一个新Item
	public static void createItem(int type)
	{
		if(s_nNinjasFreeNum>0)
		{
			int id=s_nNinjasFreeIndex[s_nNinjasFreeNum-1];
			s_nNinjasFreeIndex[s_nNinjasFreeNum-1]=-1;
			s_nNinjasFreeNum--;
			//添加入ninja队列
			if(s_nNinjaActiveIDEnd>=0)
			{
				s_ninjas[s_nNinjaActiveIDEnd].m_nNinjaIDActiveNext=id;
			}
			s_ninjas[id].m_nNinjaIDActivePre=s_nNinjaActiveIDEnd;
			s_ninjas[id].m_nNinjaIDActiveNext=-1;
			if(s_nNinjaActiveIDTop==-1)
			{
				s_nNinjaActiveIDTop=id;
			}
			s_nNinjaActiveIDEnd=id;
			
			//创建Item
			s_ninjas[id].m_nNinjaType=type;
			int dir=cUtil.math_rand(0, 2);
			if(dir==0)
			{
				s_ninjas[id].m_nNinjaX=-50;
				s_ninjas[id].m_nNinjaY=cUtil.math_rand(180, 300);
				s_ninjas[id].m_nNinjaVX=cUtil.math_rand(20, 27);
				s_ninjas[id].m_nNinjaVY=-cUtil.math_rand(10, 15);
				s_ninjas[id].m_nNinjaAX=0;
				s_ninjas[id].m_nNinjaAY=1;
			}
			else if(dir==1)
			{
				s_ninjas[id].m_nNinjaX=850;
				s_ninjas[id].m_nNinjaY=cUtil.math_rand(180, 300);
				s_ninjas[id].m_nNinjaVX=-cUtil.math_rand(20, 27);
				s_ninjas[id].m_nNinjaVY=-cUtil.math_rand(10, 15);
				s_ninjas[id].m_nNinjaAX=0;
				s_ninjas[id].m_nNinjaAY=1;
			}
			else
			{
				s_ninjas[id].m_nNinjaX=cUtil.math_rand(200, 600);
				s_ninjas[id].m_nNinjaY=-100;
				s_ninjas[id].m_nNinjaVX=cUtil.math_rand(2, 3);
				s_ninjas[id].m_nNinjaVY=cUtil.math_rand(1, 2);
				s_ninjas[id].m_nNinjaAX=0;
				s_ninjas[id].m_nNinjaAY=1;
			}
			s_ninjas[id].m_nNinjaImageID				= ITEMS[s_ninjas[id].m_nNinjaType][0];
			s_ninjas[id].m_bNinjaInActive			= true;
			s_ninjas[id].m_bNinjaBeAttacked			= false;
			s_ninjas[id].m_bNinjaBeLosted			= false;
			s_ninjas[id].m_bNinjaInFront			= false;
			s_ninjas[id].m_nNinjaBeAttackedX1		= 0;
			s_ninjas[id].m_nNinjaBeAttackedY1		= 0;
			s_ninjas[id].m_nNinjaBeAttackedX2		= 0;
			s_ninjas[id].m_nNinjaBeAttackedY2		= 0;
			// Items are drawn in the front pass.
			s_ninjas[id].m_bNinjaInFront			= true;
			s_ninjas[id].m_bIsItem					= true;
		}
	}
	
	/**
	 * Moves an item with gravity every frame and frees it once it leaves -100..900 by -100..580;
	 * the bounds are checked after the move, and the spawn points lie within them. A cut starts
	 * that item's mode through addItemMode with false and frees the slot at once, so items have no
	 * shake phase.
	 */
	public void updateItem()
	{
		m_nNinjaX+=m_nNinjaVX;
		m_nNinjaY+=m_nNinjaVY;
		m_nNinjaVX+=m_nNinjaAX;
		if(cPaint.s_nFrameCount%1==0)
		{
			m_nNinjaVY+=m_nNinjaAY;
		}
		
		if((m_nNinjaX < -100||m_nNinjaY < -100||m_nNinjaX>900||m_nNinjaY>580))
		{
			deleteNinja(m_nNinjaIDCur);
			return;
		}
		
		if(!m_bNinjaBeAttacked)
		{
			if(checkNinjaBeAttacked())
			{				
				m_bNinjaBeAttacked		= true;				
				m_nNinjaVY				= 0;
				m_nNinjaVX				= 0;
				m_nNinjaAY				= 0;
				m_nNinjaAX				= 0;
				
				//根据点光源的斜率播放不同的爆炸动画
				if((m_nNinjaBeAttackedX2-m_nNinjaBeAttackedX1)==0)
				{
					cEffect.createEffect(2, m_nNinjaX, m_nNinjaY, 0, 0, 0);
				}
				else
				{
					int cutlinek=((m_nNinjaBeAttackedY2-m_nNinjaBeAttackedY1)<<8)/(m_nNinjaBeAttackedX2-m_nNinjaBeAttackedX1);
					
					if(cUtil.math_abs(cutlinek)<85)
					{
						cEffect.createEffect(1, m_nNinjaX, m_nNinjaY, 0, 0, 0);
					}
					else if(cUtil.math_abs(cutlinek)>426)
					{
						cEffect.createEffect(2, m_nNinjaX, m_nNinjaY, 0, 0, 0);
					}
					else if(cutlinek>0)
					{
						cEffect.createEffect(3, m_nNinjaX, m_nNinjaY, 0, 0, 0);
					}
					else
					{
						cEffect.createEffect(0, m_nNinjaX, m_nNinjaY, 0, 0, 0);
					}
				}
				
				cGame.addItemMode(m_nNinjaType, false);
				deleteNinja(m_nNinjaIDCur);
				return;
			}	
		}
		
		// Every fourth frame, an uncut item emits effect 10 plus its index.
		if((cPaint.s_nFrameCount&3)==0)
		{
			cEffect.createEffect(10+m_nNinjaType, m_nNinjaX, m_nNinjaY, 0, 0, 0);
		}
	}
}
