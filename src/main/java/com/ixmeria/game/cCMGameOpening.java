/*
 * Hosts the opening animation in its own activity at a logical 800 by 480 size. When the animation
 * reports the sound choice, it sets the sound and music flags, moves the game to the press-any-key
 * state and closes. Static helpers start this activity, open a web page and run an exit screen.
 */
package com.ixmeria.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ixmeria.android.lcdui.Graphics;
import com.ixmeria.android.ninjaHD.MidletBridge;

/**
 * 开场动画
 */
public class cCMGameOpening extends Activity {
	public static int s_frameCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OpeningAnim open = new OpeningAnim(this, 800, 480) {
			@Override
			public void onAnimationFinished(boolean isMusic) {
				// This runs on the animation's drawing thread, so the state change and finish()
				// happen there.
				cGame.s_bSoundOn = isMusic;
				cGame.s_bMusicOn = isMusic;
				cGame.setGameState(DEF_DESIGN.GAME_PRESSANYKEY);
				cCMGameOpening.this.finish();
			}
		};
		
		setContentView(open);
	}

	public static void ShowOpening() {
		Intent intent = new Intent(MidletBridge.instance, cCMGameOpening.class);
		MidletBridge.instance.startActivity(intent);
	}

	public static void Show10086() {
		Intent intent = new Intent();
		Uri data = Uri.parse("http://game.10086.cn/a");
		intent.setData(data);
		intent.setAction(Intent.ACTION_VIEW);
		MidletBridge.instance.startActivity(intent);
	}

	/**
	 * Called per frame: a press in the first rectangle opens the page before exiting, one in the
	 * second exits, and on the 62nd call (count 61 > 60) it exits anyway.
	 */
	public static void UpdateExit(Graphics g) {
		g.drawImage(cGame.s_gameImages[290], 400, 240, cGraphic.ANCHOR_HV);
		
		if (cPaint.isPointerPressed(0, 240, 400, 120))
		{
			Show10086();
			cGame.setGameState(DEF_DESIGN.GAME_EXIT);
		}else if (cPaint.isPointerPressed(400, 240, 400, 120))
		{
			cGame.setGameState(DEF_DESIGN.GAME_EXIT);
		}
		if (s_frameCount++ > 60) {
			cGame.setGameState(DEF_DESIGN.GAME_EXIT);
		}
	}

	/**
	 * Both handlers consume every key, so Back does not leave the opening.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return true;
	}
}
