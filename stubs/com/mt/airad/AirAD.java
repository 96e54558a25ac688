/*
 * Stand-in for the AirAD banner SDK, which can't be had here: a fixed 320x50 dp banner in one
 * flat colour, so that a screen shows where the game puts its ad. It loads nothing.
 */
package com.mt.airad;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AirAD extends View
{
	public AirAD(Context context)
	{
		super(context);
		setBackgroundColor(0xffe0a020);
	}

	public static void setGlobalParameter(String appId, boolean testMode)
	{
		Log.i("AirAD", "setGlobalParameter " + appId + " " + testMode);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}
}
