/*
 * Wraps an Android Bitmap that Graphics draws through the package-visible field. Images come from
 * an asset, from encoded bytes or from an ARGB array; a failed decode from either of the first two
 * becomes an IOException through the shared private factory.
 */
package com.ixmeria.android.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixmeria.android.helper.ResourcesHelper;

import java.io.IOException;
import java.io.InputStream;

public class Image
{
	final Bitmap _bitmap;

	private Image(Bitmap bitmap)
	{
		_bitmap = bitmap;
	}

	/** Loads a PNG of the app's assets; name is a MIDP resource name such as "/icon.png". */
	public static Image createImage(String name) throws IOException
	{
		InputStream is = ResourcesHelper.getResourceAsStream(name);
		if (is == null)
		{
			// getResourceAsStream reports a missing asset as null rather than throwing.
			throw new IOException("no image " + name);
		}
		try
		{
			return createImage(BitmapFactory.decodeStream(is), name);
		}
		finally
		{
			// The stream is closed even when decoding throws.
			is.close();
		}
	}

	public static Image createImage(byte[] data, int offset, int length) throws IOException
	{
		return createImage(BitmapFactory.decodeByteArray(data, offset, length), "data");
	}

	private static Image createImage(Bitmap bitmap, String name) throws IOException
	{
		// BitmapFactory returns null for undecodable data instead of throwing.
		if (bitmap == null)
		{
			throw new IOException("cannot decode image " + name);
		}
		return new Image(bitmap);
	}

	/** Without processAlpha every pixel is opaque, as in MIDP. */
	public static Image createRGBImage(int[] rgb, int width, int height, boolean processAlpha)
	{
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// rgb is read row by row with a stride of width from index 0, so it needs at least
		// width*height entries.
		bitmap.setPixels(rgb, 0, width, 0, 0, width, height);
		bitmap.setHasAlpha(processAlpha);
		return new Image(bitmap);
	}

	public void getRGB(int[] rgb, int offset, int scanlength, int x, int y, int width, int height)
	{
		_bitmap.getPixels(rgb, offset, scanlength, x, y, width, height);
	}

	public int getWidth()
	{
		return _bitmap.getWidth();
	}

	public int getHeight()
	{
		return _bitmap.getHeight();
	}

	public void free()
	{
		// After recycling, the bitmap can no longer be drawn or read.
		_bitmap.recycle();
	}
}
