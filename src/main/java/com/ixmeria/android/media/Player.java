/*
 * Wraps one Android MediaPlayer, loaded either from a raw resource or from an asset path. The
 * asset constructor prepares the player and sets its volume to the current music stream volume
 * ratio. stop prepares the player again so that start can follow. interrupt and resume work as a
 * pair through a flag, so resume restarts only playback that interrupt paused.
 */
package com.ixmeria.android.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.ixmeria.android.ninjaHD.MIDlet;
import com.ixmeria.android.ninjaHD.MidletBridge;

import java.io.IOException;

public class Player
{
	private MediaPlayer _mediaPlayer;
	
	/**
	 * Set only by interrupt, so resume ignores playback that was stopped by pause.
	 */
	private boolean _interrupt;
	
	public Player(MIDlet midlet, int resID)
	{
		// MediaPlayer.create returns a player that is already prepared, so start needs no prepare
		// call.
		_mediaPlayer = MediaPlayer.create(midlet._getMidletBridge(),resID);
	}
	
	public Player(MIDlet midlet,String resID)
	{
		_mediaPlayer = new MediaPlayer();
		try
		{
			AssetFileDescriptor afd = MidletBridge.s_asset.openFd(resID);
			_mediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
			afd.close();
			_mediaPlayer.prepare();
			AudioManager audio = (AudioManager)midlet._getMidletBridge().getSystemService(Context.AUDIO_SERVICE);
			// For example, a stream volume of 6 out of a maximum of 15 gives 0.4 for both
			// channels.
			float m = audio.getStreamVolume(AudioManager.STREAM_MUSIC) / (float)audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			_mediaPlayer.setVolume(m, m);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public void realize() {}
	
	public void setLoopCount(int count)
	{
		// Only a count of 0 loops, and any other count plays once.
		_mediaPlayer.setLooping(count == 0);
	}
	
	public void start() {
		if (!_mediaPlayer.isPlaying()) {
			_mediaPlayer.start();
		}
	}

	public void release() {
		_mediaPlayer.release();
	}
	
	public void stop()
	{
		// A stopped player must be prepared again before the next start.
		_mediaPlayer.stop();
		try
		{
			_mediaPlayer.prepare();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void prefetch() {}

	public void pause()
	{
		if(_mediaPlayer.isPlaying())
		{
			_mediaPlayer.pause();
		}
	}
	
	public void interrupt()
	{
		if(_mediaPlayer.isPlaying())
		{
			_mediaPlayer.pause();
			_interrupt = true;
		}
	}
	
	public void resume()
	{
		if(!_mediaPlayer.isPlaying() && _interrupt)
		{
			_mediaPlayer.start();
			_interrupt = false;
		}
	}
	
	public void deallocate() {
		
	}

	public void close() {
		
	}

}
