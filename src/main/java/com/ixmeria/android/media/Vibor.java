/*
 * Vibrates the device for 300 milliseconds, fetching the vibrator service once and keeping it in a
 * static field for later calls.
 */
package com.ixmeria.android.media;

import android.app.Service;
import android.os.Vibrator;

import com.ixmeria.android.ninjaHD.MIDlet;

public class Vibor
{
	
	public static Vibrator vibrator;
	
	public static void vibor(MIDlet midlet)
	{
		if(vibrator == null)
		{
			vibrator = (Vibrator) midlet._getMidletBridge().getApplication().getSystemService(Service.VIBRATOR_SERVICE);
		}
		vibrator.vibrate(300);
	}
}
