package com.ixmeria.android.ninjaHD;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixmeria.android.io.ConnectionNotFoundException;
import com.ixmeria.game.cMidlet;

/**
 * The launcher activity: it creates the game's MIDlet and drives its life, and is the Context
 * that the game's screens, dialogs and sounds use.
 */
public class MidletBridge extends Activity
{
	public static MidletBridge instance;
	public static AssetManager s_asset;

	/** Scale from the game's design screen to the real view, set by SetScreenAdaptive. */
	public static float s_scaleX = 1, s_scaleY = 1;

	private MIDlet _midlet;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		s_asset = getAssets();
		_midlet = new cMidlet();
		_midlet._setMidletBridge(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		try
		{
			_midlet.startApp();
		}
		catch (MIDletStateChangeException e)
		{
			finish();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		_midlet.pauseApp();
	}

	/**
	 * Called from the game's own thread when it ends.
	 */
	public void notifyDestroyed()
	{
		runOnUiThread(new Runnable() {
			public void run()
			{
				finish();
			}
		});
	}

	public boolean platformRequest(String url) throws ConnectionNotFoundException
	{
		try
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		catch (ActivityNotFoundException e)
		{
			throw new ConnectionNotFoundException(url);
		}
		return false;
	}

	/**
	 * The game draws on a width x height design screen; the scale maps it onto the real view.
	 */
	public static void SetScreenAdaptive(float width, float height)
	{
		View content = instance.findViewById(android.R.id.content);
		if (content.getWidth() > 0 && content.getHeight() > 0)
		{
			s_scaleX = content.getWidth() / width;
			s_scaleY = content.getHeight() / height;
		}
	}
}
