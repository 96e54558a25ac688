package com.ixmeria.android.lcdui;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A MIDP font: face 32 is monospace, style bits 1 bold and 2 italic, size 8 small, 16 large and
 * anything else medium, in pixels of the 800x480 design screen.
 */
public class Font
{
	final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Font(int face, int style, int size)
	{
		_paint.setTypeface(Typeface.create(face == 32 ? Typeface.MONOSPACE : Typeface.DEFAULT, style & 3));
		_paint.setTextSize(size == 8 ? 20 : size == 16 ? 28 : 24);
	}

	public static Font getFont(int face, int style, int size)
	{
		return new Font(face, style, size);
	}

	public int charWidth(char c)
	{
		return stringWidth(String.valueOf(c));
	}

	public int stringWidth(String s)
	{
		return (int) Math.ceil(_paint.measureText(s));
	}

	public int getHeight()
	{
		return _paint.getFontMetricsInt(null);
	}
}
