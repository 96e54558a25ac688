/*
 * Holds the game's shared design data as constants on one interface: game state codes, menu row
 * and column indices, sound and image numbers, and tuning tables for the three level modes. Every
 * IMAGE_* value is a position in IMAGE_NAME, and every MUSIC_* and SOUND_* value is a position in
 * SOUND_NAME. The row and column constants name positions in the 2-D tables, such as MENU_MAIN,
 * LEVEL_ENDLESS, NINJAS, ITEMS and EFFECT. Four of the tables are filled by static builder
 * methods, which their field initializers call when the interface is first initialized. Interface
 * fields are static and final, so every implementing class shares one instance of each array, and
 * a write to an element is seen everywhere.
 */
package com.ixmeria.game;

/**
 * Interface fields are implicitly public, static and final, so implementing classes read every
 * name below without qualification. The int and String constants are compile-time constants, while
 * each array is a single shared instance whose elements stay writable. The byte switch fields
 * above the state codes are all 0.
 */
public interface DEF_DESIGN {
	
	/*开关*/
	/** 关卡 */
	static byte __关卡__=0;
	/** 刀光 */
	static byte __刀光__=0;
	/** 商店 */
	static byte __商店__=0;
	/** 图片 */
	static byte __图片__=0;
	/** 忍者 */
	static byte __忍者__=0;
	/** 游戏 */
	static byte __游戏__=0;
	/** 菜单 */
	static byte __菜单__=0;
	/** 解锁 */
	static byte __解锁__=0;
	/** 触摸光 */
	static byte __触摸光__=0;
	/** 道具 */
	static byte __道具__=0;
	
	/**
	 * The four state codes here are 80 to 83. They stay apart from GAME_PRE, INIT and PRESSANYKEY
	 * (0, 1, 3), the menu codes 11 to 18, the level codes 20 to 22, the logo and exit codes 91 and
	 * 92, and GAME_EXIT at 100, so every GAME_* value is distinct. A new state needs a number that
	 * is not yet taken.
	 */
	int GAME_GPLUS = 82;
	int GAME_SMS = 81;
	int GAME_SHOP = 80;
	/**
	 * GAME_EXIT_URL (83) is a separate code from both GAME_EXIT (100) and GAME_10086_EXIT (92), so
	 * each of the three is matched on its own.
	 */
	int GAME_EXIT_URL = 83;
	/** WIGAME LOGO */
	int GAME_10086_LOGO = 91;
	/** WIGAME退出 */
	int GAME_10086_EXIT = 92;
	
		
	/** 预加载游戏数据 */
	int GAME_PRE = 0;
	/** 初始化 */
	int GAME_INIT = 1;
	/** 按任何键继续 */
	int GAME_PRESSANYKEY = 3;
	/** 游戏菜单主界面 */
	int GAME_MENUMAIN = 11;
	/** 游戏菜单选项界面 */
	int GAME_MENUOPTION = 12;
	/** 游戏菜单帮助界面 */
	int GAME_MENUHELP = 13;
	/** 游戏菜单英雄榜界面 */
	int GAME_MENUHEROS = 15;
	/** 游戏菜单商店界面 */
	int GAME_MENUSHOP = 14;
	/** 游戏菜单关卡选择界面 */
	int GAME_MENULEVEL = 16;
	/** 游戏主界面 */
	int GAME_LEVEL = 20;
	/** 游戏暂停界面 */
	int GAME_MENULEVELPAUSE = 17;
	/** 游戏菜单关卡结束界面 */
	int GAME_MENULEVELEND = 18;
	/** 关卡失败预操作 */
	int GAME_LEVELFAIL_PRE = 22;
	/** 关卡失败 */
	int GAME_LEVELFAIL = 21;
	/** 退出游戏 */
	int GAME_EXIT = 100;
	
	/** 触摸光效粒子：蝴蝶 */
	int POINTERLIGHT_PARTICLES_TYPE_BUTTERFLY = 2;
	/** 触摸光效粒子：星星 */
	int POINTERLIGHT_PARTICLES_TYPE_STAR = 1;
	/** 触摸光效粒子：小光球 */
	int POINTERLIGHT_PARTICLES_TYPE_BALL = 0;
	/** 触摸光效线条类型：蓝 */
	int POINTERLIGHT_LINES_TYPE_BLUE = 1;
	/** 触摸光效线条类型：紫 */
	int POINTERLIGHT_LINES_TYPE_PURPLE = 3;
	/** 触摸光效线条类型：红 */
	int POINTERLIGHT_LINES_TYPE_RED = 0;
	/** 触摸光效：直线数 */
	int POINTERLIGHT_LINES_BULK_OFF = 0;
	/** 触摸光效：弯线数滞后于点 */
	int POINTERLIGHT_NODES_BULK_SHRINK = 3;
	/** 触摸光效：互动图最小长度 */
	int POINTERLIGHT_NODES_BULK_START = 12;
	/** 触摸光效：粒子消失速度 */
	int POINTERLIGHT_PARTICLES_A = 5;
	/** 触摸光效粒子帧率 */
	int POINTERLIGHT_PARTICLES_BULK_FRAME = 6;
	/** 触摸光效粒子时间 */
	int POINTERLIGHT_PARTICLES_BULK_TIME = 8;
	/** 触摸光效粒子类型 */
	int POINTERLIGHT_PARTICLES_BULK_TYPE = 7;
	/** 触摸光效粒子创建间隔 */
	int POINTERLIGHT_PARTICLES_CREATE_INTERVALTIME = 1;
	/** 触摸光效粒子每次创建数量 */
	int POINTERLIGHT_PARTICLES_CREATE_NUM = 2;
	/** 触摸光效：粒子图片 */
	int POINTERLIGHT_PARTICLES_IMAGE = 0;
	/** 触摸光效：粒子初始速度最大值 */
	int POINTERLIGHT_PARTICLES_V_START_MAX = 4;
	/** 触摸光效：粒子初始速度最小值 */
	int POINTERLIGHT_PARTICLES_V_START_MIN = 3;
	/** 触摸光效线条颜色 */
	int POINTERLIGHT_LINES_COLOR = 1;
	
	/** 音乐编号：菜单音乐  */
	int MUSIC_MENU = 0;
	/** 音乐编号：游戏音乐 */
	int MUSIC_LEVEL = 1;
	/** 音效编号：砍中敌人音效 */
	int SOUND_ATTACK_ENEMY = 2;
	/** 音效编号：连斩音效 */
	int SOUND_ATTACK_COMBO = 3;
	/** 音效编号：砍中小娃音效 */
	int SOUND_ATTACK_BABY = 4;
	/** 音效编号：坏人飞行音效  */
	int SOUND_FLY_ENEMY = 5;
	/** 音效编号：小娃飞行音效 */
	int SOUND_FLY_BABY = 6; 
	/** 音效编号：无限模式漏掉敌人音效 */
	int SOUND_ENDLESS_LOST = 7;
	/** 音效编号：加时音效 */
	int SOUND_TIME_ADDTIME = 8;
	/** 音效编号：时间剩余10秒音效 */
	int SOUND_TIMEOVER_ALERT1 = 9;
	/** 音效编号：时间剩余5秒音效 */
	int SOUND_TIMEOVER_ALERT2 = 10;
	/** 音效编号：时间剩余0秒铃声音效 */
	int SOUND_TIMEOVER_RING = 11;
	/** 音效编号：选择音效 */
	int SOUND_OPTION = 12;
	/** 音效编号：挥刀 */
	int SOUND_SWING = 13;
		
	/** 英雄总个数 */
	int HEROS_NUM = 5;
	/** 英雄名字数组长度 */
	int HEROS_NAME_ARRAYLENGTH = 20;
	
	/** 菜单主菜单按钮： 开始 */
	int MENU_MAIN_START = 0;
	/**
	 * MENU_MAIN rows follow these five values: 0 start, 1 option, 2 shop, 3 help, 4 heros. For
	 * example, MENU_MAIN[MENU_MAIN_SHOP] is the shop button's image triple. Reordering one side
	 * without the other swaps the buttons.
	 */
	int MENU_MAIN_OPTION = 1;
	int MENU_MAIN_SHOP = 2;
	int MENU_MAIN_HELP = 3;
	int MENU_MAIN_HEROS = 4;
	/**
	 * MENU_LEVEL rows follow these indices (time 0, endless 1, item 2). They differ from
	 * LEVEL_TYPE_TIME, ENDLESS and ITEM (2, 1, 3), so a menu row has to be mapped to a level type,
	 * not passed on as one. The time button, for example, is row 0 but level type 2.
	 */
	int MENU_LEVEL_TIME = 0;
	int MENU_LEVEL_ENDLESS = 1;
	int MENU_LEVEL_ITEM = 2;
	/**
	 * MENU_PAUSE_IMAGE (0) is the only column of each MENU_PAUSE row, which holds one font image.
	 */
	int MENU_PAUSE_IMAGE = 0;
	int MENU_PAUSE_SELECT_FRAME = 5;
	/**
	 * MENU_PAUSE rows run continue, restart, main menu, so these three values index it directly.
	 */
	int MENU_LEVELPAUSE_CONTINUE = 0;
	int MENU_LEVELPAUSE_RESTART = 1;
	int MENU_LEVELPAUSE_MAINMENU = 2;
	
	/**
	 * These are the column indices for each MENU_LEVEL triple: the base image, its _ANIM image and
	 * its _SPLIT image, in that order. MENU_MAIN_IMAGE, ANIM and SPLIT below repeat the same 0, 1,
	 * 2 for MENU_MAIN.
	 */
	int MENU_LEVEL_IMAGE = 0;
	int MENU_LEVEL_IMAGE_ANIM = 1;
	int MENU_LEVEL_IMAGE_SPLIT = 2;
	/**
	 * These are column indices into MENU_LEVEL_TYPE_LOCK_INFO: 0 is the short title and 1 the
	 * longer message. Its rows line up with MENU_LEVEL_ENDLESS (1) and MENU_LEVEL_ITEM (2), so
	 * MENU_LEVEL_TYPE_LOCK_INFO[MENU_LEVEL_ITEM][MENU_LEVEL_TYPE_LOCK_INFO_MSG] is the item mode
	 * message.
	 */
	int MENU_LEVEL_TYPE_LOCK_INFO_TITLE = 0;
	int MENU_LEVEL_TYPE_LOCK_INFO_MSG = 1;
	int MENU_MAIN_IMAGE = 0;
	int MENU_MAIN_IMAGE_ANIM = 1;
	int MENU_MAIN_IMAGE_SPLIT = 2;
	/**
	 * MENU_LEVELEND_IMAGE is a column index, and it is the only column of each MENU_LEVELEND row.
	 * MENU_LEVELEND_HEROS shares its value 0, but it counts rows.
	 */
	int MENU_LEVELEND_IMAGE = 0;
	/**
	 * MENU_LEVELEND rows run heros, continue, main menu, matching these values 0, 1, 2.
	 */
	int MENU_LEVELEND_HEROS = 0;
	int MENU_LEVELEND_CONTINUE = 1;
	int MENU_LEVELEND_MAINMENU = 2;
	
	/**
	 * These are column indices into every row of OPTION_MAP and OPTION_WEAPON: 0 icon, 1 gray
	 * icon, 2 name font, 3 selected font, 4 hint. Row 0 of each table stores -1 in columns 1 and
	 * 4, so those columns must be checked before they are used as IMAGE_NAME indices.
	 */
	int OPTION_IMAGE_MENU_ICON = 0;
	int OPTION_IMAGE_MENU_ICON_GRAY = 1;
	int OPTION_IMAGE_MENU_FONT = 2;
	int OPTION_IMAGE_MENU_FONT_SELECT = 3;
	int OPTION_IMAGE_MENU_HINT = 4;
	/**
	 * Columns 5 and 6 hold the IMAGE_LEVEL_OPTION_UNLOCK_* images, not the IMAGE_MENU_OPTION_*
	 * ones. Row 0 stores -1 in column 6.
	 */
	int OPTION_IMAGE_LEVEL_UNLOCK_ICON = 5;
	int OPTION_IMAGE_LEVEL_UNLOCK_FONT = 6;
	/**
	 * OPTION_UNLOCK (7) is the last column of each option row, and the only one that holds an
	 * OPTION_STATE_* value rather than an image number.
	 */
	int OPTION_UNLOCK = 7;
	/**
	 * The builders start row 0 at OPTION_STATE_ENABLED and rows 1 to 4 at OPTION_STATE_LOCK.
	 * OPTION_STATE_NEW (2) is not written by any builder.
	 */
	int OPTION_STATE_LOCK = 0;
	int OPTION_STATE_ENABLED = 1;
	int OPTION_STATE_NEW = 2;
	int OPTION_TYPE_MAP = 0;
	int OPTION_TYPE_WEAPON = 1;
	/**
	 * OPTION_STATE_PAY shares the value 1 with OPTION_STATE_ENABLED, and NOPAY shares 0 with LOCK.
	 * A stored 1 therefore cannot tell the two families apart, so each field should hold only one
	 * family.
	 */
	int OPTION_STATE_PAY = 1;
	int OPTION_STATE_NOPAY = 0;
	/**
	 * There are four values per kind, the same count as the rows of OPTION_MAP and OPTION_WEAPON
	 * that start locked. The map values range from 0 (MAP3) to 500 (MAP1), and the weapon values
	 * from 200 to 10000 (WEAPON4).
	 */
	int OPTION_UNLOCK_MAP1 = 500;
	int OPTION_UNLOCK_MAP2 = 20;
	int OPTION_UNLOCK_MAP3 = 0;
	int OPTION_UNLOCK_MAP4 = 20;
	int OPTION_UNLOCK_WEAPON1 = 200;
	int OPTION_UNLOCK_WEAPON2 = 200;
	int OPTION_UNLOCK_WEAPON3 = 200;
	int OPTION_UNLOCK_WEAPON4 = 10000;
	/**
	 * SHOP_ITEM_ENDLESS to SHOP_ITEM_BG take 0 to 4. SHOP_ITEM_TIME_ADDTIME (20), the three
	 * SHOP_ITEM_MONEY_* values (200 each) and SHOP_ITEM_ITEM_ADDTIME (180) are amounts outside
	 * that range, so they are not entry numbers.
	 */
	int SHOP_ITEM_ENDLESS = 0;
	int SHOP_ITEM_TIME = 1;
	int SHOP_ITEM_ITEM = 2;
	int SHOP_ITEM_WEAPON = 3;
	int SHOP_ITEM_TIME_ADDTIME = 20;
	int SHOP_ITEM_BG = 4;
	int SHOP_ITEM_MONEY_TIME = 200;
	int SHOP_ITEM_MONEY_ENDLESS = 200;
	int SHOP_ITEM_MONEY_ITEM = 200;
	int SHOP_ITEM_ITEM_ADDTIME = 180;
	
	/** 关卡参数：模式种类 */
	int LEVEL_TYPE_ENDLESS = 1;
	/**
	 * LEVEL_TYPE_* run 1 to 3 with no 0, so a type field left at 0 matches none of the three
	 * modes.
	 */
	int LEVEL_TYPE_TIME = 2;
	int LEVEL_TYPE_ITEM = 3;
	
	/** 无限模式-忍者预游等待时间 */
	int LEVEL_ENDLESS_NINJAGROUP_TIME_MIN = 1;
	/**
	 * These are column indices into each LEVEL_ENDLESS row. Columns 1 and 2 bound a group wait, 3
	 * caps the group size, 4 is CATRATE, and 5 and 6 bound a single ninja's wait. Column 0 is
	 * named by both LEVEL_ENDLESS_GREATENINJA_LEFTRIGHT and LEVEL_ENDLESS_SCORE, and column 4 by
	 * both CATRATE and GREATENINJA_TOP.
	 */
	int LEVEL_ENDLESS_NINJAGROUP_TIME_MAX = 2;
	int LEVEL_ENDLESS_NINJAGROUP_NUM_MAX = 3;
	int LEVEL_ENDLESS_NINJAGROUP_CATRATE = 4;
	/** 无限模式-大忍者 */
	int LEVEL_ENDLESS_GREATENINJA_LEFTRIGHT = 0;
	int LEVEL_ENDLESS_GREATENINJA_TOP = 4;
	/** 无限模式-忍者 */
	int LEVEL_ENDLESS_NINJA_TIME_MIN = 5;
	/**
	 * Across the nine LEVEL_ENDLESS rows, column 0 rises 0, 8, 50, 100, 160, 230, 300, 400, 500
	 * while the waits shrink. The group wait goes from 15-20 in row 0 to 7-10 in row 8, and the
	 * single wait from 11-17 to 4-7. The group cap grows from 5 to 9, and CATRATE from 20 to 50.
	 * In every row MIN is no greater than MAX.
	 */
	int LEVEL_ENDLESS_NINJA_TIME_MAX = 6;
	/**
	 * Columns 7 and 8 form a pair. In LEVEL_ENDLESS they run 3/2 for the first four rows, then
	 * 7/4, 7/4, 2/1, 17/8 and 9/4, so read as a fraction they rise from 1.5 to 2.25 in the last
	 * row.
	 */
	int LEVEL_ENDLESS_NINJA_SPEEDMUL = 7;
	int LEVEL_ENDLESS_NINJA_SPEEDDIV = 8;
	/** 无限模式-积分 */
	int LEVEL_ENDLESS_SCORE = 0;
	
	/** 时间模式-大忍者 */
	int LEVEL_TIME_GREATENINJA_LEFTRIGHT = 0;
	/**
	 * In LEVEL_TIME, column 0 is named by both GREATENINJA_LEFTRIGHT and AIMSCORE, and column 1 by
	 * both GREATENINJA_TOP and ADDTIME. Columns 2 to 4 are the group wait bounds and cap, 5 and 6
	 * the single ninja wait bounds, and 7 and 8 the speed pair. LEVEL_TIME rows have no CATRATE
	 * column, unlike the other two modes.
	 */
	int LEVEL_TIME_GREATENINJA_TOP = 1;
	/** 时间模式-忍者分组预游等待时间 */
	int LEVEL_TIME_NINJAGROUP_TIME_MIN = 2;
	/**
	 * Column 0 of the six LEVEL_TIME rows is 60, then 20, 25, 30, 35, 20. Column 1 is 40 in row 0,
	 * 10 in rows 1 to 4 and 5 in row 5. The group cap climbs from 7 to 9.
	 */
	int LEVEL_TIME_NINJAGROUP_TIME_MAX = 3;
	int LEVEL_TIME_NINJAGROUP_NUM_MAX = 4;
	/** 时间模式-忍者 */
	int LEVEL_TIME_NINJA_TIME_MIN = 5;
	/**
	 * Row 2 of LEVEL_TIME gives the narrowest single ninja wait, 4 to 8, and row 0 the widest, 5
	 * to 14.
	 */
	int LEVEL_TIME_NINJA_TIME_MAX = 6;
	int LEVEL_TIME_NINJA_SPEEDMUL = 7;
	/**
	 * The LEVEL_TIME speed pair is 7/4 in rows 0 to 2, 2/1 in rows 3 and 4, and 17/8 in row 5.
	 */
	int LEVEL_TIME_NINJA_SPEEDDIV = 8;
	/** 时间模式-加时程度 级别 */
	int LEVEL_TIME_ADDTIME = 1;
	/** 时间模式-目标积分 */
	int LEVEL_TIME_AIMSCORE = 0;
	
	/** 道具模式-大忍者 */
	int LEVEL_ITEM_GREATENINJA_LEFTRIGHT = 0;
	/**
	 * In LEVEL_ITEM, column 2 is named by both LEVEL_ITEM_GREATENINJA_TOP and
	 * LEVEL_ITEM_NINJAGROUP_TIME_MAX. Column 0 is named by both GREATENINJA_LEFTRIGHT and
	 * LEVEL_ITEM_COMBONUM.
	 */
	int LEVEL_ITEM_GREATENINJA_TOP = 2;
	/** 道具模式-忍者 */
	int LEVEL_ITEM_NINJAGROUP_TIME_MIN = 1;
	/**
	 * Columns 1 to 8 of LEVEL_ITEM use the same layout as LEVEL_ENDLESS: group wait bounds, group
	 * cap, CATRATE, single wait bounds and the speed pair. Column 9 is LEVEL_ITEM_ADD_ITEMRATE.
	 */
	int LEVEL_ITEM_NINJAGROUP_TIME_MAX = 2;
	int LEVEL_ITEM_NINJAGROUP_NUM_MAX = 3;
	int LEVEL_ITEM_NINJAGROUP_CATRATE = 4;
	int LEVEL_ITEM_NINJA_TIME_MIN = 5;
	int LEVEL_ITEM_NINJA_TIME_MAX = 6;
	int LEVEL_ITEM_NINJA_SPEEDMUL = 7;
	int LEVEL_ITEM_NINJA_SPEEDDIV = 8;
	/** 道具模式-时间 */
	int LEVEL_ITEM_TIME = 300;
	/** 道具模式-连击次数 */
	int LEVEL_ITEM_COMBONUM =  0;
	/** 道具模式-道具 */
	int LEVEL_ITEM_ITEMRATE_START = 5;
	/**
	 * These item spawn values are plain amounts, not column indices. LEVEL_ITEM_ADD_ITEMRATE at
	 * the end of this group is the exception: it indexes column 9 of LEVEL_ITEM.
	 */
	int LEVEL_ITEM_ITEMRATE_TIME = 30;
	int LEVEL_ITEM_ITEMRATE_TIMEADD = 3;
	int LEVEL_ITEM_ITEM_VY_CHANGETIME = 1;
	int LEVEL_ITEM_ITEM_AY = 1;
	/**
	 * Each pair gives a range with MIN no greater than MAX: Y speed 1 to 2, X speed 20 to 27, X
	 * 200 to 600 and Y 180 to 300.
	 */
	int LEVEL_ITEM_ITEM_Y_SPEED_MIN = 1;
	int LEVEL_ITEM_ITEM_Y_SPEED_MAX = 2;
	int LEVEL_ITEM_ITEM_X_SPEED_MIN = 20;
	int LEVEL_ITEM_ITEM_X_SPEED_MAX = 27;
	int LEVEL_ITEM_ITEM_X_MIN = 200;
	int LEVEL_ITEM_ITEM_X_MAX = 600;
	int LEVEL_ITEM_ITEM_Y_MIN = 180;
	int LEVEL_ITEM_ITEM_Y_MAX = 300;
	/**
	 * Index 9 is the last column of every LEVEL_ITEM row. Down the seven rows it runs 0, 0, 10,
	 * 20, 30, 40, 50.
	 */
	int LEVEL_ITEM_ADD_ITEMRATE = 9;

	/** 道具模式：四种道具 */
	int ITEM_TYPE_DOUBLE = 0;
	/**
	 * ITEM_TYPE_* are also the row indices of ITEMS, whose rows run double, slow, skill, special.
	 * EFFECT_ITEM_STAR_* follow this order, so EFFECT_ITEM_STAR_DOUBLE + ITEM_TYPE_SLOW = 11 is
	 * the slow effect row. The IMAGE_LEVEL_ITEM_* numbers run double, skill, slow, special
	 * instead, so 42 + 1 = 43 is the skill image, not slow.
	 */
	int ITEM_TYPE_SLOW = 1;
	int ITEM_TYPE_SKILL = 2;
	int ITEM_TYPE_SPECIAL = 3;
	/** 道具模式：特殊能力 */
	int ITEMMODE_NINJA_VY1 = 10;
	/**
	 * These are paired bounds for item mode ninjas: VY 10 to 15, VX 35 to 45 and Y 200 to 300.
	 * Each 1 value is below its 2 value.
	 */
	int ITEMMODE_NINJA_VY2 = 15;
	int ITEMMODE_NINJA_VX1 = 35;
	int ITEMMODE_NINJA_VX2 = 45;
	int ITEMMODE_NINJA_Y1 = 200;
	int ITEMMODE_NINJA_Y2 = 300;
	/** 道具模式：道具部图片编号 */
	int ITEM_IMAGES_TITLE = 1;
	/**
	 * These are column indices into each ITEMS row: 0 the item image, 1 title, 2 background, 3
	 * bar, 4 long bar. From ITEM_RECTS (5) come four rect numbers.
	 */
	int ITEM_IMAGES_BACKGROUND = 2;
	int ITEM_IMAGES_BAR = 3;
	int ITEM_IMAGES_BAR_LONG = 4;
	int ITEM_IMAGES = 0;
	/**
	 * Every ITEMS row has the rect -30, -30, 60, 60. Read as offset then size, the offsets are
	 * minus half the size, so it is a 60 by 60 box centred on the item's point.
	 */
	int ITEM_RECTS = 5;
	
	/**
	 * IMAGE_* numbers are positions in IMAGE_NAME, so each one must match the file at that index.
	 * For example, IMAGE_ICON 0 is "icon.png" and IMAGE_LEVEL_BUTTON_PAUSE 1 is
	 * "level_button_pause.png". Inserting a name anywhere but the end of IMAGE_NAME shifts every
	 * later number.
	 */
	int IMAGE_ICON = 0;
	int IMAGE_LEVEL_BUTTON_PAUSE = 1;
	/** 关卡-连击效果 */
	int IMAGE_LEVEL_EFFECT_COMBO = 2;
	/** 关卡-爆击效果 */
	int IMAGE_LEVEL_EFFECT_CRITICAL = 3;
	/** 关卡-大娃被切效果 */
	int IMAGE_LEVEL_EFFECT_CUTBABY = 4;
	/**
	 * The four FLASH images 5 to 8 are the images of EFFECT rows 0 to 3, the rows that
	 * EFFECT_FLASH_L, H, V and R select.
	 */
	int IMAGE_LEVEL_EFFECT_FLASH_01 = 5;
	int IMAGE_LEVEL_EFFECT_FLASH_02 = 6;
	int IMAGE_LEVEL_EFFECT_FLASH_03 = 7;
	int IMAGE_LEVEL_EFFECT_FLASH_04 = 8;
	int IMAGE_LEVEL_EFFECT_ITEM_DOUBLE = 9;
	int IMAGE_LEVEL_EFFECT_ITEM_SKILL = 10;
	int IMAGE_LEVEL_EFFECT_ITEM_SLOW = 11;
	int IMAGE_LEVEL_EFFECT_ITEM_SPECIAL = 12;
	int IMAGE_LEVEL_EFFECT_LOSTNINJA = 13;
	int IMAGE_LEVEL_FACE = 14;
	int IMAGE_LEVEL_FONT_GAMEOVER = 15;
	int IMAGE_LEVEL_FONT_SCOREMAX = 16;
	int IMAGE_LEVEL_FONT_TIMEOVER = 17;
	/**
	 * Each item kind has a background, bar, long bar and title image. ITEMS gathers them with one
	 * row per ITEM_TYPE_*.
	 */
	int IMAGE_LEVEL_ITEMMODE_BACKGROUND_DOUBLE = 18;
	int IMAGE_LEVEL_ITEMMODE_BACKGROUND_SKILL = 19;
	int IMAGE_LEVEL_ITEMMODE_BACKGROUND_SLOW = 20;
	int IMAGE_LEVEL_ITEMMODE_BACKGROUND_SPECIAL = 21;
	int IMAGE_LEVEL_ITEMMODE_BAR_BACK = 22;
	int IMAGE_LEVEL_ITEMMODE_BAR_BACK_LONG = 23;
	int IMAGE_LEVEL_ITEMMODE_BAR_DOUBLE = 24;
	int IMAGE_LEVEL_ITEMMODE_BAR_DOUBLE_LONG = 25;
	int IMAGE_LEVEL_ITEMMODE_BAR_SKILL = 26;
	int IMAGE_LEVEL_ITEMMODE_BAR_SKILL_LONG = 27;
	int IMAGE_LEVEL_ITEMMODE_BAR_SLOW = 28;
	int IMAGE_LEVEL_ITEMMODE_BAR_SLOW_LONG = 29;
	int IMAGE_LEVEL_ITEMMODE_BAR_SPECIAL = 30;
	int IMAGE_LEVEL_ITEMMODE_BAR_SPECIAL_LONG = 31;
	int IMAGE_LEVEL_ITEMMODE_DOUBLE_SCORE = 32;
	int IMAGE_LEVEL_ITEMMODE_SKILL_BAR_RED = 33;
	int IMAGE_LEVEL_ITEMMODE_SKILL_BAR_WHITE = 34;
	int IMAGE_LEVEL_ITEMMODE_SKILL_FONT = 35;
	int IMAGE_LEVEL_ITEMMODE_SKILL_WEAPON = 36;
	/** 关卡-道具模式-减速效果 */
	int IMAGE_LEVEL_ITEMMODE_SLOW_SNOW = 37;
	int IMAGE_LEVEL_ITEMMODE_TITLE_DOUBLE = 38;
	int IMAGE_LEVEL_ITEMMODE_TITLE_SKILL = 39;
	int IMAGE_LEVEL_ITEMMODE_TITLE_SLOW = 40;
	int IMAGE_LEVEL_ITEMMODE_TITLE_SPECIAL = 41;
	/** 关卡-道具模式-加倍 */
	int IMAGE_LEVEL_ITEM_DOUBLE = 42;
	int IMAGE_LEVEL_ITEM_SKILL = 43;
	/** 关卡-道具模式-减速 */
	int IMAGE_LEVEL_ITEM_SLOW = 44;
	int IMAGE_LEVEL_ITEM_SPECIAL = 45;
	/**
	 * Life icons come in gray and red pairs for lives 1 to 3, with red at the gray number plus
	 * one, for example 46 and 47.
	 */
	int IMAGE_LEVEL_LIFE_1_GRAY = 46;
	int IMAGE_LEVEL_LIFE_1_RED = 47;
	int IMAGE_LEVEL_LIFE_2_GRAY = 48;
	int IMAGE_LEVEL_LIFE_2_RED = 49;
	int IMAGE_LEVEL_LIFE_3_GRAY = 50;
	int IMAGE_LEVEL_LIFE_3_RED = 51;
	/**
	 * Unlock font images exist only for maps and weapons 02 to 05, matching rows 1 to 4 of
	 * OPTION_MAP and OPTION_WEAPON. Row 0 stores -1 in their column.
	 */
	int IMAGE_LEVEL_OPTION_UNLOCK = 52;
	int IMAGE_LEVEL_OPTION_UNLOCK_FONT = 53;
	int IMAGE_LEVEL_OPTION_UNLOCK_FONT_MAP_02 = 54;
	int IMAGE_LEVEL_OPTION_UNLOCK_FONT_MAP_03 = 55;
	int IMAGE_LEVEL_OPTION_UNLOCK_FONT_MAP_04 = 56;
	int IMAGE_LEVEL_OPTION_UNLOCK_FONT_MAP_05 = 57;
	int IMAGE_LEVEL_OPTION_UNLOCK_FONT_WEAPON_02 = 58;
	int IMAGE_LEVEL_OPTION_UNLOCK_FONT_WEAPON_03 = 59;
	int IMAGE_LEVEL_OPTION_UNLOCK_FONT_WEAPON_04 = 60;
	int IMAGE_LEVEL_OPTION_UNLOCK_FONT_WEAPON_05 = 61;
	/**
	 * Unlock icons exist for all five maps and all five weapons, and the builders place them in
	 * column 5 of every row.
	 */
	int IMAGE_LEVEL_OPTION_UNLOCK_MAP01 = 62;
	int IMAGE_LEVEL_OPTION_UNLOCK_MAP02 = 63;
	int IMAGE_LEVEL_OPTION_UNLOCK_MAP03 = 64;
	int IMAGE_LEVEL_OPTION_UNLOCK_MAP04 = 65;
	int IMAGE_LEVEL_OPTION_UNLOCK_MAP05 = 66;
	int IMAGE_LEVEL_OPTION_UNLOCK_WEAPON01 = 67;
	int IMAGE_LEVEL_OPTION_UNLOCK_WEAPON02 = 68;
	int IMAGE_LEVEL_OPTION_UNLOCK_WEAPON03 = 69;
	int IMAGE_LEVEL_OPTION_UNLOCK_WEAPON04 = 70;
	int IMAGE_LEVEL_OPTION_UNLOCK_WEAPON05 = 71;
	/**
	 * Each shop mode has an A and a B image at consecutive numbers.
	 */
	int IMAGE_LEVEL_SHOP_ENDLESS_A = 72;
	int IMAGE_LEVEL_SHOP_ENDLESS_B = 73;
	int IMAGE_LEVEL_SHOP_ITEM_A = 74;
	int IMAGE_LEVEL_SHOP_ITEM_B = 75;
	int IMAGE_LEVEL_SHOP_TIME_A = 76;
	int IMAGE_LEVEL_SHOP_TIME_B = 77;
	/**
	 * Index 79 of IMAGE_NAME is "net.png", the file that IMAGE_LOGO_MM selects.
	 */
	int IMAGE_LOGO_IXMERIA = 78;
	int IMAGE_LOGO_MM = 79;
	/** 关卡背景：背景图 */
	int IMAGE_MAP_1_BACKGROUND = 80;
	/** 关卡背景：背景星空 */
	int IMAGE_MAP_1_BACKGROUND_STARS = 81;
	/** 关卡背景：动画 */
	int IMAGE_MAP_1_BACKGROUND_STARS_1 = 82;
	int IMAGE_MAP_1_BACKGROUND_STARS_2 = 83;
	int IMAGE_MAP_1_BACKGROUND_STARS_3 = 84;
	int IMAGE_MAP_1_BACKGROUND_STARS_4 = 85;
	/** 关卡背景：前景 */
	int IMAGE_MAP_1_FRONT = 86;
	/** 关卡背景：云朵 */
	int IMAGE_MAP_1_YUN1 = 87;
	int IMAGE_MAP_1_YUN2 = 88;
	/**
	 * Each map uses its own set of layers. Map 1 has nine images, maps 2 and 4 have seven, map 3
	 * only two backgrounds and a front, and map 5 adds dust and four clouds for eight.
	 */
	int IMAGE_MAP_2_BACKGROUND_1 = 89;
	int IMAGE_MAP_2_BACKGROUND_2 = 90;
	int IMAGE_MAP_2_FRONT = 91;
	int IMAGE_MAP_2_YUN1 = 92;
	int IMAGE_MAP_2_YUN2 = 93;
	int IMAGE_MAP_2_YUN3 = 94;
	int IMAGE_MAP_2_YUN4 = 95;
	int IMAGE_MAP_3_BACKGROUND_1 = 96;
	int IMAGE_MAP_3_BACKGROUND_2 = 97;
	int IMAGE_MAP_3_FRONT = 98;
	int IMAGE_MAP_4_BACKGROUND_1 = 99;
	int IMAGE_MAP_4_BACKGROUND_2 = 100;
	int IMAGE_MAP_4_BACKGROUND_LEAVES = 101;
	int IMAGE_MAP_4_FRONT = 102;
	int IMAGE_MAP_4_FRONT_GRASS = 103;
	int IMAGE_MAP_4_YUN1 = 104;
	int IMAGE_MAP_4_YUN2 = 105;
	int IMAGE_MAP_5_BACKGROUND_1 = 106;
	int IMAGE_MAP_5_BACKGROUND_2 = 107;
	int IMAGE_MAP_5_BACKGROUND_DUST = 108;
	int IMAGE_MAP_5_FRONT = 109;
	int IMAGE_MAP_5_YUN1 = 110;
	int IMAGE_MAP_5_YUN2 = 111;
	int IMAGE_MAP_5_YUN3 = 112;
	int IMAGE_MAP_5_YUN4 = 113;
	/** 菜单帮助界面关于 */
	int IMAGE_MENU_ABOUT = 114;
	
	/**
	 * The menu background parts take 115 to 122 in IMAGE_NAME order.
	 */
	int IMAGE_MENU_BACKGROUND = 115;
	int IMAGE_MENU_BACKGROUND_ALPHARECT = 116;
	int IMAGE_MENU_BACKGROUND_SCROLL_BACKGROUND = 117;
	int IMAGE_MENU_BACKGROUND_SCROLL_LINE = 118;
	int IMAGE_MENU_BACKGROUND_SCROLL_ROPE = 119;
	int IMAGE_MENU_BACKGROUND_SCROLL_SELECT = 120;
	int IMAGE_MENU_BACKGROUND_SCROLL_SELECT_ANIM = 121;
	int IMAGE_MENU_BACKGROUND_SCROLL_SPINDLE = 122;
	int IMAGE_MENU_BRESSANYKEY = 123;
	int IMAGE_MENU_BUTTON_BACK = 124;
	int IMAGE_MENU_EFFECT_FLASH = 125;
	int IMAGE_MENU_GIRL1 = 126;
	int IMAGE_MENU_GIRL2 = 127;
	int IMAGE_MENU_HELP = 128;
	int IMAGE_MENU_HEROS_BACKGROUND_A = 129;
	int IMAGE_MENU_HEROS_BACKGROUND_B = 130;
	int IMAGE_MENU_HEROS_BACKGROUND_TITLE_A = 131;
	int IMAGE_MENU_HEROS_BACKGROUND_TITLE_B = 132;
	int IMAGE_MENU_HEROS_LINE = 133;
	int IMAGE_MENU_HEROS_TITLE = 134;
	int IMAGE_MENU_HEROS_TITLE_MODE_ENDLESS = 135;
	int IMAGE_MENU_HEROS_TITLE_MODE_ITEM = 136;
	int IMAGE_MENU_HEROS_TITLE_MODE_TIME = 137;
	int IMAGE_MENU_HEROS_TITLE_PLAYER_NAME = 138;
	int IMAGE_MENU_HEROS_TITLE_PLAYER_RANKING = 139;
	int IMAGE_MENU_HEROS_TITLE_PLAYER_SCORE = 140;
	int IMAGE_MENU_LEVELEND_BOTTON_FIGHT = 141;
	int IMAGE_MENU_LEVELEND_BOTTON_SHOP = 142;
	/** 菜单结束界面继续 */
	int IMAGE_MENU_LEVELEND_FONT_CONTINUE = 143;
	/** 菜单结束界面英雄榜 */
	int IMAGE_MENU_LEVELEND_FONT_HEROS = 144;
	/** 菜单结束界面主菜单 */
	int IMAGE_MENU_LEVELEND_FONT_MAINMENU = 145;
	int IMAGE_MENU_LEVELEND_INPUT = 146;
	/** 菜单结束界面新纪录 */
	int IMAGE_MENU_LEVELEND_NEWRECORD = 147;
	/** 菜单暂停界面继续 */
	int IMAGE_MENU_LEVELPAUSE_FONT_CONTINUE = 148;
	/** 菜单暂停界面主菜单 */
	int IMAGE_MENU_LEVELPAUSE_FONT_MAINMENU = 149;
	/** 菜单暂停界面重新开始 */
	int IMAGE_MENU_LEVELPAUSE_FONT_RESTART = 150;
	/** 菜单关卡界面 无限模式 */
	int IMAGE_MENU_LEVEL_ENDLESS = 151;
	int IMAGE_MENU_LEVEL_ENDLESS_ANIM = 152;
	int IMAGE_MENU_LEVEL_ENDLESS_SPLIT = 153;
	/** 菜单关卡界面 道具模式 */
	int IMAGE_MENU_LEVEL_ITEM = 154;
	int IMAGE_MENU_LEVEL_ITEM_ANIM = 155;
	int IMAGE_MENU_LEVEL_ITEM_SPLIT = 156;
	/** 菜单关卡界面 时间模式 */
	int IMAGE_MENU_LEVEL_TIME = 157;
	int IMAGE_MENU_LEVEL_TIME_ANIM = 158;
	int IMAGE_MENU_LEVEL_TIME_SPLIT = 159;
	int IMAGE_MENU_LEVEL_TITLE = 160;
	/** 菜单主界面 papaya */
	int IMAGE_MENU_MAIN_BUTTON_PAPAYA = 161;
	/** 菜单主界面 help */
	int IMAGE_MENU_MAIN_HELP = 162;
	int IMAGE_MENU_MAIN_HELP_ANIM = 163;
	int IMAGE_MENU_MAIN_HELP_SPLIT = 164;
	/** 菜单主界面 英雄 */
	int IMAGE_MENU_MAIN_HEROS = 165;
	int IMAGE_MENU_MAIN_HEROS_ANIM = 166;
	int IMAGE_MENU_MAIN_HEROS_SPLIT = 167;
	/** 菜单开始动画的提示 */
	int IMAGE_MENU_MAIN_HINT = 168;
	/** 菜单主界面 选项部 */
	int IMAGE_MENU_MAIN_OPTION = 169;
	int IMAGE_MENU_MAIN_OPTION_ANIM = 170;
	int IMAGE_MENU_MAIN_OPTION_SPLIT = 171;
	/** 菜单主界面 商店 */
	int IMAGE_MENU_MAIN_SHOP = 172;
	int IMAGE_MENU_MAIN_SHOP_ANIM = 173;
	int IMAGE_MENU_MAIN_SHOP_SPLIT = 174;
	/** 菜单主界面 开始 */
	int IMAGE_MENU_MAIN_START = 175;
	/**
	 * The option screen images take 178 to 239.
	 */
	int IMAGE_MENU_MAIN_START_ANIM = 176;
	int IMAGE_MENU_MAIN_START_SPLIT = 177;
	int IMAGE_MENU_OPTION_ARROW = 178;
	int IMAGE_MENU_OPTION_BACKGROUND = 179;
	int IMAGE_MENU_OPTION_BUTTON_MUSIC_OFF = 180;
	int IMAGE_MENU_OPTION_BUTTON_MUSIC_ON = 181;
	int IMAGE_MENU_OPTION_BUTTON_SOUND_OFF = 182;
	int IMAGE_MENU_OPTION_BUTTON_SOUND_ON = 183;
	int IMAGE_MENU_OPTION_BUTTON_VIBOR_OFF = 184;
	int IMAGE_MENU_OPTION_BUTTON_VIBOR_ON = 185;
	/**
	 * Map and weapon name fonts come in plain and selected pairs, with selected at plain plus one
	 * (for example 190 and 191 for map 3). The builders put plain in column 2 and selected in
	 * column 3.
	 */
	int IMAGE_MENU_OPTION_FONT_MAP1 = 186;
	int IMAGE_MENU_OPTION_FONT_MAP1_SELECTED = 187;
	int IMAGE_MENU_OPTION_FONT_MAP2 = 188;
	int IMAGE_MENU_OPTION_FONT_MAP2_SELECTED = 189;
	int IMAGE_MENU_OPTION_FONT_MAP3 = 190;
	int IMAGE_MENU_OPTION_FONT_MAP3_SELECTED = 191;
	int IMAGE_MENU_OPTION_FONT_MAP4 = 192;
	int IMAGE_MENU_OPTION_FONT_MAP4_SELECTED = 193;
	int IMAGE_MENU_OPTION_FONT_MAP5 = 194;
	int IMAGE_MENU_OPTION_FONT_MAP5_SELECTED = 195;
	int IMAGE_MENU_OPTION_FONT_WEAPON1 = 196;
	int IMAGE_MENU_OPTION_FONT_WEAPON1_SELECTED = 197;
	int IMAGE_MENU_OPTION_FONT_WEAPON2 = 198;
	int IMAGE_MENU_OPTION_FONT_WEAPON2_SELECTED = 199;
	int IMAGE_MENU_OPTION_FONT_WEAPON3 = 200;
	int IMAGE_MENU_OPTION_FONT_WEAPON3_SELECTED = 201;
	int IMAGE_MENU_OPTION_FONT_WEAPON4 = 202;
	int IMAGE_MENU_OPTION_FONT_WEAPON4_SELECTED = 203;
	int IMAGE_MENU_OPTION_FONT_WEAPON5 = 204;
	int IMAGE_MENU_OPTION_FONT_WEAPON5_SELECTED = 205;
	/**
	 * IMAGE_MENU_OPTION_HINT3 is 292 because its file, "012.png", sits near the end of IMAGE_NAME.
	 * HINT_MAP2 at 208 follows HINT2 directly.
	 */
	int IMAGE_MENU_OPTION_HINT1 = 206;
	int IMAGE_MENU_OPTION_HINT2 = 207;
	int IMAGE_MENU_OPTION_HINT3 = 292;
	int IMAGE_MENU_OPTION_HINT_MAP2 = 208;
	int IMAGE_MENU_OPTION_HINT_MAP3 = 209;
	int IMAGE_MENU_OPTION_HINT_MAP4 = 210;
	int IMAGE_MENU_OPTION_HINT_MAP5 = 211;
	int IMAGE_MENU_OPTION_HINT_WEAPON2 = 212;
	int IMAGE_MENU_OPTION_HINT_WEAPON3 = 213;
	int IMAGE_MENU_OPTION_HINT_WEAPON4 = 214;
	int IMAGE_MENU_OPTION_HINT_WEAPON5 = 215;
	/**
	 * Gray icons exist only for items 02 to 05, which is why row 0 of each option table holds -1
	 * in column 1.
	 */
	int IMAGE_MENU_OPTION_ICON_GRAY_MAP02 = 216;
	int IMAGE_MENU_OPTION_ICON_GRAY_MAP03 = 217;
	int IMAGE_MENU_OPTION_ICON_GRAY_MAP04 = 218;
	int IMAGE_MENU_OPTION_ICON_GRAY_MAP05 = 219;
	int IMAGE_MENU_OPTION_ICON_GRAY_WEAPON02 = 220;
	int IMAGE_MENU_OPTION_ICON_GRAY_WEAPON03 = 221;
	int IMAGE_MENU_OPTION_ICON_GRAY_WEAPON04 = 222;
	int IMAGE_MENU_OPTION_ICON_GRAY_WEAPON05 = 223;
	/**
	 * Full colour icons exist for all five maps (224 to 228) and all five weapons (229 to 233).
	 * They fill column 0 of every option row.
	 */
	int IMAGE_MENU_OPTION_ICON_MAP01 = 224;
	int IMAGE_MENU_OPTION_ICON_MAP02 = 225;
	int IMAGE_MENU_OPTION_ICON_MAP03 = 226;
	int IMAGE_MENU_OPTION_ICON_MAP04 = 227;
	int IMAGE_MENU_OPTION_ICON_MAP05 = 228;
	int IMAGE_MENU_OPTION_ICON_WEAPON01 = 229;
	int IMAGE_MENU_OPTION_ICON_WEAPON02 = 230;
	int IMAGE_MENU_OPTION_ICON_WEAPON03 = 231;
	int IMAGE_MENU_OPTION_ICON_WEAPON04 = 232;
	int IMAGE_MENU_OPTION_ICON_WEAPON05 = 233;
	/**
	 * These four markers have no column in the option tables.
	 */
	int IMAGE_MENU_OPTION_LOCK = 234;
	int IMAGE_MENU_OPTION_NEW = 235;
	int IMAGE_MENU_OPTION_POINTED = 236;
	int IMAGE_MENU_OPTION_SELECTED = 237;
	int IMAGE_MENU_OPTION_TITLE_MAP = 238;
	int IMAGE_MENU_OPTION_TITLE_WEAPON = 239;
	/**
	 * The shop images take 240 to 246, which the inline note in IMAGE_NAME also records.
	 */
	int IMAGE_MENU_SHOP_COIN = 240;
	int IMAGE_MENU_SHOP_ITEM_ENDLESS = 241;
	int IMAGE_MENU_SHOP_ITEM_ITEM = 242;
	int IMAGE_MENU_SHOP_ITEM_TIME = 243;
	int IMAGE_MENU_SHOP_MORECOIN = 244;
	int IMAGE_MENU_SHOP_NUMBER = 245;
	int IMAGE_MENU_SHOP_TITLE = 246;
	/** 忍者1-A */
	int IMAGE_NINJA_1_A = 247;
	/** 忍者1-B */
	int IMAGE_NINJA_1_B = 248;
	/** 忍者1-C */
	int IMAGE_NINJA_1_C = 249;
	/** 忍者2-A */
	int IMAGE_NINJA_2_A = 250;
	/** 忍者2-B */
	int IMAGE_NINJA_2_B = 251;
	/** 忍者2-C */
	int IMAGE_NINJA_2_C = 252;
	/** 忍者3-A */
	int IMAGE_NINJA_3_A = 253;
	/** 忍者3-B */
	int IMAGE_NINJA_3_B = 254;
	/** 忍者3-C */
	int IMAGE_NINJA_3_C = 255;
	/** 忍者4-A */
	int IMAGE_NINJA_4_A = 256;
	/** 忍者4-B */
	int IMAGE_NINJA_4_B = 257;
	/** 忍者4-C */
	int IMAGE_NINJA_4_C = 258;
	/** 忍者5-A */
	int IMAGE_NINJA_5_A = 259;
	/** 忍者5-B */
	int IMAGE_NINJA_5_B = 260;
	/** 忍者5-C */
	int IMAGE_NINJA_5_C = 261;
	/** 忍者6-A */
	int IMAGE_NINJA_6_A = 262;
	/** 忍者6-B */
	int IMAGE_NINJA_6_B = 263;
	/** 忍者6-C */
	int IMAGE_NINJA_6_C = 264;
	/** 忍者大娃-A */
	int IMAGE_NINJA_BABY_A = 265;
	/** 忍者大娃-B */
	int IMAGE_NINJA_BABY_B = 266;
	/** 忍者大娃-C */
	int IMAGE_NINJA_BABY_C = 267;
	/**
	 * The combo and critical number images each have a _PLUS variant at the next number, for
	 * example COMBO 268 and COMBO_PLUS 269.
	 */
	int IMAGE_NUMBER_COMBO = 268;
	/** 关卡-数字-连击+ */
	int IMAGE_NUMBER_COMBO_PLUS = 269;
	int IMAGE_NUMBER_CRITICAL = 270;
	/** 关卡-数字-爆击+ */
	int IMAGE_NUMBER_CRITICAL_PLUS = 271;
	/**
	 * Score digits have separate images for the running score, its aim, its divider and the level
	 * end screen, at 272 to 275.
	 */
	int IMAGE_NUMBER_SCORE = 272;
	/** 游戏-数字-目标 */
	int IMAGE_NUMBER_SCORE_AIM = 273;
	/** 游戏-数字-分母 */
	int IMAGE_NUMBER_SCORE_DIV = 274;
	/** 菜单结束界面积分 */
	int IMAGE_NUMBER_SCORE_LEVELEND = 275;
	/** 菜单商店界面数字--白色 */
	int IMAGE_NUMBER_SHOP_WHITE = 276;
	/** 菜单商店界面数字--黄色 */
	int IMAGE_NUMBER_SHOP_YELLOW = 277;
	int IMAGE_NUMBER_TIME_PLUS = 278;
	/** 关卡-数字-时间危险标记 */
	int IMAGE_NUMBER_TIME_RED = 279;
	int IMAGE_NUMBER_TIME_YELLOW = 280;
	/**
	 * POINTERLIGHT_PARTICLES uses PARTICLE2 in row 1, PARTICLE1 in row 2 and PARTICLE3 in row 3,
	 * so the particle image numbers do not follow row order. Its nine columns are named by the
	 * POINTERLIGHT_PARTICLES_* index constants 0 to 8, each used once.
	 */
	int IMAGE_PARTICLE1 = 281;
	int IMAGE_PARTICLE2 = 282;
	int IMAGE_PARTICLE3 = 283;
	/**
	 * SPLASH 284 and TITLE 285 are the last names before the note in IMAGE_NAME that marks 286.
	 */
	int IMAGE_SPLASH = 284;
	int IMAGE_TITLE = 285;
	/**
	 * From 286 to 303, IMAGE_NAME follows the numbers, not the order in which they are declared
	 * here. For example, 292, 294 to 296 and 303 appear in other groups. The array holds 304
	 * names, so the next free number is 304.
	 */
	int IMAGE_GET_FREE_COIN = 286;
	
	int IMAGE_ND = 287;
	int IMAGE_WIGAME = 288;
	int IMAGE_10086 = 289;
	int IMAGE_10086_EXIT = 290;
	int IMAGE_10086_BACK = 291;
	int IMAGE_LINK_TO_OPTION_MENU = 293;
	int IMAGE_LINK_TO_OPTION_MENU2 = 297;
	//模式锁定图片编号
	int IMAGE_MENU_LEVEL_ENDLESS_LOCK = 298;
	/**
	 * Lock images exist only for the endless and item modes. These match the two rows of
	 * MENU_LEVEL_TYPE_LOCK_INFO that carry a title and message.
	 */
	int IMAGE_MENU_LEVEL_ITEM_LOCK = 299;
	//关卡结束购买提示图片编号
	int IMAGE_MENU_LEVEL_END_BUY_MAP = 300;
	/**
	 * The buy-hint images for map, weapon and item take 300 to 302, right after the two lock
	 * images.
	 */
	int IMAGE_MENU_LEVEL_END_BUY_WEAPON = 301;
	int IMAGE_MENU_LEVEL_END_BUY_ITEM = 302;
	
	/**
	 * The endless and time fail hints, 294 and 295, sit next to the fail button at 296. The item
	 * hint is 303, the last index of IMAGE_NAME.
	 */
	int IMAGE_LEVEL_FAIL_PRE_HINT_ENDLESS = 294;
	int IMAGE_LEVEL_FAIL_PRE_HINT_TIME = 295;
	int IMAGE_LEVEL_FAIL_PRE_BUTTON_FAIL = 296;

	int IMAGE_LEVEL_FAIL_PRE_HINT_ITEM = 303;

	/** 忍者种类 */
	int NINJA_TYPE_BABY = 6;
	/**
	 * NINJA_TYPE_* values 0 to 6 are the row numbers of NINJAS: girl, boy and man, then the three
	 * 2 variants, with baby last at 6. Row 0 uses the IMAGE_NINJA_1 images, and row 6 the BABY
	 * images with the smallest rect, -20, -20, 40, 40.
	 */
	int NINJA_TYPE_MAN2 = 5;
	int NINJA_TYPE_BOY2 = 4;
	int NINJA_TYPE_GIRL2 = 3;
	int NINJA_TYPE_MAN = 2;
	int NINJA_TYPE_BOY = 1;
	int NINJA_TYPE_GIRL = 0;
	/**
	 * The NINJA_IMAGE_* values are the first three columns of each NINJAS row. From NINJA_RECTS
	 * (3) follow two negative offsets and a width and height, for example -40, -60, 100, 120 for
	 * type 0.
	 */
	int NINJA_IMAGE_FLASH = 2;
	/** 忍者纹理模式-被刀切 */
	int NINJA_IMAGE_BECUTED = 1;
	/** 忍者纹理模式-正常显示 */
	int NINJA_IMAGE_APPEAR = 0;
	/** 忍者列表数组值 - rects */
	int NINJA_RECTS = 3;
	
	/** 忍者生成数据数组下标 */
	int NINJA_CREATE_X = 0;
	/**
	 * These are column indices into each NINJA_CREATE_DATA row: x, then y, VX at 2 and VY at 3
	 * (declared in the other order), AY at 4, and column 5 named NINJA_CREATE_LEFTRIGHT.
	 * NINJA_CREATE_BOTTOM (0), LEFTRIGHT (5) and TOP (8) also equal the first row of each spawn
	 * group in that table.
	 */
	int NINJA_CREATE_Y = 1;
	int NINJA_CREATE_VY = 3;
	int NINJA_CREATE_VX = 2;
	int NINJA_CREATE_AY = 4;
	int NINJA_CREATE_LEFTRIGHT = 5;
	int NINJA_CREATE_TOP = 8;
	int NINJA_CREATE_BOTTOM = 0;
	/** 玩家Y边界，超过后判定为漏刀 */
	int NINJA_LOST_Y = 480;
	/** 玩家Y边界，超过后删除忍者 */
	int NINJA_DELETE_Y = 680;
	/** 忍者多少帧后改变重力速率 */
	int NINJA_CREATE_AY_FRAME = 5;
	/** 忍者X位置生成误差 */
	int NINJA_CREATE_X_OFF = 15;
	/** 忍者Y位置生成误差 */
	int NINJA_CREATE_Y_OFF = 10;
	/** 忍者被砍后Y轴增速 */
	int NINJA_BEATTACKED_AY = 5;
	/** 忍者被砍一个的附加被砍时间 */
	int NINJA_BEATTACKED_VY = 1;
	/** 忍者被砍的基本时间 */
	int NINJA_BEATTACKED_TIME = 4;
	/** 暴击后一个忍者加成时间 */
	int NINJA_COMBO_TIME = 4;
	/** 忍者暴击机率*10 */
	int NINJA_CRITICAL_RATE = 5;
	
	/** 关卡-刀光 */
	int EFFECT_FLASH_L = 0;
	/**
	 * EFFECT_FLASH_* select EFFECT rows 0 to 3. EFFECT_IMAGE to EFFECT_LISTNUM (0 to 3) are column
	 * indices that share those numbers. From EFFECT_CUTSCORE (4) on, the EFFECT_* constants are
	 * row numbers again.
	 */
	int EFFECT_FLASH_H = 1;
	int EFFECT_FLASH_V = 2;
	int EFFECT_FLASH_R = 3;
	/** 特效数组下标：图片 */
	int EFFECT_IMAGE = 0;
	/** 特效数组下标：帧数 */
	int EFFECT_FRAMENUM = 1;
	/** 存储值，帧时间 */
	int EFFECT_FRAMETIME = 2;
	/** 存储值 */
	int EFFECT_LISTNUM = 3;
	/** 光效-积分得分加号 */
	int EFFECT_CUTSCORE = 4;
	/** 光效-时间得分加号 */
	int EFFECT_ADDTIME = 5;
	/** 光效-连击 */
	int EFFECT_COMBO = 6;
	/** 光效-暴击 */
	int EFFECT_CRITICAL = 7;
	/** 光效-漏刀 */
	int EFFECT_LOSTNINJA = 8;
	/** 光效-大娃切到 */
	int EFFECT_BABYBECUT = 9;
	/** 光效-道具加成-倍数 */
	int EFFECT_ITEM_STAR_DOUBLE = 10;
	/** 光效-道具加成-减速 */
	int EFFECT_ITEM_STAR_SLOW = 11;
	/** 光效-道具加成-自动斩杀技能 */
	int EFFECT_ITEM_STAR_SKILL = 12;
	/** 光效-道具加成-特殊能力 */
	int EFFECT_ITEM_STAR_SPECIAL = 13;
	/**
	 * EFFECT_MENU_FLASH 14 is the last EFFECT row: the menu flash image with 4 frames, frame time
	 * 2 and store value 1, the same as the four level flash rows. Rows 5 and 9 hold -1 instead of
	 * an image number, so it must not reach IMAGE_NAME. Item rows 10 to 13 are the only rows with
	 * store value 2.
	 */
	int EFFECT_MENU_FLASH = 14;
		
	/**--------------------------------data-------------------------------------*/
	/** 图片列表 */
	static String[] IMAGE_NAME = { "icon.png", "level_button_pause.png", "level_effect_combo.png",
			"level_effect_critical.png", "level_effect_cutbaby.png",
			"level_effect_flash_01.png", "level_effect_flash_02.png",
			"level_effect_flash_03.png", "level_effect_flash_04.png",
			"level_effect_item_double.png", "level_effect_item_skill.png",
			"level_effect_item_slow.png", "level_effect_item_special.png",
			"level_effect_lostninja.png", "level_face.png",
			"level_font_gameover.png", "level_font_scoremax.png",
			"level_font_timeover.png", "level_itemmode_background_double.png",
			"level_itemmode_background_skill.png",
			"level_itemmode_background_slow.png",
			"level_itemmode_background_special.png",
			"level_itemmode_bar_back.png", "level_itemmode_bar_back_long.png",
			"level_itemmode_bar_double.png",
			"level_itemmode_bar_double_long.png", "level_itemmode_bar_skill.png",
			"level_itemmode_bar_skill_long.png",
			"level_itemmode_bar_slow.png", "level_itemmode_bar_slow_long.png",
			"level_itemmode_bar_special.png",
			"level_itemmode_bar_special_long.png",
			"level_itemmode_double_score.png",
			"level_itemmode_skill_bar_red.png",
			"level_itemmode_skill_bar_white.png",
			"level_itemmode_skill_font.png", "level_itemmode_skill_weapon.png",
			"level_itemmode_slow_snow.png", "level_itemmode_title_double.png",
			"level_itemmode_title_skill.png", "level_itemmode_title_slow.png",
			"level_itemmode_title_special.png", "level_item_double.png",
			"level_item_skill.png", "level_item_slow.png",
			"level_item_special.png", "level_life_1_gray.png",
			"level_life_1_red.png", "level_life_2_gray.png",
			"level_life_2_red.png", "level_life_3_gray.png",
			"level_life_3_red.png", "level_option_unlock.png",
			"level_option_unlock_font.png",
			"level_option_unlock_font_map_02.png",
			"level_option_unlock_font_map_03.png",
			"level_option_unlock_font_map_04.png",
			"level_option_unlock_font_map_05.png",
			"level_option_unlock_font_weapon_02.png",
			"level_option_unlock_font_weapon_03.png",
			"level_option_unlock_font_weapon_04.png",
			"level_option_unlock_font_weapon_05.png",
			"level_option_unlock_map01.png", "level_option_unlock_map02.png",
			"level_option_unlock_map03.png", "level_option_unlock_map04.png",
			"level_option_unlock_map05.png", "level_option_unlock_weapon01.png",
			"level_option_unlock_weapon02.png",
			"level_option_unlock_weapon03.png",
			"level_option_unlock_weapon04.png",
			"level_option_unlock_weapon05.png", "level_shop_endless_a.png",
			"level_shop_endless_b.png", "level_shop_item_a.png",
			"level_shop_item_b.png", "level_shop_time_a.png",
			"level_shop_time_b.png", "logo_ixmeria.png", "net.png",//78,79
			"map_1_background.png", "map_1_background_stars.png",
			"map_1_background_stars_1.png", "map_1_background_stars_2.png",
			"map_1_background_stars_3.png", "map_1_background_stars_4.png",
			"map_1_front.png", "map_1_yun1.png", "map_1_yun2.png",
			"map_2_background_1.png", "map_2_background_2.png",
			"map_2_front.png", "map_2_yun1.png", "map_2_yun2.png",
			"map_2_yun3.png", "map_2_yun4.png", "map_3_background_1.png",
			"map_3_background_2.png", "map_3_front.png",
			"map_4_background_1.png", "map_4_background_2.png",
			"map_4_background_leaves.png", "map_4_front.png",
			"map_4_front_grass.png", "map_4_yun1.png", "map_4_yun2.png",
			"map_5_background_1.png", "map_5_background_2.png",
			"map_5_background_dust.png", "map_5_front.png", "map_5_yun1.png",
			"map_5_yun2.png", "map_5_yun3.png", "map_5_yun4.png",
			"menu_about.png", "menu_background.png",
			"menu_background_alpharect.png",
			"menu_background_scroll_background.png",
			"menu_background_scroll_line.png", "menu_background_scroll_rope.png",
			"menu_background_scroll_select.png",
			"menu_background_scroll_select_anim.png",
			"menu_background_scroll_spindle.png", "menu_bressanykey.png",
			"menu_button_back.png", "menu_effect_flash.png", "menu_girl1.png",
			"menu_girl2.png", "menu_help.png", "menu_heros_background_a.png",
			"menu_heros_background_b.png", "menu_heros_background_title_a.png",
			"menu_heros_background_title_b.png", "menu_heros_line.png",
			"menu_heros_title.png", "menu_heros_title_mode_endless.png",
			"menu_heros_title_mode_item.png", "menu_heros_title_mode_time.png",
			"menu_heros_title_player_name.png",
			"menu_heros_title_player_ranking.png",
			"menu_heros_title_player_score.png",
			"menu_levelend_botton_fight.png", "menu_levelend_botton_shop.png",
			"menu_levelend_font_continue.png",
			"menu_levelend_font_heros.png", "menu_levelend_font_mainmenu.png",
			"menu_levelend_input.png", "menu_levelend_newrecord.png",
			"menu_levelpause_font_continue.png",
			"menu_levelpause_font_mainmenu.png",
			"menu_levelpause_font_restart.png", "menu_level_endless.png",
			"menu_level_endless_anim.png", "menu_level_endless_split.png",
			"menu_level_item.png", "menu_level_item_anim.png",
			"menu_level_item_split.png", "menu_level_time.png",
			"menu_level_time_anim.png", "menu_level_time_split.png",
			"menu_level_title.png", "menu_main_button_papaya.png",
			"menu_main_help.png", "menu_main_help_anim.png",
			"menu_main_help_split.png", "menu_main_heros.png",
			"menu_main_heros_anim.png", "menu_main_heros_split.png",
			"menu_main_hint.png", "menu_main_option.png",
			"menu_main_option_anim.png", "menu_main_option_split.png",
			"menu_main_shop.png", "menu_main_shop_anim.png",
			"menu_main_shop_split.png", "menu_main_start.png",
			"menu_main_start_anim.png", "menu_main_start_split.png",
			"menu_option_arrow.png", "menu_option_background.png",
			"menu_option_button_music_off.png",
			"menu_option_button_music_on.png",
			"menu_option_button_sound_off.png",
			"menu_option_button_sound_on.png",
			"menu_option_button_vibor_off.png",
			"menu_option_button_vibor_on.png", "menu_option_font_map1.png",
			"menu_option_font_map1_selected.png", "menu_option_font_map2.png",
			"menu_option_font_map2_selected.png", "menu_option_font_map3.png",
			"menu_option_font_map3_selected.png", "menu_option_font_map4.png",
			"menu_option_font_map4_selected.png", "menu_option_font_map5.png",
			"menu_option_font_map5_selected.png",
			"menu_option_font_weapon1.png",
			"menu_option_font_weapon1_selected.png",
			"menu_option_font_weapon2.png",
			"menu_option_font_weapon2_selected.png",
			"menu_option_font_weapon3.png",
			"menu_option_font_weapon3_selected.png",
			"menu_option_font_weapon4.png",
			"menu_option_font_weapon4_selected.png",
			"menu_option_font_weapon5.png",
			"menu_option_font_weapon5_selected.png", "menu_option_hint1.png",
			"menu_option_hint2.png", "menu_option_hint_map2.png",
			"menu_option_hint_map3.png", "menu_option_hint_map4.png",
			"menu_option_hint_map5.png", "menu_option_hint_weapon2.png",
			"menu_option_hint_weapon3.png", "menu_option_hint_weapon4.png",
			"menu_option_hint_weapon5.png",
			"menu_option_icon_gray_map02.png",
			"menu_option_icon_gray_map03.png",
			"menu_option_icon_gray_map04.png",
			"menu_option_icon_gray_map05.png",
			"menu_option_icon_gray_weapon02.png",
			"menu_option_icon_gray_weapon03.png",
			"menu_option_icon_gray_weapon04.png",
			"menu_option_icon_gray_weapon05.png",
			"menu_option_icon_map01.png", "menu_option_icon_map02.png",
			"menu_option_icon_map03.png", "menu_option_icon_map04.png",
			"menu_option_icon_map05.png", "menu_option_icon_weapon01.png",
			"menu_option_icon_weapon02.png", "menu_option_icon_weapon03.png",
			"menu_option_icon_weapon04.png", "menu_option_icon_weapon05.png",
			"menu_option_lock.png", "menu_option_new.png",
			"menu_option_pointed.png", "menu_option_selected.png",
			"menu_option_title_map.png", "menu_option_title_weapon.png",
			"menu_shop_coin.png", "menu_shop_item_endless.png",
			"menu_shop_item_item.png", "menu_shop_item_time.png",
			"menu_shop_morecoin.png", "menu_shop_number.png",
			"menu_shop_title.png",//240,241,242,243,244,245,246
			"ninja_1_a.png", "ninja_1_b.png", "ninja_1_c.png", "ninja_2_a.png",
			"ninja_2_b.png", "ninja_2_c.png", "ninja_3_a.png", "ninja_3_b.png",
			"ninja_3_c.png", "ninja_4_a.png", "ninja_4_b.png", "ninja_4_c.png",
			"ninja_5_a.png", "ninja_5_b.png", "ninja_5_c.png", "ninja_6_a.png",
			"ninja_6_b.png", "ninja_6_c.png", "ninja_baby_a.png",
			"ninja_baby_b.png", "ninja_baby_c.png",
			"number_combo.png", "number_combo_plus.png",
			"number_critical.png", "number_critical_plus.png",
			"number_score.png", "number_score_aim.png",
			"number_score_div.png", "number_score_levelend.png",
			"number_shop_white.png", "number_shop_yellow.png",
			"number_time_plus.png", "number_time_red.png",
			"number_time_yellow.png", "particle1.png", "particle2.png",
			"particle3.png", "splash.png", "title.png",//281,282,283,284,285,(286)
			"menu_freemoney.png",
			"nd.png",
			"wi_game.png",
			"10086.png",
			 "exit10086.png", "d.png",
			"012.png", "link_to_option_menu.png", "zi03.png", "zi02.png","015.png", "link_to_option_menu2.png",
			"endless_mode_lock.png", "item_mode_lock.png" ,"change_background.png"
			,"change_weapon.png","img_buy_item.png", "zi01.png" };

	/** 菜单主界面按钮能量条配置信息设定 */
	int MENU_MAIN[][] = { { IMAGE_MENU_MAIN_START, IMAGE_MENU_MAIN_START_ANIM, IMAGE_MENU_MAIN_START_SPLIT },
			{ IMAGE_MENU_MAIN_OPTION, IMAGE_MENU_MAIN_OPTION_ANIM, IMAGE_MENU_MAIN_OPTION_SPLIT },
			{ IMAGE_MENU_MAIN_SHOP, IMAGE_MENU_MAIN_SHOP_ANIM, IMAGE_MENU_MAIN_SHOP_SPLIT },
			{ IMAGE_MENU_MAIN_HELP, IMAGE_MENU_MAIN_HELP_ANIM, IMAGE_MENU_MAIN_HELP_SPLIT },
			{ IMAGE_MENU_MAIN_HEROS, IMAGE_MENU_MAIN_HEROS_ANIM, IMAGE_MENU_MAIN_HEROS_SPLIT} };
	
	/** 菜单关卡界面按钮能量条配置信息设定 */
	int MENU_LEVEL[][] = {{IMAGE_MENU_LEVEL_TIME,IMAGE_MENU_LEVEL_TIME_ANIM ,IMAGE_MENU_LEVEL_TIME_SPLIT},
							{IMAGE_MENU_LEVEL_ENDLESS,IMAGE_MENU_LEVEL_ENDLESS_ANIM ,IMAGE_MENU_LEVEL_ENDLESS_SPLIT},
							{IMAGE_MENU_LEVEL_ITEM,IMAGE_MENU_LEVEL_ITEM_ANIM ,IMAGE_MENU_LEVEL_ITEM_SPLIT}};
	
	
	
	/** 关卡-暂停界面 */
	int MENU_PAUSE[][] = { {IMAGE_MENU_LEVELPAUSE_FONT_CONTINUE}, 
							{IMAGE_MENU_LEVELPAUSE_FONT_RESTART},  
							{IMAGE_MENU_LEVELPAUSE_FONT_MAINMENU} };
	
	/** 关卡-结束界面 */
	int MENU_LEVELEND[][] = { {IMAGE_MENU_LEVELEND_FONT_HEROS},
							{IMAGE_MENU_LEVELEND_FONT_CONTINUE},
							{IMAGE_MENU_LEVELEND_FONT_MAINMENU} };
	
		/**菜单关卡id，解锁提示信息*/
	String MENU_LEVEL_TYPE_LOCK_INFO[][] =  {{"",""},
			{"无限模式","闭关许久的你，到了亮剑的时候了！无穷的挑战，无限的激情，该出手了！"},
			{"道具模式","四种功能各异的卷轴，紧张刺激厮杀场面，有木有动心呢？"}};
	
	/** ---------------关卡参数-------------------- */
	/** 无限模式-忍者预生成 */
	int LEVEL_ENDLESS_NINJA_PRE[] = {1,1,2,-1};
	/** 无限模式-关卡等级参数，各列下标见 LEVEL_ENDLESS_* 常量 */
	int LEVEL_ENDLESS[][] = { { 0,15,20,5,20,11,17,3,2}, 
			{ 8,15,19,5,20,10,16,3,2},
			{ 50,13,18,5,20,9,14,3,2},
			{ 100,13,18,6,30,8,12,3,2},
			{ 160,10,15,7,30,7,11,7,4},
			{ 230,10,15,8,40,6,10,7,4},
			{ 300,10,15,8,40,6,10,2,1},
			{ 400,8,13,9,50,5,9,17,8},
			{ 500,7,10,9,50,4,7,9,4} };

	/** 时间-关卡等级对应初始 */
	int LEVEL_TIME[][] = {// 各列下标见 LEVEL_TIME_* 常量
			/* 1 */{ 60, 40, 7,9,7, 5,14,7, 4 },	
			/* 2 */{ 20, 10, 6, 8, 8, 4, 12,7, 4 },	
			/* 3 */{ 25, 10, 5,7,9, 4, 8, 7, 4 },
			/* 4 */{ 30, 10, 6, 8, 9, 5, 11,2, 1 },
			/* 5 */{ 35, 10, 7,9,9,6, 12,2, 1 },
			/* 6 */{ 20, 5,  8, 9, 9, 7, 12,17,8 }};

	/** 道具-关卡对应数值，各列下标见 LEVEL_ITEM_* 常量 */
	static int[][] LEVEL_ITEM = buildLevelItem();
	
	/** 道具四种道具速度、图片对照表 */
	int ITEMS[][] = { { IMAGE_LEVEL_ITEM_DOUBLE, IMAGE_LEVEL_ITEMMODE_TITLE_DOUBLE,
			IMAGE_LEVEL_ITEMMODE_BACKGROUND_DOUBLE, IMAGE_LEVEL_ITEMMODE_BAR_DOUBLE, IMAGE_LEVEL_ITEMMODE_BAR_DOUBLE_LONG,
			-30,-30,60,60}, 
			{ IMAGE_LEVEL_ITEM_SLOW, IMAGE_LEVEL_ITEMMODE_TITLE_SLOW,
			IMAGE_LEVEL_ITEMMODE_BACKGROUND_SLOW, IMAGE_LEVEL_ITEMMODE_BAR_SLOW, IMAGE_LEVEL_ITEMMODE_BAR_SLOW_LONG,
			-30,-30,60,60},
			{ IMAGE_LEVEL_ITEM_SKILL, IMAGE_LEVEL_ITEMMODE_TITLE_SKILL,
			IMAGE_LEVEL_ITEMMODE_BACKGROUND_SKILL, IMAGE_LEVEL_ITEMMODE_BAR_SKILL, IMAGE_LEVEL_ITEMMODE_BAR_SKILL_LONG,
			-30,-30,60,60},
			{ IMAGE_LEVEL_ITEM_SPECIAL, IMAGE_LEVEL_ITEMMODE_TITLE_SPECIAL,
			IMAGE_LEVEL_ITEMMODE_BACKGROUND_SPECIAL, IMAGE_LEVEL_ITEMMODE_BAR_SPECIAL, IMAGE_LEVEL_ITEMMODE_BAR_SPECIAL_LONG,
			-30,-30,60,60}
		};
	
	/**
	 * OPTION_MAP is five rows of eight, one row per map from 01 to 05, filled by buildOptionMap
	 * while the interface is initialized. The method reads only constant fields, which already
	 * hold their values at that point.
	 */
	int OPTION_MAP[][] = buildOptionMap();

	/** 设定界面-选项排列、图片值 */
	static int[][] buildOptionMap()
	{
		// The outer array has exactly five slots. A sixth map needs a larger size and a new row,
		// and every row must keep eight entries so that column OPTION_UNLOCK (7) exists.
		int[][] table = new int[5][];
		// Map 01 stores -1 for its gray icon, hint and unlock font, and it is the only row that
		// does not start at OPTION_STATE_LOCK.
		table[0]=new int[]{IMAGE_MENU_OPTION_ICON_MAP01,-1,IMAGE_MENU_OPTION_FONT_MAP1,IMAGE_MENU_OPTION_FONT_MAP1_SELECTED,-1,IMAGE_LEVEL_OPTION_UNLOCK_MAP01,-1,OPTION_STATE_ENABLED};
		// Rows 1 to 4 fill all eight columns with real image numbers and start at
		// OPTION_STATE_LOCK.
		table[1]=new int[]{IMAGE_MENU_OPTION_ICON_MAP02,IMAGE_MENU_OPTION_ICON_GRAY_MAP02,IMAGE_MENU_OPTION_FONT_MAP2,
		IMAGE_MENU_OPTION_FONT_MAP2_SELECTED,IMAGE_MENU_OPTION_HINT_MAP2,IMAGE_LEVEL_OPTION_UNLOCK_MAP02,IMAGE_LEVEL_OPTION_UNLOCK_FONT_MAP_02,OPTION_STATE_LOCK};
		table[2]=new int[]{IMAGE_MENU_OPTION_ICON_MAP03,IMAGE_MENU_OPTION_ICON_GRAY_MAP03,IMAGE_MENU_OPTION_FONT_MAP3,
		IMAGE_MENU_OPTION_FONT_MAP3_SELECTED,IMAGE_MENU_OPTION_HINT_MAP3,IMAGE_LEVEL_OPTION_UNLOCK_MAP03,IMAGE_LEVEL_OPTION_UNLOCK_FONT_MAP_03,OPTION_STATE_LOCK};
		table[3]=new int[]{IMAGE_MENU_OPTION_ICON_MAP04,IMAGE_MENU_OPTION_ICON_GRAY_MAP04,IMAGE_MENU_OPTION_FONT_MAP4,
		IMAGE_MENU_OPTION_FONT_MAP4_SELECTED, IMAGE_MENU_OPTION_HINT_MAP4,IMAGE_LEVEL_OPTION_UNLOCK_MAP04,IMAGE_LEVEL_OPTION_UNLOCK_FONT_MAP_04,OPTION_STATE_LOCK};
		table[4]=new int[]{IMAGE_MENU_OPTION_ICON_MAP05,IMAGE_MENU_OPTION_ICON_GRAY_MAP05,IMAGE_MENU_OPTION_FONT_MAP5,
		IMAGE_MENU_OPTION_FONT_MAP5_SELECTED,IMAGE_MENU_OPTION_HINT_MAP5,IMAGE_LEVEL_OPTION_UNLOCK_MAP05,IMAGE_LEVEL_OPTION_UNLOCK_FONT_MAP_05,OPTION_STATE_LOCK};
		// The returned table becomes OPTION_MAP. The field is final only as a reference, so its
		// rows and state column can still be written.
		return table;
	}
	
	
	/**
	 * OPTION_WEAPON mirrors OPTION_MAP for the five weapons, with the same eight columns and the
	 * same split between row 0 and rows 1 to 4.
	 */
	int OPTION_WEAPON[][] = buildOptionWeapon();

	static int[][] buildOptionWeapon()
	{
		// Five slots again, one per weapon from 01 to 05.
		int[][] table = new int[5][];
				
		// Weapon 01 likewise has -1 in columns 1, 4 and 6, and it is the only row set to
		// OPTION_STATE_ENABLED.
		table[0]=new int[]{IMAGE_MENU_OPTION_ICON_WEAPON01,-1,IMAGE_MENU_OPTION_FONT_WEAPON1,IMAGE_MENU_OPTION_FONT_WEAPON1_SELECTED,-1,IMAGE_LEVEL_OPTION_UNLOCK_WEAPON01,-1,OPTION_STATE_ENABLED};
		table[1]=new int[]{IMAGE_MENU_OPTION_ICON_WEAPON02,IMAGE_MENU_OPTION_ICON_GRAY_WEAPON02,IMAGE_MENU_OPTION_FONT_WEAPON2,
		IMAGE_MENU_OPTION_FONT_WEAPON2_SELECTED,IMAGE_MENU_OPTION_HINT_WEAPON2,IMAGE_LEVEL_OPTION_UNLOCK_WEAPON02,IMAGE_LEVEL_OPTION_UNLOCK_FONT_WEAPON_02,OPTION_STATE_LOCK};
		table[2]=new int[]{IMAGE_MENU_OPTION_ICON_WEAPON03,IMAGE_MENU_OPTION_ICON_GRAY_WEAPON03,IMAGE_MENU_OPTION_FONT_WEAPON3,
		IMAGE_MENU_OPTION_FONT_WEAPON3_SELECTED,IMAGE_MENU_OPTION_HINT_WEAPON3,IMAGE_LEVEL_OPTION_UNLOCK_WEAPON03,IMAGE_LEVEL_OPTION_UNLOCK_FONT_WEAPON_03,OPTION_STATE_LOCK};
		table[3]=new int[]{IMAGE_MENU_OPTION_ICON_WEAPON04,IMAGE_MENU_OPTION_ICON_GRAY_WEAPON04,IMAGE_MENU_OPTION_FONT_WEAPON4,
		IMAGE_MENU_OPTION_FONT_WEAPON4_SELECTED,IMAGE_MENU_OPTION_HINT_WEAPON4,IMAGE_LEVEL_OPTION_UNLOCK_WEAPON04,IMAGE_LEVEL_OPTION_UNLOCK_FONT_WEAPON_04,OPTION_STATE_LOCK};
		table[4]=new int[]{IMAGE_MENU_OPTION_ICON_WEAPON05,IMAGE_MENU_OPTION_ICON_GRAY_WEAPON05,IMAGE_MENU_OPTION_FONT_WEAPON5,
		IMAGE_MENU_OPTION_FONT_WEAPON5_SELECTED,IMAGE_MENU_OPTION_HINT_WEAPON5,IMAGE_LEVEL_OPTION_UNLOCK_WEAPON05,IMAGE_LEVEL_OPTION_UNLOCK_FONT_WEAPON_05,OPTION_STATE_LOCK};
		return table;
	}

	/**
	 * NINJA_CREATE_DATA is an 11-row spawn table, filled once by buildNinjaCreateData and indexed
	 * by the NINJA_CREATE_* column constants.
	 */
	int NINJA_CREATE_DATA[][] = buildNinjaCreateData();
	
	/** 忍者产生-随机参数查找表 */
	static int[][] buildNinjaCreateData() {
		// The eleven rows fall into three groups. Adding a row to the bottom or side group would
		// move the later groups away from the row numbers NINJA_CREATE_LEFTRIGHT (5) and
		// NINJA_CREATE_TOP (8).
		int table[][] = new int[11][];
		
		// In the bottom group, all five rows start at y 580, between NINJA_LOST_Y (480) and
		// NINJA_DELETE_Y (680), with negative VY from -28 to -31. VX falls from 13 to 0 as x goes
		// from -50 to 350.
		table[0] = new int[]{ -50,580,13,-28,1,1};
		table[1] = new int[]{ 50,580,11,-29,1,1};
		table[2] = new int[]{ 150,580,8,-30,1,1};
		table[3] = new int[]{ 250,580,4,-30,1,1};
		// Row 4 starts at x 350 with VX 0 and the strongest VY, -31.
		table[4] = new int[]{ 350,580,0,-31,1,1};
		
		
		// In the side group, x is -100 and y is 100, 240 or 380, with VX 13 or 14. The larger the
		// starting y, the larger the negative VY: -7, -16, -22. Row 5 is the only row with 2 in
		// column 5.
		table[5] = new int[]{ -100,100,14,-7,1,2};
		table[6] = new int[]{ -100,240,13,-16,1,1};
		table[7] = new int[]{ -100,380,13,-22,1,1};
		
		// In the top group, y is -100 with VY 0, x is -50, 150 or 350 with VX 10, 5 or 0, and
		// column 5 is 3. Every row of the table has AY 1.
		table[8] = new int[]{ -50,-100,10,0,1,3};
		table[9] = new int[]{ 150,-100,5,0,1,3};
		table[10]= new int[]{ 350,-100,0,0,1,3};
		
		return table;
	}
	
	/** 忍者图标 */
	int[][] NINJAS = {
					{IMAGE_NINJA_1_A,IMAGE_NINJA_1_B,IMAGE_NINJA_1_C,-40,-60,100,120},
					{IMAGE_NINJA_2_A,IMAGE_NINJA_2_B,IMAGE_NINJA_2_C,-50,-60,100,120},
					{IMAGE_NINJA_3_A,IMAGE_NINJA_3_B,IMAGE_NINJA_3_C,-40,-65,100,130},
					{IMAGE_NINJA_4_A,IMAGE_NINJA_4_B,IMAGE_NINJA_4_C,-40,-60,80,120},
					{IMAGE_NINJA_5_A,IMAGE_NINJA_5_B,IMAGE_NINJA_5_C,-45,-70,80,140},
					{IMAGE_NINJA_6_A,IMAGE_NINJA_6_B,IMAGE_NINJA_6_C,-45,-65,80,130},
					{IMAGE_NINJA_BABY_A,IMAGE_NINJA_BABY_B,IMAGE_NINJA_BABY_C,-20,-20,40,40}
				};
	
	/** 游戏内特殊效果图片表，告知编号并记录存储信息 
	 * 图片、帧数、帧时间、存储值
	 * */
	int EFFECT[][] = { { IMAGE_LEVEL_EFFECT_FLASH_01, 4, 2,1 },//0
						{ IMAGE_LEVEL_EFFECT_FLASH_02, 4, 2 ,1 }, //1
						{ IMAGE_LEVEL_EFFECT_FLASH_03, 4, 2 ,1},   //2
						{ IMAGE_LEVEL_EFFECT_FLASH_04, 4, 2 ,1 },   //3
						{ IMAGE_LEVEL_EFFECT_CUTBABY, 1, 14,1 },    //4
										
						{ -1, 1, 20 ,1},  //5
						{ IMAGE_LEVEL_EFFECT_COMBO, 1, 14 ,1}, //6
						{ IMAGE_LEVEL_EFFECT_CRITICAL, 1, 14,1 }, //7
						{ IMAGE_LEVEL_EFFECT_LOSTNINJA, 1, 24,1 },  //8
						
						{ -1, 4, 5 ,1},		//9
	/*特殊道具效果*/	   	{ IMAGE_LEVEL_EFFECT_ITEM_DOUBLE,4, 4,2 },//10
						{ IMAGE_LEVEL_EFFECT_ITEM_SLOW, 4, 4 ,2},//11
						{ IMAGE_LEVEL_EFFECT_ITEM_SKILL, 4, 4 ,2},
						{ IMAGE_LEVEL_EFFECT_ITEM_SPECIAL,4, 4 ,2 },       
						{ IMAGE_MENU_EFFECT_FLASH, 4, 2 ,1},//14
									  
	};	
	
	/** 触摸光效：颜色<br>
	 *  0:最粗最暗(最内),1,2,3(最细最亮) */
	int POINTERLIGHT_LINES[][][] = {
		 {{8,0xff3329},{3,0xff5b53},{-2,0xff837d},{-7,0xffb7b3}}, //0红
		 {{8,0x3333ff},{3,0x6565ff},{-2,0x8f8fff},{-7,0xb9b9ff}}, //1蓝
		 {{8,0xffff00},{3,0xffff66},{-2,0xffff99},{-7,0xffffcc}},//2黄
		 {{8,0xff00ff},{3,0xff66ff},{-2,0xff99ff},{-7,0xffccff}},//3紫
		 {{8,0x33cc33},{5,0x66ff66},{-2,0x99ff99},{-7,0xccffcc}},//4绿
		 };
	
	/** 触摸光效：类型
	 * 图片号/帧数/帧画面时间(2/MS)/存储值
	 *  */
	int POINTERLIGHT_PARTICLES[][] = {{-1,0,0,0,0,0,0,0,0},
				{IMAGE_PARTICLE2,3,4,10,20,-2,3,2,10},
				{IMAGE_PARTICLE1,3,10,4,6,2,3,2,3},
				{IMAGE_PARTICLE3,5,3,1,3,0,3,2,4},
				{-1,0,0,0,0,0,0,0,0},
				};
		
	/**
	 * SOUND_NAME is indexed by the MUSIC_* and SOUND_* numbers 0 to 13, fourteen files in all.
	 * Entries 2, 3 and 4 are the same file, so SOUND_ATTACK_ENEMY, SOUND_ATTACK_COMBO and
	 * SOUND_ATTACK_BABY resolve to one sound. To give combo or baby its own sound, change the name
	 * at index 3 or 4.
	 */
	String[] SOUND_NAME={"music_menu.ogg","music_level.ogg","sound_attack_enemy.ogg","sound_attack_enemy.ogg"
			,"sound_attack_enemy.ogg","sound_fly_enemy.ogg","sound_fly_baby.ogg","sound_enemy_pass_endless.ogg"
			,"sound_add_time.ogg","sound_tick_10.ogg","sound_tick_5.ogg","sound_ring.ogg","sound_select.ogg","sound_attack_swing.ogg"};
	   
	   /**
	    * Fills LEVEL_ITEM and is called from that field's initializer during interface
	    * initialization. It uses only literals, so its place at the end of the interface does not
	    * affect the result.
	    */
	   static int[][] buildLevelItem()
	   {
	      // The table has seven rows of ten. Column 9 (LEVEL_ITEM_ADD_ITEMRATE) makes LEVEL_ITEM
	      // rows one longer than the nine-entry LEVEL_ENDLESS and LEVEL_TIME rows.
	      int[][] table = new int[7][];
	      // Row 0 has 0 in column 0, group wait 7 to 9, cap 6, CATRATE 30, single wait 5 to 18,
	      // speed pair 7/4 and 0 in column 9.
	      table[0]=new int[]{0,7,9,6,30,5,18,7,4,0};
	      table[1]=new int[]{4,7,9,7,30,5,16,7,4,0};
	      // From row 2 on, column 9 rises by 10 per row to 50 in row 6, while column 0 climbs 0,
	      // 4, 8, 12, 15, 18, 20 over the whole table.
	      table[2]=new int[]{8,6,8,8,40,5,14,2,1,10};
	      // The speed pair's ratio rises with every row after row 1: 7/4, 7/4, 2/1, 17/8, 9/4,
	      // 19/8, 5/2, that is from 1.75 to 2.5.
	      table[3]=new int[]{12,6,8,9,40,5,12,17,8,20};
	      table[4]=new int[]{15,5,7,9,50,5,10,9,4,30};
	      table[5]=new int[]{18,5,6,9,50,5,8,19,8,40};
	      // Row 6 has group wait bounds of 5 and 5, so both bounds are equal. Its single wait
	      // range, 4 to 6, is the shortest in the table.
	      table[6]=new int[]{20,5,5,9,60,4,6,5,2,50};
	      return table;
	   }
	   
}
