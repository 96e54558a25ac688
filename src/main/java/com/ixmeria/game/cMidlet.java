/*
 * Drives the game through the MIDlet lifecycle: every startApp builds a fresh cPaint canvas, shows
 * it and starts its loop thread, then initializes the game on the first start or resumes it later.
 */
package com.ixmeria.game;

import com.ixmeria.android.lcdui.Display;
import com.ixmeria.android.ninjaHD.MIDlet;

public class cMidlet extends MIDlet
{
	public cMidlet(){
		s_midlet = this;
	}
	
	static cMidlet s_midlet;
	public static long s_protectCode = 1161981756646125696L;
	static cPaint s_game = null;
	static Display s_display = null;
	@Override
	public void startApp()
	{
		s_display = Display.getDisplay(this);
		// s_game is only null before the first start, so later starts replace the canvas and
		// resume through its static pause flag.
		if (s_game == null)
		{
			s_game = new cPaint(this);
			s_display.setCurrent(s_game);
			(new Thread(s_game)).start();
			s_game.thread_init();
		}
		else
		{
			s_game = new cPaint(this);
			s_display.setCurrent(s_game);
			(new Thread(s_game)).start();
			s_game.thread_resume();
		}
	}

	@Override
	public void pauseApp()
	{
		notifyPaused();
		s_game.thread_pause();
	}

	@Override
	public void destroyApp(boolean unconditional)
	{
		if (s_game != null)
		{
			s_game.thread_destroy();
		}
		cWiGame.destoryWiGame();
		notifyDestroyed();
	}

}
