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

	private HashMap<Integer, Integer> soundPoolMap;

	MidletBridge context;
	
	int streamVolume;
	public SoundPlayer(MIDlet midlet) 
	{

		// Up to 100 sounds may play at once on the music stream.
		soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);

		soundPoolMap = new HashMap<Integer, Integer>();

		context = midlet._getMidletBridge();
		AudioManager mgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);

	}
		
	public void load(int raw,int soundID) 
	{
		// A repeated soundID replaces the earlier pool entry in the map.
		Integer soundid = soundPool.load(context,raw, soundID);
		soundPoolMap.put(Integer.valueOf(soundID), soundid);
	}
	
	public void load(String resID , int soundID)
	{
		// A slash anywhere in the name drops the first character, since asset paths are relative.
		if(resID.indexOf("/") >= 0)
		{
			resID = resID.substring(1);
		}
		// If the asset cannot be opened, no mapping is added for soundID.
		try
		{
			AssetFileDescriptor afd = MidletBridge.s_asset.openFd(resID);
			int id = soundPool.load(afd, 1);
			soundPoolMap.put(Integer.valueOf(soundID), id);
		}
		catch (IOException e){}
	}
		
	public void play(int sound, int loop)
	{
		// Volume is read on each play, so changes made after construction take effect.
		AudioManager mgr= (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		int streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		soundPool.play(soundPoolMap.get(Integer.valueOf(sound)),streamVolumeCurrent , 
				streamVolumeCurrent, 1, loop, 1f);
	}

	public void stop() {}

}
