/*
 * Robolectric tests of the MIDP-style layer that draw through Graphics into a 100x100 ARGB bitmap
 * with native graphics and read the pixels back, where 0 means the pixel was never painted. They
 * check image anchors, clip replacement, region transforms, arcs, and the design scale in
 * MidletBridge statics as applied to drawing and touches. They also check the record store across
 * a reopen, asset lookup and sound playback. A MidletBridge activity is built before each test,
 * and the static scale is reset after it.
 */
package com.ixmeria.android.lcdui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ixmeria.android.helper.ResourcesHelper;
import com.ixmeria.android.media.Player;
import com.ixmeria.android.media.SoundPlayer;
import com.ixmeria.android.ninjaHD.MIDlet;
import com.ixmeria.android.ninjaHD.MidletBridge;
import com.ixmeria.android.rms.RecordStore;
import com.ixmeria.game.cGraphic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * The MIDP layer under the game: drawing, touch, the record store, the assets and the sound.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayerTest
{
	/**
	 * Opaque ARGB colours; pixel reads compare against these exact values, so a drawn colour must
	 * come out with full alpha.
	 */
	private static final int R = 0xffff0000, G = 0xff00ff00, B = 0xff0000ff, W = 0xffffffff;

	/**
	 * JUnit makes a new instance per test, so every test starts with a fully transparent bitmap.
	 */
	private final Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
	private final Graphics g = new Graphics(new android.graphics.Canvas(bitmap));

	@Before
	public void setUp()
	{
		Robolectric.buildActivity(MidletBridge.class).create();
	}

	@After
	public void tearDown()
	{
		// The scale is static, so one test that changes it would distort every later test without
		// this reset.
		MidletBridge.s_scaleX = MidletBridge.s_scaleY = 1;
	}

	private int pixel(int x, int y)
	{
		return bitmap.getPixel(x, y);
	}

	private static Image filled(int color, int width, int height)
	{
		int[] rgb = new int[width * height];
		java.util.Arrays.fill(rgb, color);
		return Image.createRGBImage(rgb, width, height, false);
	}

	@Test
	public void imagesStandAtTheirAnchorPoint()
	{
		Image red = filled(R, 10, 10);
		// A 10x10 image centred on (50, 50) starts at 50 - 5 = 45 and covers 45 to 54 on both
		// axes.
		g.drawImage(red, 50, 50, Graphics.HCENTER | Graphics.VCENTER);
		assertEquals(R, pixel(45, 45));
		assertEquals(R, pixel(54, 54));
		assertEquals(0, pixel(44, 44));
		assertEquals(0, pixel(55, 55));
		// Anchored by its bottom right at (30, 30), the image covers 20 to 29 and leaves (30, 30)
		// empty.
		g.drawImage(red, 30, 30, Graphics.RIGHT | Graphics.BOTTOM);
		assertEquals(R, pixel(20, 20));
		assertEquals(R, pixel(29, 29));
		assertEquals(0, pixel(30, 30));
	}

	@Test
	public void setClipReplacesTheClipInsteadOfNarrowingIt()
	{
		g.setClip(0, 0, 10, 10);
		g.setClip(20, 20, 10, 10);
		assertEquals(20, g.getClipX());
		assertEquals(10, g.getClipHeight());
		// The colour has no alpha byte, yet the painted pixel is opaque green, so setColor
		// supplies full alpha.
		g.setColor(0x00ff00);
		g.fillRect(0, 0, 100, 100);
		assertEquals(G, pixel(25, 25));
		assertEquals(0, pixel(5, 5));
		// Only the second clip, 20 to 29, was painted; (5, 5) lay in the first clip, which was
		// dropped.
		assertEquals(0, pixel(35, 35));
	}

	@Test
	public void drawRegionTurnsAndMirrorsAsTheMidpTransformsSay()
	{
		Image image = Image.createRGBImage(new int[] {R, G, B, W}, 2, 2, false);
		// Pixels top left, top right, bottom left, bottom right for TRANS_NONE, MIRROR_ROT180,
		// MIRROR, ROT180, MIRROR_ROT270, ROT90, ROT270 and MIRROR_ROT90.
		String[] expected = {"RGBW", "BWRG", "GRWB", "WBGR", "RBGW", "BRWG", "GWRB", "WGBR"};
		for (int t = 0; t < 8; t++)
		{
			// Each transform gets its own 2x2 cell ten pixels apart, so no two drawings overlap.
			g.drawRegion(image, 0, 0, 2, 2, t, t * 10, 0, Graphics.TOP | Graphics.LEFT);
			assertEquals("transform " + t, expected[t],
					name(pixel(t * 10, 0)) + name(pixel(t * 10 + 1, 0)) + name(pixel(t * 10, 1)) + name(pixel(t * 10 + 1, 1)));
		}
		// The top row turned a quarter clockwise is one pixel wide and two high, anchored so.
		g.drawRegion(image, 0, 0, 2, 1, 5, 80, 80, Graphics.BOTTOM | Graphics.RIGHT);
		assertEquals(R, pixel(79, 78));
		assertEquals(G, pixel(79, 79));
		assertEquals(0, pixel(78, 79));
	}

	private static String name(int color)
	{
		return color == R ? "R" : color == G ? "G" : color == B ? "B" : color == W ? "W" : "?";
	}

	@Test
	public void theGameAnchorsAQuarterTurnedRegionByItsTurnedSizeAndTintsAMask()
	{
		// The 40x10 region turned a quarter is 10x40; centred on (50, 50) it spans x 45 to 54 and
		// y 30 to 69.
		cGraphic.drawRegion(g, filled(R, 40, 10), 0, 0, 40, 10, cGraphic.TRANS_ROT90, 50, 50, Graphics.HCENTER | Graphics.VCENTER);
		assertEquals(R, pixel(45, 30));
		assertEquals(R, pixel(54, 69));
		assertEquals(0, pixel(44, 50));
		assertEquals(0, pixel(50, 29));
		int[] tinted = new int[4];
		// White pixels masked with the colour 0x00ff00 come back as opaque green.
		cGraphic.createAlphaImage(filled(W, 2, 2), 0x00ff00).getRGB(tinted, 0, 2, 0, 0, 2, 2);
		assertEquals(G, tinted[0]);
	}

	@Test
	public void arcsRunCounterClockwiseFromThreeOClock()
	{
		g.setColor(0xff0000);
		// The arc's box centre is (20, 20), and 0 to 90 degrees fills the upper right quarter,
		// which holds (30, 10) but not (30, 30) or (10, 10).
		g.fillArc(0, 0, 40, 40, 0, 90);
		assertEquals(R, pixel(30, 10));
		assertEquals(0, pixel(30, 30));
		assertEquals(0, pixel(10, 10));
	}

	@Test
	public void theDesignScreenScaleAppliesToDrawingAndTouches()
	{
		MidletBridge.s_scaleX = 2;
		MidletBridge.s_scaleY = 1.5f;
		g.adaptive();
		g.setColor(0xff0000);
		g.fillRect(0, 0, 10, 10);
		// With scale 2 by 1.5, a 10x10 rectangle covers 20x15 screen pixels, 0 to 19 across and 0
		// to 14 down.
		assertEquals(R, pixel(19, 14));
		assertEquals(0, pixel(20, 15));

		final int[] got = new int[3];
		Canvas canvas = new Canvas() {
			protected void paint(Graphics g)
			{
			}

			protected void pointerPressed(int x, int y)
			{
				got[0] = x;
				got[1] = y;
			}

			protected void keyPressed(int keyCode)
			{
				got[2] = keyCode;
			}
		};
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 150, 0));
		// A touch at screen (200, 150) is divided by the scale to reach the game as (100, 100).
		assertEquals(100, got[0]);
		assertEquals(100, got[1]);
		// onKeyDown reports the Back key as handled, and keyPressed receives it as code 4.
		assertTrue(canvas.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(4, got[2]);
	}

	@Test
	public void recordStoreKeepsItsRecordsAcrossAReopen() throws Exception
	{
		RecordStore store = RecordStore.openRecordStore("/test.sav", true);
		assertEquals(0, store.getNumRecords());
		// Record ids start at 1; offset 1 and length 2 store the bytes 8 and 7.
		assertEquals(1, store.addRecord(new byte[] {9, 8, 7, 6}, 1, 2));
		assertEquals(2, store.addRecord(new byte[] {5}, 0, 1));
		store.setRecord(1, new byte[] {1, 2, 3}, 0, 3);
		store.closeRecordStore();

		RecordStore again = RecordStore.openRecordStore("/test.sav", false);
		assertEquals(2, again.getNumRecords());
		byte[] buffer = new byte[5];
		// getRecord copies the three bytes of record 1 into the buffer from offset 1 and returns
		// their count.
		assertEquals(3, again.getRecord(1, buffer, 1));
		assertArrayEquals(new byte[] {0, 1, 2, 3, 0}, buffer);
		try
		{
			// Opening without create throws IOException when the store file is absent.
			RecordStore.openRecordStore("/none.sav", false);
			fail("opened a store that does not exist");
		}
		catch (IOException expected)
		{
		}
	}

	@Test
	public void resourcesComeFromTheAssetsAndAMissingOneIsNull() throws Exception
	{
		// A missing asset yields null rather than an exception.
		assertNull(ResourcesHelper.getResourceAsStream("/none.png"));
		assertNotNull(ResourcesHelper.getResourceAsStream("/icon.png"));
		assertEquals(72, Image.createImage("/icon.png").getWidth());
	}

	@Test
	public void musicPlaysAgainAfterAStopAndASoundThatDidNotLoadIsSkipped() throws Exception
	{
		// Robolectric's MediaPlayer needs media info for each source, here 1000 ms long with no
		// delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Player music = new Player(MIDlet.midletInstance, "music_menu.ogg");
		Field player = Player.class.getDeclaredField("_mediaPlayer");
		player.setAccessible(true);
		MediaPlayer media = (MediaPlayer) player.get(music);
		// EMULATE makes calls in a state a real MediaPlayer rejects fail as they would on a
		// device, so isPlaying is true only if Player brings the player back into a playable state
		// after stop.
		shadowOf(media).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		music.start();
		music.stop();
		music.start();
		assertTrue(media.isPlaying());

		SoundPlayer sounds = new SoundPlayer(MIDlet.midletInstance);
		sounds.load("none.ogg", 0);
		// The test passes if neither the failed load nor playing its slot throws.
		sounds.play(0, 0);
	}
}
