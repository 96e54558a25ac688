package com.ixmeria.android.lcdui;

import android.view.ViewGroup;

import com.ixmeria.android.ninjaHD.MIDlet;
import com.ixmeria.android.ninjaHD.MidletBridge;

public class Display
{
	private final MidletBridge _bridge;

	private Display(MidletBridge bridge)
	{
		_bridge = bridge;
	}

	public static Display getDisplay(MIDlet midlet)
	{
		return new Display(midlet._getMidletBridge());
	}

	/**
	 * Shows the canvas as the activity's content, in place of the one shown before; views added
	 * over it (the ad banner) stay.
	 */
	public void setCurrent(Canvas canvas)
	{
		ViewGroup content = (ViewGroup) _bridge.findViewById(android.R.id.content);
		for (int i = content.getChildCount() - 1; i >= 0; i--)
		{
			if (content.getChildAt(i) instanceof Canvas)
			{
				content.removeViewAt(i);
			}
		}
		content.addView(canvas, 0);
		canvas.requestFocus();
	}
}
