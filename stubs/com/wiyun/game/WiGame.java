/*
 * Stand-in for the WiGame online leaderboard SDK, which can't be had here. It only logs each
 * call with its arguments under the tag "WiGame"; nothing goes over the network.
 */
package com.wiyun.game;

import android.content.Context;
import android.util.Log;

public class WiGame
{
	private static final String TAG = "WiGame";

	public static void init(Context context, String appKey, String secretKey)
	{
		Log.i(TAG, "init " + appKey);
	}

	public static void destroy(Context context)
	{
		Log.i(TAG, "destroy");
	}

	public static void startUI()
	{
		Log.i(TAG, "startUI");
	}

	public static void submitScore(String leaderboardId, int score, Object extra, boolean silent)
	{
		Log.i(TAG, "submitScore " + leaderboardId + " " + score + " " + extra + " " + silent);
	}

	public static void openLeaderboard(String leaderboardId)
	{
		Log.i(TAG, "openLeaderboard " + leaderboardId);
	}

	public static void openLeaderboards()
	{
		Log.i(TAG, "openLeaderboards");
	}
}
