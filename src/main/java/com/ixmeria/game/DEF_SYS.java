/*
 * Holds compile-time constants: chained debug flags where each later flag ORs in the one before,
 * plus frame-rate and double-press limits.
 */
package com.ixmeria.game;

public interface DEF_SYS {
	//是否打印调试用的信息
	byte 调试 = 0;
	
	byte __引擎__ = 0;
	
	//调试等级
	boolean bErr = false;
	boolean bDbgS = false;
	boolean bDbgI = bDbgS | false;
	boolean bDbgP = bDbgI | false;
	/**
	 * Since 调试 is 0, this and every flag derived from it stay false.
	 */
	boolean bDbgO = bDbgP | 调试 > 0;
	boolean bEmu  = bDbgO | false;
	
	/**
	 * Always true, because it ORs in true.
	 */
	boolean CHEAT = bEmu  | true;
	boolean DEBUG = bEmu  | false;
	
	int FPS_LIMIT_MAX = 20;
	
	int KEY_GAME_DOUBLE_PRESSED_FRAME = 5;	
}
