package com.ixmeria.android.lcdui;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ixmeria.android.ninjaHD.MidletBridge;

/**
 * A MIDP canvas as an Android view: repaint leads to paint on the UI thread, touches reach the
 * pointer methods in design coordinates and keys reach the key methods with Android's key code.
 */
public abstract class Canvas extends View
{
	protected Canvas()
	{
		super(MidletBridge.instance);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/** May be called from any thread. */
	public void repaint()
	{
		postInvalidate();
	}

	/** The activity's theme already gives the whole screen to the canvas. */
	public void setFullScreenMode(boolean mode)
	{
	}

	protected abstract void paint(Graphics g);

	protected void keyPressed(int keyCode)
	{
	}

	protected void keyReleased(int keyCode)
	{
	}

	protected void pointerPressed(int x, int y)
	{
	}

	protected void pointerReleased(int x, int y)
	{
	}

	protected void pointerDragged(int x, int y)
	{
	}

	protected void showNotify()
	{
	}

	protected void hideNotify()
	{
	}

	@Override
	protected void onDraw(android.graphics.Canvas canvas)
	{
		paint(new Graphics(canvas));
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		showNotify();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		hideNotify();
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int x = (int) (event.getX() / MidletBridge.s_scaleX);
		int y = (int) (event.getY() / MidletBridge.s_scaleY);
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:	pointerPressed(x, y);	break;
			case MotionEvent.ACTION_MOVE:	pointerDragged(x, y);	break;
			case MotionEvent.ACTION_UP:		pointerReleased(x, y);	break;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		keyPressed(keyCode);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		keyReleased(keyCode);
		return true;
	}
}
