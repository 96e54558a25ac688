/*
 * Shows and hides a banner ad over the game's activity through one shared instance. The first
 * showAD adds a full-screen layout holding the ad view to the activity's content. Later calls only
 * make that layout visible again, and hideAD marks it GONE, so the view is built once and reused.
 */
package com.ixmeria.game;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixmeria.android.ninjaHD.MidletBridge;
import com.mt.airad.AirAD;

public class cAirAd {

	static cAirAd _instance;
	public RelativeLayout adlayout;
	public AirAD adView;
	public static cAirAd getInstance()
	{
		if (_instance == null)
		{
			_instance = new cAirAd();
		}
		return _instance;
	}
	
	static
	{
		AirAD.setGlobalParameter("YOUR_AIRAD_APP_ID", false);
	}

	
	public void initAD(int key)
	{
	}
	
	public void showAD(int pos)
	{
		if (adlayout == null)
		{
			adlayout = new RelativeLayout(MidletBridge.instance);
			android.widget.LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			MidletBridge.instance.addContentView(adlayout, lp);
			
			adView = new AirAD(MidletBridge.instance);
			LinearLayout.LayoutParams adLp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			adlayout.addView(adView, adLp);
		}else
		{
			adlayout.setVisibility(View.VISIBLE);
		}
		
		
		// pos picks the layout gravity: 0 right, 2 top, 4 bottom centered, and any other value
		// bottom.
		if (pos == 0)
		{
			adlayout.setGravity(Gravity.RIGHT);
		}else if (pos == 2)
		{
			adlayout.setGravity(Gravity.TOP);
		}else if(pos == 4)
		{
			adlayout.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
		}else
		{
			adlayout.setGravity(Gravity.BOTTOM);
		}
	}
	
	public void hideAD()
	{
		if (adlayout != null)
		{
			adlayout.setVisibility(View.GONE);
		}
	}
	
	
}
