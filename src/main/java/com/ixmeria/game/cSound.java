/*
 * Wraps music and sound effects. loadSound builds a cSound that holds either a Player for music or
 * a SoundPlayer with an effect id. The static play, stop, interrupt and resume helpers dispatch on
 * ismusic and ignore null sounds. Playback follows the cGame music, sound and vibration flags, and
 * player exceptions are swallowed so audio failures do not stop the game.
 */
package com.ixmeria.game;

import com.ixmeria.android.media.Player;
import com.ixmeria.android.media.SoundPlayer;
import com.ixmeria.android.media.Vibor;

public class cSound implements DEF_SYS,DEF_POS,DEF_DESIGN {
	
	/**
	 * Hands out effect ids; each effect load takes the current value and increments it, so ids are
	 * distinct within a run.
	 */
	public static int m_soundNum;
	
	public boolean ismusic;
	public SoundPlayer m_sound;
	public Player m_music;
	public int m_soundID;
	public int m_nResumeLoopNum;
	
	public static cSound loadSound(String filename,boolean ismusic){
		
		cSound sound;
		sound = new cSound();
		if(ismusic){
			sound.m_music = new Player(cMidlet.s_midlet,filename);
			sound.ismusic = true;
		}	
		else{
			sound.m_sound = new SoundPlayer(cMidlet.s_midlet);
			sound.m_sound.load(filename, m_soundNum);
			sound.m_soundID = m_soundNum;
			m_soundNum++;
			sound.ismusic = false;
		}
		
		return sound;
	}
	
	public static void playSound(cSound sound, int loopnum){
		
		if(sound != null){
			if(sound.ismusic){
				if(cGame.s_bMusicOn && sound.m_music != null){
					try {
						sound.m_music.setLoopCount(loopnum);
						sound.m_music.start();
					} catch (Exception e) {
						
					}
				}
			}
			else{
				if(cGame.s_bSoundOn && sound.m_sound != null)
					sound.m_sound.play(sound.m_soundID, loopnum);
			}
		}
	}
	
	/**
	 * Music is paused rather than stopped, so resumeSound can continue it.
	 */
	public static void stopSound(cSound sound){
		
		if(sound != null){
			if(sound.ismusic){
				if(sound.m_music != null){
					try {
						sound.m_music.pause();
					} catch (Exception e) {
					}
				}
			}
			else if(sound.m_sound != null){
				try {
					sound.m_sound.stop();
				} catch (Exception e) {
				}
			}
		}
	}
	
	public static void interruptSound(cSound sound){
		
		if(sound != null && sound.ismusic){
			if(sound.m_music != null){
				try {
					sound.m_music.interrupt();
				} catch (Exception e) {
				}
			}
		}
	}
	
	/**
	 * Applies m_nResumeLoopNum as the loop count before resuming and, unlike interruptSound,
	 * respects the music setting.
	 */
	public static void resumeSound(cSound sound){
		
		if(sound != null && sound.ismusic){
			if(cGame.s_bMusicOn && sound.m_music != null){
				try {
					sound.m_music.setLoopCount(sound.m_nResumeLoopNum);
					sound.m_music.resume();
				} catch (Exception e) {
				}
			}
		}
	}
	
	public static void playVibor(){
		if(cGame.s_bViborOn){
			Vibor.vibor(cMidlet.s_midlet);
		}
	}
}
