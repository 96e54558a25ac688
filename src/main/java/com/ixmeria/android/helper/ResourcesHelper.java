package com.ixmeria.android.helper;

import com.ixmeria.android.ninjaHD.MidletBridge;

import java.io.IOException;
import java.io.InputStream;

public class ResourcesHelper
{
	/**
	 * Opens a file of the app's assets; the leading '/' of a MIDP resource name is dropped.
	 * Returns null when there is no such asset.
	 */
	public static InputStream getResourceAsStream(String name)
	{
		try
		{
			return MidletBridge.s_asset.open(name.startsWith("/") ? name.substring(1) : name);
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
