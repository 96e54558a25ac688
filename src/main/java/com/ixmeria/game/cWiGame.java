/*
 * Thin wrapper over WiGame for the leaderboard UI and score submission. s_bInit records whether
 * WiGame.init has run, and every public entry point initialises on first use. destoryWiGame clears
 * the flag, so the next call initialises again.
 */
package com.ixmeria.game;

import com.ixmeria.android.ninjaHD.MidletBridge;
import com.wiyun.game.WiGame;

public class cWiGame {
	private static final String AppKey="YOUR_APP_KEY";
	private static final String SecretKey="YOUR_SECRET_KEY";
	
	/**
	 * Leaderboard ids that subRank and openRank pass to WiGame.
	 */
	public static final String RANK_ID_ITEM="4bec84b374e53a0c";//个人药丸排行榜
	public static final String RANK_ID_END_LESS="9baf3c6703f0240b";//个人无尽模式排行榜（修罗排行榜）
	public static final String RANK_ID_TIME="c7761dee369c4d3d";//个人极速模式排行榜（即时排行榜）
	
	public static boolean s_bInit;
	
	public static void initWiGame(){
		WiGame.init(MidletBridge.instance, AppKey, SecretKey);
		s_bInit=true;
	}
	
	public static void destoryWiGame(){
		WiGame.destroy(MidletBridge.instance);
		s_bInit=false;
	}
	
	public static void startWiGame(){
		if(!s_bInit){
			initWiGame();
			s_bInit=true;
		}
		WiGame.startUI();
	}
	
	public static void subRank(String id,int score){
		if(!s_bInit){
			initWiGame();
			s_bInit=true;
		}
		WiGame.submitScore(id, score, null, false);
	}
	
	public static void openRank(String id){
		if(!s_bInit){
			initWiGame();
			s_bInit=true;
		}
		WiGame.openLeaderboard(id);
	}
	
	public static void openALlRank(){
		if(!s_bInit){
			initWiGame();
			s_bInit=true;
		}
		WiGame.openLeaderboards();
	}
}
