/*
 * Plays short sound effects through a SoundPool, mapping sound IDs chosen by the caller to the
 * pool's own IDs. A sound loads from a raw resource or an asset path under a chosen ID. play looks
 * that ID up and plays it at the current music stream volume ratio. Loading the same ID again
 * replaces its mapping.
 */
package com.ixmeria.android.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ixmeria.android.ninjaHD.MIDlet;
import com.ixmeria.android.ninjaHD.MidletBridge;

import java.io.IOException;
import java.util.HashMap;

public class SoundPlayer
{
	private SoundPool soundPool;

	/**
	 * Keys are the caller's sound IDs, and values are the IDs that SoundPool returned from load.
	 */
	private HashMap<Integer, Integer> soundPoolMap;

	MidletBridge context;
	
	int streamVolume;
	public SoundPlayer(MIDlet midlet) 
	{

		// Up to 100 streams can play at once on the music stream.
		soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);

		soundPoolMap = new HashMap<Integer, Integer>();

		context = midlet._getMidletBridge();
		AudioManager mgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);

	}
		
	public void load(int raw,int soundID) 
	{
		Integer soundid = soundPool.load(context,raw, soundID);
		soundPoolMap.put(Integer.valueOf(soundID), soundid);
	}
	
	public void load(String resID , int soundID)
	{
		// A leading slash is dropped, since asset paths are relative.
		if(resID.startsWith("/"))
		{
			resID = resID.substring(1);
		}
		try
		{
			AssetFileDescriptor afd = MidletBridge.s_asset.openFd(resID);
			// The second argument is the load priority.
			int id = soundPool.load(afd, 1);
			afd.close();
			soundPoolMap.put(Integer.valueOf(soundID), id);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
		
	public void play(int sound, int loop)
	{
		// Volume is read on each play, so changes made after construction take effect. A sound
		// that did not load has no entry and is not played.
		AudioManager mgr= (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC) / (float)mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		Integer soundid = soundPoolMap.get(Integer.valueOf(sound));
		if(soundid != null)
		{
			// Uses priority 1, the loop count as given, and the normal playback rate of 1.
			soundPool.play(soundid,streamVolumeCurrent , 
					streamVolumeCurrent, 1, loop, 1f);
		}
	}

	public void stop() {}

}
