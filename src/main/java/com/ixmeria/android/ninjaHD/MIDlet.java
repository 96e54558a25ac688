/*
 * Base class for the game, mirroring a MIDlet's lifecycle and passing platform work to a
 * MidletBridge that is set after construction. The most recently constructed instance becomes the
 * static midletInstance. Several lifecycle and property methods are empty stubs.
 */
package com.ixmeria.android.ninjaHD;

import com.ixmeria.android.io.ConnectionNotFoundException;

import java.util.HashMap;

public abstract class MIDlet
{
	public static MIDlet midletInstance;
	
	private final HashMap<String, String> appProperties;
	
	private boolean isAppPropertiesLoaded;
	
	/**
	 * Null until _setMidletBridge runs, so notifyDestroyed, platformRequest and the media classes
	 * need it set first.
	 */
	private MidletBridge _bridge;
	
	public static final String TAG = "Polish";

	protected MIDlet()
	{
		midletInstance = this;
		
		this.appProperties = new HashMap<String, String>();

	}
	
	protected void setSystemProperty(String key,String value)
	{
		
	}

	public final void notifyDestroyed()
	{
		_bridge.notifyDestroyed();
	}
	
	public final void notifyPaused()
	{
		
	}

	public final String getAppProperty(String key)
	{
		// Returns null for any key that is not in the map.
		return this.appProperties.get(key);
	}

	public final void resumeRequest()
	{
	}

	public final boolean platformRequest(String url) throws ConnectionNotFoundException
	{
		return _bridge.platformRequest(url);
	}

	public final int checkPermission(String permission)
	{
		return -1;
	}

	protected abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;

	protected abstract void pauseApp();

	protected abstract void startApp() throws MIDletStateChangeException;

	public MidletBridge _getMidletBridge()
	{
		return _bridge;
	}
	
	public void _setMidletBridge(MidletBridge _bridge)
	{
		this._bridge = _bridge;
	}
}
