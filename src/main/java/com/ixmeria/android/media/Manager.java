/*
 * Creates a Player for a raw resource through the midlet's bridge context.
 */
package com.ixmeria.android.media;

import com.ixmeria.android.ninjaHD.MIDlet;

public class Manager
{
	
	public static Player createPlayer(MIDlet midlet,int resID ) 
	{
		return new Player(midlet,resID);
    }
}
