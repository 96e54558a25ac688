/*
 * Runs the game loop and turns platform input into per-frame state. run() requests a repaint on
 * each pass unless paused, then waits until about 50 ms have passed, and stops once cGame's state
 * is GAME_EXIT. paint() hands the Graphics to cGame, runs cGame.updateGame and then updateKey. Key
 * and pointer callbacks write between frames: keys as bit masks ORed into the RT fields, pointer
 * positions as coordinates with -1 meaning none. updateKey latches these into the per-frame fields
 * the query methods read and clears the one-shot ones, and all this state is static, shared by
 * every instance.
 */
package com.ixmeria.game;

import com.ixmeria.android.lcdui.Canvas;
import com.ixmeria.android.lcdui.Graphics;
import com.ixmeria.android.ninjaHD.MidletBridge;

class cPaint extends Canvas implements Runnable, DEF_SYS, DEF_POS, DEF_DESIGN
{
	cMidlet MIDlet;
	/**
	 * False from the repaint request until paint has finished, even if the frame threw.
	 */
	public static boolean s_bPaintFinished = false;
	public static boolean s_bPause = false;
	
	/** 开始系统 */
	private void 系统()
	{
	}
	
	cPaint(cMidlet mid){
		MIDlet = mid;
		setFullScreenMode(true);
	}
	
	protected void hideNotify()
	{
	}
	
	protected void showNotify()
	{
	}
	
	/**
	 * Game setup runs before the graphics are sized to the 800x480 logical screen.
	 */
	public void thread_init()
	{
		s_nFrameCount = 0;
		s_bPause = false;

		cGame.initGame();
		cGraphic.initGraphic(800,480);
	}

	/**
	 * Does nothing unless thread_pause ran first; in GAME_LEVEL it also sets
	 * cGame.s_bLevelNeedPause.
	 */
	public void thread_resume()
	{
		if (s_bPause)
		{
			cGame.resumeAllSound();
			if (cGame.s_nGameState == GAME_LEVEL)
			{
				cGame.s_bLevelNeedPause = true;
			}
			setFullScreenMode(true);
			s_bPause = false;
		}
	}
	
	public void thread_pause()
	{
		cGame.interruptAllSound();
		s_bPause = true;
	}
	
	public void thread_destroy()
	{
		
	}

	public static int s_nFrameCount = 0;
	public void run()
	{
		while (cGame.s_nGameState != GAME_EXIT)
		{
			s_nTimeLast = System.currentTimeMillis();
			if (s_bPause == false)
			{
				s_bPaintFinished = false;
				repaint();
				try
				{
					Thread.sleep(10);
				}
				catch (Exception e)
				{

				}
			}
			s_nTimeDiff = System.currentTimeMillis() - s_nTimeLast;
			// Waits only while 0 < elapsed < 50 ms; for example, if repaint plus the 10 ms sleep
			// took 12 ms, it yields for about 38 ms more, while an elapsed time of 0 or less skips
			// the wait.
			while (s_nTimeDiff > 0 && s_nTimeDiff < 50)
			{
				Thread.yield();
				s_nTimeDiff = System.currentTimeMillis() - s_nTimeLast;
			}
		}
		// Reached only when the game state becomes GAME_EXIT.
		cMidlet.s_midlet.destroyApp(true);
	}
	
	/** 开始主程序 */
	private void 主程序()
	{

	}

	public void paint(Graphics g)
	{
		try
		{
			MidletBridge.SetScreenAdaptive(800.0F,480.0F);
			g.adaptive();
			// The clip is reset before and after the game draws, so a clip left by drawing code
			// does not carry into the next frame.
			g.setClip(0,0,800,800);
			cGame.s_g=g;
			cGame.updateGame();
			// Runs after updateGame, so the game reads the input gathered since the last frame
			// before it is cleared.
			updateKey();
			s_nFrameCount++;
			g.setClip(0,0,800,800);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		s_bPaintFinished = true;
	}
	
	/** 开始按键 */
	private void 按键()
	{
	}

	public static int s_keyPressedRT = 0;
	public static int s_keyReleasedRT = 0;

	public static int s_keyCurrent = 0;
	public static int s_keyPressed = 0;
	public static int s_keyReleased = 0;
	public static int s_keyPrev = 0;
	public static int s_keyPrevFrame = 0;
	public static int s_keyHold = 0;
	public static int s_keyHoldFrame = 0;

	public static int s_nPointerPressedX;	// 触屏按下
	public static int s_nPointerPressedY;
	public static int s_nPointerHoldX;		// 触屏按住
	public static int s_nPointerHoldY;
	public static int s_nPointerReleasedX;	// 触屏释放
	public static int s_nPointerReleasedY;
	public static int s_nPointerDragedX;	// 触屏拖动
	public static int s_nPointerDragedY;
	public static int s_nPointerDragedXLast;
	public static int s_nPointerDragedYLast;
	public static int s_nPointerDragedXEnd;
	public static int s_nPointerDragedYEnd;

	/**
	 * s_keyPrev keeps the last nonzero pressed mask and s_keyPrevFrame counts frames since it.
	 * s_keyHoldFrame counts frames the held mask stayed unchanged: with key mask 4 pressed from
	 * rest, the next two updates give 1 then 2; after release the next update sets it to 0 and
	 * s_keyHold to 0.
	 */
	public static void updateKey()
	{
		if (s_keyPressed != 0)
		{
			s_keyPrev			= s_keyPressed;
			s_keyPrevFrame		= 0;
		}
		
		s_keyPrevFrame	++;
		
		if (s_keyHold != s_keyCurrent)
		{
			s_keyHoldFrame	= -1;
		}
		
		if (s_keyHold != 0)
		{
			s_keyHoldFrame	++;
		}
		
		s_keyHold		= s_keyCurrent;
		// Copying then zeroing the RT masks makes a press or release visible for one frame only.
		s_keyPressed	= s_keyPressedRT;
		s_keyReleased	= s_keyReleasedRT;
		
		s_keyPressedRT 	= 0;
		s_keyReleasedRT = 0;
		
		// Hold coordinates are not cleared here, so they persist until release.
		s_nPointerPressedX = -1;
		s_nPointerPressedY = -1;
		s_nPointerReleasedX = -1;
		s_nPointerReleasedY = -1;
		s_nPointerDragedX = -1;
		s_nPointerDragedY = -1;
	}

	/**
	 * gameKey is a mask; passing 4|8 is true if either bit was pressed.
	 */
	public static boolean isKeyPressed(int gameKey)
	{
		return ((s_keyPressed & gameKey) != 0);
	}

	public static boolean isKeyReleased(int gameKey)
	{
		return ((s_keyReleased & gameKey) != 0);
	}

	public static boolean isAnyKeyPressed()
	{
		return s_keyPressed != 0;
	}

	public static boolean isPointerPressed(int x, int y, int w, int h)
	{
		if (s_nPointerPressedX >= 0 && s_nPointerPressedY >= 0)
		{
			if (s_nPointerPressedX <= 800 && s_nPointerPressedY <= 480)
			{
				if (cUtil.math_isPointInRect(s_nPointerPressedX, s_nPointerPressedY, x, y, w, h))
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * A hit moves the release point to -1000, so only the first matching caller in a frame gets
	 * true.
	 */
	public static boolean isPointerReleased(int x, int y, int w, int h)
	{
		if (s_nPointerReleasedX >= 0 && s_nPointerReleasedY >= 0)
		{
			if (s_nPointerReleasedX <= 800 && s_nPointerReleasedY <= 480)
			{
				if (cUtil.math_isPointInRect(s_nPointerReleasedX, s_nPointerReleasedY, x, y, w, h))
				{
					s_nPointerReleasedX = -1000;
					s_nPointerReleasedY = -1000;
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Circular test: the press counts when its distance from (x, y) is at most r; unlike the
	 * release test it is not consumed.
	 */
	public static boolean isPointerPressed(int x, int y, int r)
	{
		if (s_nPointerPressedX >= 0 && s_nPointerPressedY >= 0)
		{
			if (s_nPointerPressedX <= 800 && s_nPointerPressedY <= 480)
			{
				if (cUtil.math_calDistance(cUtil.math_abs(s_nPointerPressedX - x), cUtil.math_abs(s_nPointerPressedY - y)) <= r)
				{
					return true;
				}
			}
		}
		
		return false;
	}

	public static boolean isPointerPressedAnyKey()
	{
		if (isPointerPressed(0, 0, 800, 480))
		{
			return true;
		}
		
		return false;
	}

	/**
	 * Leaves hold coordinates, s_keyPrev and the frame counters as they are.
	 */
	public static void clearKey()
	{
		s_nPointerPressedX = -1;
		s_nPointerPressedY = -1;
		s_nPointerReleasedX = -1;
		s_nPointerReleasedY = -1;
		s_nPointerDragedX = -1;
		s_nPointerDragedY = -1;
		s_keyCurrent = 0;
		s_keyHold = 0;
		s_keyPressed = 0;
		s_keyReleased = 0;
		s_keyPressedRT = 0;
		s_keyReleasedRT = 0;
	}

	/**
	 * keyCode is ORed in as a bit mask, so several presses before the next frame accumulate;
	 * s_keyHold is set alongside s_keyCurrent so updateKey does not restart the hold count.
	 */
	protected void keyPressed(int keyCode)
	{
		s_keyPressedRT |=  (keyCode);
		s_keyHold      |=   s_keyPressedRT;
		s_keyCurrent   |=   s_keyPressedRT;
	}

	protected void keyReleased(int keyCode)
	{
		// Clears every bit in the accumulated release mask from the current keys.
		s_keyReleasedRT	|=  (keyCode);
		s_keyCurrent    &= ~(s_keyReleasedRT);
	}

	protected void pointerPressed(int x, int y)
	{
		// A touch outside 0..800 by 0..480 wipes all pointer positions, hold included.
		if (x < 0 || y < 0 || x > 800 || y > 480)
		{
			s_nPointerPressedX = -1;
			s_nPointerPressedY = -1;
			s_nPointerHoldX = -1;
			s_nPointerHoldY = -1;
			s_nPointerReleasedX = -1;
			s_nPointerReleasedY = -1;
			s_nPointerDragedX = -1;
			s_nPointerDragedY = -1;
		}
		else
		{
			s_nPointerPressedX = x;
			s_nPointerPressedY = y;
			s_nPointerHoldX = x;
			s_nPointerHoldY = y;
			s_nPointerReleasedX = -1;
			s_nPointerReleasedY = -1;
			s_nPointerDragedX = -1;
			s_nPointerDragedY = -1;
		}
		// Runs for every touch, in range or not.
		cPointerLight.s_bIsNewLight=true;
		cNinja.s_nNinjaComboNum = 0;
	}

	protected void pointerReleased(int x, int y)
	{
		if (x < 0 || y < 0 || x > 800 || y > 480)
		{
			s_nPointerPressedX = -1;
			s_nPointerPressedY = -1;
			s_nPointerHoldX = -1;
			s_nPointerHoldY = -1;
			s_nPointerReleasedX = -1;
			s_nPointerReleasedY = -1;
			s_nPointerDragedX = -1;
			s_nPointerDragedY = -1;
		}
		else
		{
			s_nPointerPressedX = -1;
			s_nPointerPressedY = -1;
			s_nPointerHoldX = -1;
			s_nPointerHoldY = -1;
			s_nPointerReleasedX = x;
			s_nPointerReleasedY = y;
			s_nPointerDragedX = -1;
			s_nPointerDragedY = -1;
		}
	}

	protected void pointerDragged(int x, int y)
	{
		// The previous drag point is -1 on the first drag event after a frame, since updateKey
		// resets the drag position.
		s_nPointerDragedXLast = s_nPointerDragedX;
		s_nPointerDragedYLast = s_nPointerDragedY;
		if (x < 0 || y < 0 || x > 800 || y > 480)
		{
			s_nPointerHoldX = -1;
			s_nPointerHoldY = -1;
			s_nPointerReleasedX = -1;
			s_nPointerReleasedY = -1;
			s_nPointerDragedX = -1;
			s_nPointerDragedY = -1;
		}
		else
		{
			s_nPointerHoldX = x;
			s_nPointerHoldY = y;
			s_nPointerReleasedX = -1;
			s_nPointerReleasedY = -1;
			s_nPointerDragedX = x;
			s_nPointerDragedY = y;
			// The End fields keep the last in-range drag point; neither updateKey nor an
			// out-of-range drag resets them.
			s_nPointerDragedXEnd = s_nPointerDragedX;
			s_nPointerDragedYEnd = s_nPointerDragedY;
		}
	}

	/**
	 * Milliseconds since the current loop pass began.
	 */
	static public long s_nTimeDiff;// 距离上次时间
	public static long s_nTimeLast;// 上次取得systemtime的时间
}
