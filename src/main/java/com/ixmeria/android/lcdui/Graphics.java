/*
 * Draws MIDP-style calls onto the Android canvas that Canvas.onDraw hands in. The constructor
 * records the canvas's save level, and setClip always restores to it before reapplying the current
 * scale and the new clip, so neither piles up across calls. Until adaptive is called the scale is
 * 1 and coordinates are view pixels; afterwards they are design units, and the clip is reset to
 * the whole view in those units. A single Paint carries the color and the stroke or fill style
 * shared by the shape methods, while drawString works on a copy of the font's paint.
 */
package com.ixmeria.android.lcdui;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixmeria.android.ninjaHD.MidletBridge;

/**
 * MIDP drawing over an Android canvas. Anchors and transforms have MIDP's values; arcs take
 * MIDP's angles, counter-clockwise from three o'clock.
 */
public class Graphics
{
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;

	/** Indexed by transform: TRANS_NONE 0, MIRROR_ROT180 1, MIRROR 2, ROT180 3, MIRROR_ROT270 4, ROT90 5, ROT270 6, MIRROR_ROT90 7. */
	private static final boolean[] TRANSFORM_MIRROR = {false, true, true, false, true, false, false, true};
	/**
	 * Degrees for Matrix.postRotate, applied after the optional mirror; transform 4, for example,
	 * mirrors and then turns 270.
	 */
	private static final int[] TRANSFORM_ROTATE = {0, 180, 0, 180, 270, 90, 270, 90};

	private final android.graphics.Canvas _canvas;
	/**
	 * The save count that setClip restores to, undoing every save made since the constructor.
	 */
	private final int _base;
	private final Paint _paint = new Paint();
	private final Paint _bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private Font _font;
	private float _scaleX = 1, _scaleY = 1;
	private int _clipX, _clipY, _clipWidth, _clipHeight;

	Graphics(android.graphics.Canvas canvas)
	{
		_canvas = canvas;
		_base = canvas.save();
		// These are only initial values for the getters: no clipRect is applied until setClip
		// runs.
		_clipWidth = canvas.getWidth();
		_clipHeight = canvas.getHeight();
		_paint.setColor(0xff000000);
	}

	/** Draws from now on in the design coordinates that MidletBridge.SetScreenAdaptive set. */
	public void adaptive()
	{
		_scaleX = MidletBridge.s_scaleX;
		_scaleY = MidletBridge.s_scaleY;
		setClip(0, 0, (int) (_canvas.getWidth() / _scaleX), (int) (_canvas.getHeight() / _scaleY));
	}

	/** Replaces the clip, as MIDP does, rather than narrowing it. */
	public void setClip(int x, int y, int width, int height)
	{
		_clipX = x;
		_clipY = y;
		_clipWidth = width;
		_clipHeight = height;
		// Scaling comes before clipRect, so the clip is in design units: with a scale of 1.5,
		// setClip(0, 0, 800, 480) clips to 1200x720 pixels.
		_canvas.restoreToCount(_base);
		_canvas.save();
		_canvas.scale(_scaleX, _scaleY);
		_canvas.clipRect(x, y, x + width, y + height);
	}

	public int getClipX()
	{
		return _clipX;
	}

	public int getClipY()
	{
		return _clipY;
	}

	public int getClipWidth()
	{
		return _clipWidth;
	}

	public int getClipHeight()
	{
		return _clipHeight;
	}

	public void setColor(int rgb)
	{
		// MIDP colors carry no alpha, so the top byte is forced to 0xff and any high bits in rgb
		// have no effect.
		_paint.setColor(0xff000000 | rgb);
	}

	public void setColor(int red, int green, int blue)
	{
		// Components are not masked, so a value above 255 spills into the neighbouring channel.
		setColor((red << 16) | (green << 8) | blue);
	}

	public void setFont(Font font)
	{
		_font = font;
	}

	public void drawString(String str, int x, int y, int anchor)
	{
		// Needs setFont to have been called first. Copying the paint keeps the font's own paint
		// free of this call's color and alignment.
		Paint paint = new Paint(_font._paint);
		paint.setColor(_paint.getColor());
		paint.setTextAlign((anchor & HCENTER) != 0 ? Paint.Align.CENTER : (anchor & RIGHT) != 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		// Android draws text at its baseline and ascent is negative, so with TOP at y=100 and an
		// ascent of -22 the baseline lands at 122. Any anchor without BOTTOM is treated as top.
		_canvas.drawText(str, x, (anchor & BOTTOM) != 0 ? y - metrics.descent : y - metrics.ascent, paint);
	}

	public void drawImage(Image image, int x, int y, int anchor)
	{
		// For a 40x20 image anchored HCENTER|VCENTER at (100,50), the top-left corner goes to
		// (80,40).
		_canvas.drawBitmap(image._bitmap, x - anchorX(anchor, image.getWidth()), y - anchorY(anchor, image.getHeight()), _bitmapPaint);
	}

	public void drawRegion(Image image, int xSrc, int ySrc, int width, int height, int transform, int xDest, int yDest, int anchor)
	{
		Matrix matrix = new Matrix();
		if (TRANSFORM_MIRROR[transform])
		{
			matrix.setScale(-1, 1);
		}
		matrix.postRotate(TRANSFORM_ROTATE[transform]);
		RectF bounds = new RectF(0, 0, width, height);
		// Mapping the rectangle shows where the mirror and rotation moved it. For ROT90 a 30x10
		// region ends up at x -10..0, so bounds.left is -10 and the translate adds 10 back before
		// subtracting the anchor.
		matrix.mapRect(bounds);
		matrix.postTranslate(xDest - bounds.left - anchorX(anchor, Math.round(bounds.width())),
				yDest - bounds.top - anchorY(anchor, Math.round(bounds.height())));
		// Saving and restoring keeps this matrix and the region clip from affecting later calls.
		_canvas.save();
		_canvas.concat(matrix);
		_canvas.clipRect(0, 0, width, height);
		// Offsetting by -xSrc,-ySrc puts the region's corner at the matrix origin, and the clip
		// above trims the bitmap to width x height.
		_canvas.drawBitmap(image._bitmap, -xSrc, -ySrc, _bitmapPaint);
		_canvas.restore();
	}

	public void drawRGB(int[] rgbData, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha)
	{
		_canvas.drawBitmap(rgbData, offset, scanlength, x, y, width, height, processAlpha, _bitmapPaint);
	}

	public void drawLine(int x1, int y1, int x2, int y2)
	{
		// The style is set on every call because the fill methods share this paint.
		_paint.setStyle(Paint.Style.STROKE);
		_canvas.drawLine(x1, y1, x2, y2, _paint);
	}

	public void drawRect(int x, int y, int width, int height)
	{
		_paint.setStyle(Paint.Style.STROKE);
		_canvas.drawRect(x, y, x + width, y + height, _paint);
	}

	public void fillRect(int x, int y, int width, int height)
	{
		_paint.setStyle(Paint.Style.FILL);
		_canvas.drawRect(x, y, x + width, y + height, _paint);
	}

	public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle)
	{
		_paint.setStyle(Paint.Style.STROKE);
		// Negating converts MIDP's counter-clockwise angles to Android's clockwise ones: a start
		// of 90, twelve o'clock, becomes -90, also twelve o'clock. fillArc passes true to draw a
		// pie wedge.
		_canvas.drawArc(new RectF(x, y, x + width, y + height), -startAngle, -arcAngle, false, _paint);
	}

	public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle)
	{
		_paint.setStyle(Paint.Style.FILL);
		_canvas.drawArc(new RectF(x, y, x + width, y + height), -startAngle, -arcAngle, true, _paint);
	}

	private static int anchorX(int anchor, int width)
	{
		// HCENTER wins over RIGHT, and odd sizes round down: a width of 41 gives 20.
		return (anchor & HCENTER) != 0 ? width / 2 : (anchor & RIGHT) != 0 ? width : 0;
	}

	private static int anchorY(int anchor, int height)
	{
		return (anchor & VCENTER) != 0 ? height / 2 : (anchor & BOTTOM) != 0 ? height : 0;
	}
}
