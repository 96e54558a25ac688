/*
 * Checks the game's rules beneath the UI by calling cGame, cNinja, cPointerLight and cString
 * directly on their static state. setUp builds the MidletBridge activity, then zeroes the
 * in-memory save record and the endless heroes table, since static fields outlive a test. Each
 * test sets just the fields a rule reads, calls it and checks the fields or stored record it
 * writes.
 */
package com.ixmeria.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixmeria.android.lcdui.Font;
import com.ixmeria.android.ninjaHD.MidletBridge;
import com.ixmeria.android.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * The rules that the jobs rest on: the save record, the heroes table, item stock, paying,
 * cutting, the ninja list and text pages.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	@Before
	public void setUp()
	{
		Robolectric.buildActivity(MidletBridge.class).create();
		// The activity comes first, then the record and table are cleared, so no earlier test's
		// save or heroes leak in.
		Arrays.fill(cGame.s_recordData, (byte) 0);
		for (int i = 0; i < 5; i++)
		{
			// Fresh 20-byte names and zero scores in all five rows give addHeros an empty table.
			cGame.s_nEndlessHerosName[i] = new byte[20];
			cGame.s_nEndlessHerosScore[i] = 0;
		}
	}

	private static String endlessName(int row)
	{
		return cUtil.array_byteArray2ToStringUTF8(cGame.s_nEndlessHerosName[row], 20);
	}

	@Test
	public void eachPartOfTheSaveIsReadBackFromItsPlaceInTheRecord() throws Exception
	{
		// Each part goes through its own save method, and all of them write into the one record.
		cGame.s_nScoreMax = 120;
		cGame.saveScoreMaxTime();
		cGame.s_nKillNumTotal = 77;
		cGame.saveKillNumTotal();
		cGame.s_nLevelMap = 3;
		cPointerLight.s_nLinesType = 2;
		cGame.s_nOptionMapLock[4] = 2;
		cGame.s_nOptionWeaponBuy[3] = 1;
		cGame.s_money = 450;
		cGame.saveOption();
		cGame.s_nTimeHerosScore[1] = 55;
		cGame.s_nTimeHerosName[1] = cUtil.array_stringToByteArrayUTF8("Bo", 20);
		cGame.saveHeros();
		cGame.s_nShopItemNumItem = 7;
		cGame.saveShop();

		byte[] record = new byte[cGame.RECORD_SIZE];
		// The record is RECORD_SIZE bytes long, with the money int in its last four.
		assertEquals(cGame.RECORD_SIZE, RecordStore.openRecordStore("/ninja.sav", false).getRecord(1, record, 0));
		assertEquals(450, cUtil.array_getInt(record, cGame.RECORD_SIZE - 4));

		// The in-memory record and every field are cleared before loading, so each value that
		// passes must have come back from storage.
		Arrays.fill(cGame.s_recordData, (byte) 0);
		cGame.s_nScoreMaxTime = cGame.s_nKillNumTotal = cGame.s_nLevelMap = cGame.s_money = cGame.s_nShopItemNumItem = 0;
		cPointerLight.s_nLinesType = 0;
		cGame.s_nOptionMapLock[4] = cGame.s_nOptionWeaponBuy[3] = 0;
		cGame.s_nTimeHerosScore[1] = 0;
		cGame.loadScore();
		cGame.loadOption();
		cGame.loadHeros();
		cGame.loadShop();
		assertEquals(120, cGame.s_nScoreMaxTime);
		assertEquals(77, cGame.s_nKillNumTotal);
		assertEquals(3, cGame.s_nLevelMap);
		assertEquals(2, cPointerLight.s_nParticlesType);
		assertEquals(2, cGame.s_nOptionMapLock[4]);
		assertEquals(1, cGame.s_nOptionWeaponBuy[3]);
		// Map 0 reads as unlocked after loading although nothing here set it.
		assertEquals(1, cGame.s_nOptionMapLock[0]);
		assertEquals(450, cGame.s_money);
		assertEquals(55, cGame.s_nTimeHerosScore[1]);
		assertEquals("Bo", cUtil.array_byteArray2ToStringUTF8(cGame.s_nTimeHerosName[1], 20));
		assertEquals(7, cGame.s_nShopItemNumItem);
	}

	@Test
	public void heroesTableKeepsScoresInOrderAndRenamesOnlyTheNewEntry()
	{
		// Three new players at 50, 80 and 30 are kept in falling order; the last, 30, lands in row
		// 2, which s_ncurPlayerRanking records.
		for (int score : new int[] {50, 80, 30})
		{
			cGame.s_bNewPlayer = true;
			cGame.addHeros(1, "P" + score, score);
		}
		assertEquals(80, cGame.s_nEndlessHerosScore[0]);
		assertEquals(50, cGame.s_nEndlessHerosScore[1]);
		assertEquals(30, cGame.s_nEndlessHerosScore[2]);
		assertEquals(2, cGame.s_ncurPlayerRanking);

		// A score of -1 only renames the current player's row, here row 2, and leaves its score
		// and the other rows as they were.
		cGame.addHeros(1, "Ann", -1);
		assertEquals("Ann", endlessName(2));
		assertEquals(30, cGame.s_nEndlessHerosScore[2]);
		assertEquals("P50", endlessName(1));

		cGame.s_bNewPlayer = true;
		// A tie goes above the existing 50: Tie takes row 1 and P50 moves down to row 2.
		cGame.addHeros(1, "Tie", 50);
		assertEquals("Tie", endlessName(1));
		assertEquals("P50", endlessName(2));

		cGame.s_bNewPlayer = true;
		cGame.addHeros(1, "Fifth", 10);
		// A level starts with the player out of the table, as initLevel sets it.
		cGame.s_bNewPlayer = true;
		// With the table full at 80, 50, 50, 30, 10, a score of 5 is not entered, so the ranking
		// stays 5 and the rename after it changes no row.
		cGame.s_ncurPlayerRanking = 5;
		cGame.addHeros(1, "Low", 5);
		cGame.addHeros(1, "Ann", -1);
		assertEquals(5, cGame.s_ncurPlayerRanking);
		assertEquals("Fifth", endlessName(4));
		assertEquals(10, cGame.s_nEndlessHerosScore[4]);
	}

	@Test
	public void shopStockStaysBetweenNoneAndTenAndIsSaved()
	{
		// Stock is clamped to 0..10: 9 + 5 stops at 10, 1 - 3 stops at 0, 2 + 5 gives 7; the time
		// stock, index 1, is written into the record at once.
		cGame.s_nShopItemNumTime = 9;
		cGame.addShopItem(1, 5);
		assertEquals(10, cGame.s_nShopItemNumTime);
		cGame.s_nShopItemNumEndless = 1;
		cGame.addShopItem(0, -3);
		assertEquals(0, cGame.s_nShopItemNumEndless);
		cGame.s_nShopItemNumItem = 2;
		cGame.addShopItem(2, 5);
		assertEquals(7, cGame.s_nShopItemNumItem);
		assertEquals(10, cUtil.array_getInt(cGame.s_recordData, cGame.RECORD_SHOP_ITEM_TIME_INT));
	}

	@Test
	public void payingNeedsEnoughGoldAndTakesNone()
	{
		// 199 is one short of the 200 price and is refused with the not-enough-money dialog; at
		// exactly 200 checkPay passes but leaves the gold untouched.
		cGame.s_money = 199;
		assertFalse(cGame.checkPay(200, 0));
		assertEquals("兄弟，钱不够了！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		cGame.s_money = 200;
		assertTrue(cGame.checkPay(200, 0));
		assertEquals(200, cGame.s_money);
	}

	@Test
	public void aRectangleIsCutByTheDragPointOrByTheTrailAcrossIt()
	{
		cPointerLight.initPointerLight();
		cPaint.clearKey();
		// A drag from (40, 45) to (55, 60) ends inside the 20 by 20 box at (50, 50), so it cuts,
		// and the cut's x span is kept as 40 to 55.
		cPaint.s_nPointerDragedXLast = 40;
		cPaint.s_nPointerDragedYLast = 45;
		cPaint.s_nPointerDragedX = 55;
		cPaint.s_nPointerDragedY = 60;
		assertTrue(cGame.checkRectBeCuted(50, 50, 20, 20));
		assertEquals(40, cGame.s_nRectBeCutedX1);
		assertEquals(55, cGame.s_nRectBeCutedX2);

		cPaint.clearKey();
		// With the drag cleared and no trail, nothing cuts.
		assertFalse(cGame.checkRectBeCuted(50, 50, 20, 20));

		cPointerLight.s_bIsNewLight = true;
		// A trail along y 60 from x 10 to 110 crosses the box at (50, 50) but not the same box 50
		// lower.
		cPointerLight.createNode(10, 60);
		cPointerLight.createNode(110, 60);
		assertTrue(cGame.checkRectBeCuted(50, 50, 20, 20));
		assertFalse(cGame.checkRectBeCuted(50, 100, 20, 20));
	}

	@Test
	public void aNinjaLeavingTheScreenLetsTheOnesAfterItMoveInTheSameFrame()
	{
		cNinja.initNinjas();
		cPointerLight.initPointerLight();
		cGame.s_nLevelType = 2;
		// Two ninjas spawn in level type 2, and the first one in the active list is pushed off to
		// x 2000; one update must remove it and still move the second by its velocity, so removing
		// one does not skip the next.
		cNinja.createNinja(0);
		cNinja.createNinja(0);
		cNinja first = cNinja.s_ninjas[cNinja.s_nNinjaActiveIDTop];
		cNinja second = cNinja.s_ninjas[first.m_nNinjaIDActiveNext];
		first.m_nNinjaX = 2000;
		int y = second.m_nNinjaY, vy = second.m_nNinjaVY;
		cNinja.updateActiveNinjas();
		assertFalse(first.m_bNinjaInActive);
		assertEquals(y + vy, second.m_nNinjaY);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pagesKeepEveryCharacterOfTheText()
	{
		cString.s_font = Font.getFont(32, 0, 8);
		int c = cString.s_font.charWidth('a');
		// Pages break by pixel width: three and a half widths of 'a' hold three letters, and the
		// newline forces a break of its own, so "abcd" gives "abc" and "d"; at exactly three
		// widths "abcdef" splits evenly.
		assertArrayEquals(new String[] {"abc", "d", "efg", "hij"}, cString.creatPageString("abcd\nefghij", '\n', c * 3 + c / 2));
		assertArrayEquals(new String[] {"abc", "def"}, cString.creatPageString("abcdef", '\n', c * 3));
	}
}
