package com.ixmeria.android.io;

import java.io.IOException;

/**
 * Thrown when no application can open the requested address.
 */
public class ConnectionNotFoundException extends IOException
{
	public ConnectionNotFoundException(String url)
	{
		super(url);
	}
}
