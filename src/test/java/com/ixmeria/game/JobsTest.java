/*
 * Drives the whole app end to end through Device, which these tests use to tap, press keys, run
 * frames and read logged events, then checks the game's static state in cGame and the saved
 * record. Most tests begin with start, which seeds the shared random source so ninjas come the
 * same way on each run, and many go on through play into a level. cut and failToLevelEnd move a
 * level forward, cut by reading the live ninja list and failToLevelEnd by forcing the clock. The
 * game keeps its state in static fields, so each test sets what it needs itself, and end closes
 * the app after every test.
 */
package com.ixmeria.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.ixmeria.android.media.Player;
import com.ixmeria.android.rms.RecordStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

/**
 * One test a job of the game, played through MidletBridge as the start command plays it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest
{
	/**
	 * The running app for the current test, set by start or by the test itself and closed in end.
	 */
	private Device device;

	/** Starts the app, answers the opening's sound prompt and waits for the main menu. */
	private void start(boolean sound) throws Exception
	{
		// Seeding the game's shared random source first makes the ninja spawns repeat, so the
		// frame-limited loops in cut and the endless test reach the same outcome each run.
		cUtil.s_math_nRand = new Random(7);
		device = new Device(null);
		device.frames(15);
		// After 15 frames the opening must be the top activity, because the next tap answers its
		// sound prompt: x 200 answers yes, x 600 answers no.
		assertTrue(device.top() instanceof cCMGameOpening);
		device.tap(sound ? 200 : 600, 440);
		device.waitFor(11, 200);
		device.frames(6);
		// Reading the events here takes what start logged out of the way of the checks a test
		// makes later.
		device.events();
	}

	/** From the main menu: START, then the mode button at (x, y). */
	private void play(int x, int y) throws Exception
	{
		// START on the main menu, then state 16, the mode menu, is awaited before the mode button
		// is tapped; play returns once state 20, the running level, comes.
		device.tap(672, 194);
		device.waitFor(16, 20);
		device.frames(6);
		device.tap(x, y);
		device.waitFor(20, 20);
	}

	/** Waits for a ninja or scroll of this kind on screen and slashes where it will be. */
	private cNinja cut(Predicate<cNinja> kind) throws Exception
	{
		// Gives up after 3000 frames. Each frame every ninja is judged at its place one step
		// ahead, position plus velocity, so the slash lands where it will be.
		for (int i = 0; i < 3000; i++)
		{
			for (cNinja n : cNinja.s_ninjas)
			{
				int x = n.m_nNinjaX + n.m_nNinjaVX, y = n.m_nNinjaY + n.m_nNinjaVY;
				// Only an active ninja not yet hit, of the wanted kind and aimed inside x 60..740
				// and y 60..380, is slashed; one at (100, 390) with vy -20 aims at (100, 370) and
				// is cut.
				if (n.m_bNinjaInActive && !n.m_bNinjaBeAttacked && kind.test(n) && x > 60 && x < 740 && y > 60 && y < 380)
				{
					device.slash(x, y);
					return n;
				}
			}
			device.frame();
		}
		throw new AssertionError("nothing of that kind came");
	}

	/**
	 * Unlike cut, this checks the current position, only vertically, for an active ninja of type
	 * 6.
	 */
	private static boolean babyOnScreen()
	{
		for (cNinja n : cNinja.s_ninjas)
		{
			if (n.m_bNinjaInActive && n.m_nNinjaType == 6 && n.m_nNinjaY > 60 && n.m_nNinjaY < 380)
			{
				return true;
			}
		}
		return false;
	}

	/** Lets the time run out, gives up at the revive offer and waits for the level end menu. */
	private void failToLevelEnd() throws Exception
	{
		// With the clock at 1 it runs out almost at once; state 22 is the revive offer, the tap at
		// (520, 300) declines it, and state 18 is the level end menu, given 14 frames to finish
		// opening.
		cGame.s_nTime = 1;
		device.waitFor(22, 40);
		device.tap(520, 300);
		device.waitFor(18, 60);
		device.frames(14);
	}

	private static boolean playing(int sound) throws Exception
	{
		// The MediaPlayer inside a sound's Player is private, so it is read by reflection; these
		// tests use sound 0 on the menus and 1 in a level.
		Field player = Player.class.getDeclaredField("_mediaPlayer");
		player.setAccessible(true);
		return ((MediaPlayer) player.get(cGame.s_gameSounds[sound].m_music)).isPlaying();
	}

	private static byte[] savedRecord() throws Exception
	{
		// Reads record 1 from the record store itself, so checks see what was written to storage
		// rather than the in-memory copy.
		byte[] record = new byte[cGame.RECORD_SIZE];
		RecordStore.openRecordStore("/ninja.sav", false).getRecord(1, record, 0);
		return record;
	}

	private String dialogTitle()
	{
		// String.valueOf turns a null title into the text "null" instead of throwing.
		return String.valueOf(shadowOf(device.dialog()).getTitle());
	}

	@After
	public void end() throws Exception
	{
		// Passing null is the same call Play makes when no play.data directory is given.
		device.end(null);
	}

	@Test
	public void startGoesThroughTheOpeningAndIntroToTheMainMenu() throws Exception
	{
		start(true);
		assertEquals(11, cGame.s_nGameState);
		assertTrue(cGame.s_bMusicOn);
		assertTrue(cGame.s_bSoundOn);
		assertTrue(playing(0));
	}

	@Test
	public void leavingDuringTheSoundPromptAnswersNoAndGoesOn() throws Exception
	{
		// No start here: the sound prompt is left by pausing and resuming the app instead of by a
		// tap, and the game goes on with sound off.
		device = new Device(null);
		device.frames(15);
		device.pause();
		device.resume();
		device.waitFor(11, 200);
		assertEquals(11, cGame.s_nGameState);
		assertFalse(cGame.s_bSoundOn);
	}

	@Test
	public void mainMenuTogglesAndExitsThroughTheConfirmDialog() throws Exception
	{
		start(true);
		// The bottom row at y 425 holds music at x 85, sound at 165, vibration at 245 and exit at
		// 745.
		device.tap(85, 425);
		assertFalse(cGame.s_bMusicOn);
		assertFalse(playing(0));
		device.tap(165, 425);
		assertFalse(cGame.s_bSoundOn);
		// Key 4 is Android's back key; it opens the exit confirmation, and answering no keeps the
		// main menu.
		device.key(4);
		assertEquals("确定退出游戏吗?", dialogTitle());
		device.click("否");
		assertNull(device.dialog());
		assertEquals(11, cGame.s_nGameState);
		device.tap(745, 425);
		device.click("是");
		// Confirming exit leads to state 92, and one more tap to 100, which sends a VIEW intent
		// before the activity finishes.
		assertEquals(92, cGame.s_nGameState);
		device.tap(200, 300);
		assertEquals(100, cGame.s_nGameState);
		assertTrue(device.events().contains("intent android.intent.action.VIEW http://game.10086.cn/a"));
		// The sleep and one frame give the finish time to take effect before isFinishing is
		// checked.
		Thread.sleep(200);
		device.frame();
		assertTrue(device.top().isFinishing());
	}

	@Test
	public void timeModeScoresACutNinja() throws Exception
	{
		start(true);
		play(298, 207);
		assertEquals(20, cGame.s_nGameState);
		assertEquals(60, cGame.s_nScoreAim);
		// Plain ninjas here are types below 6 that are not scrolls; scrolls are told apart by
		// m_bIsItem, not by type.
		cut(n -> n.m_nNinjaType < 6 && !n.m_bIsItem);
		assertEquals(1, cGame.s_nKillNum);
		assertTrue(cGame.s_nScore >= 1);
	}

	@Test
	public void endlessModeLosesLivesToMissedNinjasAndEndsOnTheBaby() throws Exception
	{
		start(true);
		play(667, 207);
		assertEquals(3, cGame.s_nLife);
		// Up to 3000 frames for a missed ninja to cost one life.
		for (int i = 0; i < 3000 && cGame.s_nLife == 3; i++)
		{
			device.frame();
		}
		assertEquals(2, cGame.s_nLife);
		// With one revive item in stock, the button at (70, 410) gives the lost life back and uses
		// the item.
		cGame.s_nShopItemNumEndless = 1;
		device.tap(70, 410);
		assertEquals(3, cGame.s_nLife);
		assertEquals(0, cGame.s_nShopItemNumEndless);
		device.events();
		for (int i = 0; i < 3000 && !babyOnScreen(); i++)
		{
			// Missed ninjas would end the run before a baby comes.
			cGame.s_nLife = 3;
			device.frame();
		}
		// Cutting the type-6 ninja ends the run: lives drop to 0, state 22 follows within two
		// frames and a 300 ms vibration is logged.
		cut(n -> n.m_nNinjaType == 6);
		device.frames(2);
		assertEquals(0, cGame.s_nLife);
		assertEquals(22, cGame.s_nGameState);
		assertTrue(device.events().contains("vibration 300 ms"));
	}

	@Test
	public void itemModeScrollStartsItsPower() throws Exception
	{
		start(true);
		play(482, 302);
		// Item mode starts with 60 seconds; a cut scroll's type indexes s_nItemmodeTime, so its
		// power's timer is set by the next frame.
		assertEquals(60, cGame.s_nTime);
		cNinja scroll = cut(n -> n.m_bIsItem);
		device.frame();
		assertTrue(cGame.s_nItemmodeTime[scroll.m_nNinjaType] > 0);
		assertEquals(1, cGame.s_nItemmodeNum);
	}

	@Test
	public void pauseContinuesRestartsAndLeavesForTheMainMenu() throws Exception
	{
		start(true);
		play(298, 207);
		// 60 frames take the clock below its start of 40 before back pauses into state 17.
		device.frames(60);
		device.key(4);
		assertEquals(17, cGame.s_nGameState);
		device.frames(14);
		// Pause menu rows at x 400: y 125 continues with the clock as it was, y 205 restarts at
		// 40, y 285 goes to the main menu.
		device.tap(400, 125);
		device.waitFor(20, 30);
		assertEquals(20, cGame.s_nGameState);
		assertTrue(cGame.s_nTime < 40);
		// The pause button at (760, 440) opens the same menu.
		device.tap(760, 440);
		assertEquals(17, cGame.s_nGameState);
		device.frames(14);
		device.tap(400, 205);
		device.waitFor(20, 30);
		assertEquals(40, cGame.s_nTime);
		// Key 82, Android's menu key, pauses as well.
		device.key(82);
		device.frames(14);
		device.tap(400, 285);
		device.waitFor(11, 30);
		assertEquals(11, cGame.s_nGameState);
	}

	@Test
	public void failingOffersARevivalThenBanksGoldAndRecordsTheScore() throws Exception
	{
		start(true);
		play(298, 207);
		// One revive item and 25 points are set before the clock runs out; reviving at (285, 255)
		// puts 20 seconds back and uses the item.
		cGame.s_nShopItemNumTime = 1;
		cGame.s_nScore = 25;
		cGame.s_nTime = 1;
		device.waitFor(22, 40);
		assertEquals(22, cGame.s_nGameState);
		device.tap(285, 255);
		assertEquals(20, cGame.s_nGameState);
		assertEquals(20, cGame.s_nTime);
		assertEquals(0, cGame.s_nShopItemNumTime);
		cGame.s_nTime = 1;
		// This time nothing is tapped, and the run goes through state 21 to the level end menu.
		device.waitFor(21, 40);
		device.waitFor(18, 60);
		List<String> events = device.events();
		// The 25 points become 25 gold, shown in a toast and submitted to the time leaderboard;
		// the record holds 25 as money, at offset 4 and as the top time-heroes score.
		assertTrue(events.contains("toast \"获得25金币！\""));
		assertTrue(events.contains("log WiGame: submitScore YOUR_LEADERBOARD_ID_TIME 25 null false"));
		assertEquals(25, cGame.s_money);
		byte[] record = savedRecord();
		assertEquals(25, cUtil.array_getInt(record, cGame.RECORD_SHOP_MONEY_INT));
		assertEquals(25, cUtil.array_getInt(record, 4));
		assertEquals(25, cUtil.array_getInt(record, cGame.RECORD_TIME_HEROS_SCORE_INTARRAY));
	}

	@Test
	public void levelEndTakesTheNameThenRetriesOrChangesTheMap() throws Exception
	{
		start(true);
		play(298, 207);
		failToLevelEnd();
		// Tapping (500, 260) opens name input; confirming stores the name in the first 20-byte
		// slot of the time heroes table.
		device.tap(500, 260);
		device.type("Ann");
		device.click("确定");
		assertEquals(18, cGame.s_nGameState);
		byte[] name = new byte[20];
		System.arraycopy(savedRecord(), cGame.RECORD_TIME_HEROS_NAME_BYTEARRAY, name, 0, 20);
		assertEquals("Ann", cUtil.array_byteArray2ToStringUTF8(name, 20));
		// (216, 443) opens options on its first tab; back, then (400, 315), starts a new level
		// with a fresh 40-second clock.
		device.tap(216, 443);
		assertEquals(12, cGame.s_nGameState);
		assertEquals(0, cGame.s_nMenuOptionType);
		device.key(4);
		device.frames(14);
		device.tap(400, 315);
		device.waitFor(20, 40);
		assertEquals(20, cGame.s_nGameState);
		assertEquals(40, cGame.s_nTime);
	}

	@Test
	public void optionsUnlockAMapForTwoHundredGoldAndKeepTheChoice() throws Exception
	{
		start(true);
		// Options from the main menu with 500 gold: the map at (450, 163) is locked, so (210, 350)
		// asks to unlock it, and confirming takes 200 gold, marks map 1 bought and selects it.
		device.tap(556, 318);
		device.waitFor(12, 10);
		cGame.s_money = 500;
		device.tap(450, 163);
		device.tap(210, 350);
		assertEquals("解锁物品", dialogTitle());
		device.click("确定");
		assertEquals(300, cGame.s_money);
		assertEquals(1, cGame.s_nOptionMapLock[1]);
		assertEquals(1, cGame.s_nLevelMap);
		// Choosing map 0 is saved at once: record byte 24 holds the chosen map and the map byte
		// for map 1 stays bought.
		device.tap(250, 163);
		assertEquals(0, cGame.s_nLevelMap);
		byte[] record = savedRecord();
		assertEquals(0, record[24]);
		assertEquals(1, record[cGame.RECORD_OPTION_MAP_BYTEARRAY + 1]);
		assertEquals(300, cUtil.array_getInt(record, cGame.RECORD_SHOP_MONEY_INT));
		// (70, 210) switches to the second options tab.
		device.tap(70, 210);
		assertEquals(1, cGame.s_nMenuOptionType);
		device.key(4);
		assertEquals(11, cGame.s_nGameState);
		device.frames(6);
		device.tap(556, 318);
		device.waitFor(12, 10);
		assertEquals(12, cGame.s_nGameState);
		// The back button's countdown frames run whole.
		int frames = cPaint.s_nFrameCount;
		// One tap runs the back button's two countdown frames; the next frame reaches the main
		// menu.
		device.tap(720, 400);
		assertEquals(frames + 2, cPaint.s_nFrameCount);
		device.frame();
		assertEquals(11, cGame.s_nGameState);
	}

	@Test
	public void shopSellsFiveItemsForTwoHundredGoldUpToTen() throws Exception
	{
		start(true);
		// In the shop with no gold, buying at (240, 210) ends in the not-enough-money dialog.
		device.tap(276, 194);
		device.waitFor(14, 10);
		device.tap(240, 210);
		device.frame();
		device.click("确定");
		assertEquals("兄弟，钱不够了！", dialogTitle());
		device.click("确定");
		cGame.s_money = 1000;
		// Each buy adds 5 for 200 gold, so two buys from 0 reach the cap of 10 and leave 600 of
		// 1000; a third shows the limit dialog.
		for (int i = 0; i < 2; i++)
		{
			device.tap(240, 210);
			device.frame();
			device.click("确定");
		}
		assertEquals(10, cGame.s_nShopItemNumEndless);
		assertEquals(600, cGame.s_money);
		device.tap(240, 210);
		device.frame();
		assertEquals("道具数量已达上限", dialogTitle());
	}

	@Test
	public void helpOpensAndGoesBack() throws Exception
	{
		start(true);
		// Help is state 13; its back button at (745, 425) returns to the main menu after one
		// frame.
		device.tap(457, 194);
		device.waitFor(13, 10);
		assertEquals(13, cGame.s_nGameState);
		device.tap(745, 425);
		device.frame();
		assertEquals(11, cGame.s_nGameState);
	}

	@Test
	public void rankingOpensAllLeaderboards() throws Exception
	{
		start(true);
		// The ranking button at (360, 318) opens the leaderboards, and after a restart the same
		// tap logs the leaderboard service being initialised.
		device.tap(360, 318);
		device.frames(6);
		assertTrue(device.events().contains("log WiGame: openLeaderboards"));
		device.end(null);
		start(true);
		device.tap(360, 318);
		device.frames(6);
		assertTrue(device.events().contains("log WiGame: init YOUR_APP_KEY"));
	}

	@Test
	public void adBannerShowsOnTheModeMenuAndHidesOnTheMainMenu() throws Exception
	{
		start(true);
		device.tap(672, 194);
		device.waitFor(16, 20);
		// The banner shows on the mode menu and is hidden again once back returns to the main
		// menu.
		assertTrue(cAirAd.getInstance().adView.isShown());
		device.frames(6);
		device.key(4);
		assertEquals(11, cGame.s_nGameState);
		assertFalse(cAirAd.getInstance().adView.isShown());
	}

	@Test
	public void progressIsLoadedAgainAfterARestart() throws Exception
	{
		start(true);
		cGame.s_money = 1000;
		device.tap(276, 194);
		device.waitFor(14, 10);
		// Buying at (420, 210) for 200 gold gives 5 time-mode items and leaves 800; both values
		// survive end and a fresh start.
		device.tap(420, 210);
		device.frame();
		device.click("确定");
		device.end(null);
		start(true);
		assertEquals(5, cGame.s_nShopItemNumTime);
		assertEquals(800, cGame.s_money);
	}

	@Test
	public void leavingALevelInterruptsTheMusicAndComingBackPausesTheLevel() throws Exception
	{
		start(true);
		play(298, 207);
		// Level music 1 plays; pausing the app stops it, and resuming plays it again with the
		// level held in state 17.
		assertTrue(playing(1));
		device.pause();
		assertFalse(playing(1));
		device.resume();
		device.frame();
		assertEquals(17, cGame.s_nGameState);
		assertTrue(playing(1));
	}

	@Test
	public void soundPromptNoTurnsSoundOffAndVibrationFollowsItsToggle() throws Exception
	{
		// Answering no leaves music and sound off; the vibration toggle first turns vibration off,
		// then on, and only turning it on vibrates for 300 ms.
		start(false);
		assertFalse(cGame.s_bMusicOn);
		assertFalse(cGame.s_bSoundOn);
		assertFalse(playing(0));
		device.tap(245, 425);
		assertFalse(cGame.s_bViborOn);
		assertFalse(device.events().contains("vibration 300 ms"));
		device.tap(245, 425);
		assertTrue(cGame.s_bViborOn);
		assertTrue(device.events().contains("vibration 300 ms"));
	}
}
