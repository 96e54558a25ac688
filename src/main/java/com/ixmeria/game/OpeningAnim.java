/*
 * Plays a full-screen opening on a SurfaceView. A drawing thread renders frames at a fixed logical
 * size scaled to the real surface: a short blank, then a sound prompt that waits for a tap on the
 * left or right half of its button image, then a logo animation. It then passes the sound choice
 * to the abstract onAnimationFinished. surfaceChanged sets the scale, surfaceCreated starts the
 * thread, and surfaceDestroyed stops and joins it before freeing its bitmaps. Touches arrive on
 * the UI thread and are stored in logical coordinates for the loop to read, and one frame counter
 * selects both what is drawn and what is loaded.
 */
package com.ixmeria.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 开场动画
 */
public abstract class OpeningAnim extends SurfaceView implements SurfaceHolder.Callback{
	
	private static Heart	thread;
	
	/**
	 * Builds the drawing thread for a logical screenWidth by screenHeight canvas, replacing the
	 * static one; clickable and focusable let the view receive the touches that answer the prompt.
	 */
	public OpeningAnim(Context context, int screenWidth, int screenHeight) {
		super(context);
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		thread = new Heart(context, holder, screenWidth, screenHeight);
		
		setClickable(true);
        setFocusable(true);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		thread.setSurfaceSize(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The drawing loop starts only once the surface exists to lock, and only once: a loop that
		// a destroyed surface ended has already reported the choice.
		if (thread.getState() == Thread.State.NEW) {
			thread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag ends the run loop, which then reports the choice through
		// onAnimationFinished; the bitmaps are recycled once that frame is done.
		thread.b_IsRun = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
		}
        thread.recycle();	
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		thread.onTouch(event);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean onKeyShortcut(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event)
	{
		return false;
	}

	/**
	 * Called on the drawing thread, not the UI thread, once the loop ends; isMusic is true only if
	 * the left half of the button was tapped before the loop stopped.
	 */
	public abstract void onAnimationFinished(boolean isMusic);
	
	private final class Heart extends Thread {		
		/**
		 * Anchor bits, combined with |, saying which point of a rectangle x and y name; LEFT and
		 * TOP shift nothing.
		 */
		public static final int	HCENTER	= 1;
		public static final int	VCENTER	= 2;
		public static final int	LEFT	= 4;
		public static final int	RIGHT	= 8;
		public static final int	TOP		= 16;
		public static final int	BOTTOM	= 32;
		
		/**
		 * Last press in logical coordinates, or -1000 each when no finger is down, which fails the
		 * >= 0 test in isPointerPressed.
		 */
		public int				s_nPointerPressedX, s_nPointerPressedY;

		private SurfaceHolder	holder;
		private boolean			b_IsRun;
		private boolean			b_userChoose;
		private Context			context;
		private int				screenWidth, screenHeight;
		private float 			f_ScaleX, f_ScaleY;
		/**
		 * Each frame lasts at least 1000 / 15 = 66 ms in integer division.
		 */
		private int 			FPS_LIMIT_MAX = 15;
		private long 			s_nTimeLast, s_nTimeDiff;
		private Bitmap 			i_Title, i_SoundAsk, i_str;
		private int				i_FrameCount, i_GameTime;
		private Bitmap[]		i_logos;
		private Bitmap			i_bg;
		private Paint 			p_bgPaint;

		public Heart(Context context, SurfaceHolder holer, int screenWidth, int screenHeight) {
			this.context = context;
			this.holder = holer;
			this.screenWidth = screenWidth;
			this.screenHeight = screenHeight;
			init();
		}

		private void init() {
			b_IsRun = true;
			i_FrameCount = 0;
			i_GameTime = 0;
			b_userChoose = false;
			
			s_nPointerPressedX = -1000;
			s_nPointerPressedY = -1000;
			
			p_bgPaint = new Paint();
			p_bgPaint.setARGB(255, 0, 0, 0);
		}

		@Override
		public void run() {
			while (b_IsRun) {
				Canvas c = null;
				s_nTimeLast = System.currentTimeMillis();
				try {
					c = holder.lockCanvas();
					c.save();
					
					// Drawing uses logical coordinates; the scale maps them onto the surface, and
					// restore undoes it before posting.
					c.scale(f_ScaleX, f_ScaleY);
					doDraw(c);
					update();
					
					c.restore();
				} finally {
					if (c != null){
						holder.unlockCanvasAndPost(c);
					}
				}

				s_nTimeDiff = System.currentTimeMillis() - s_nTimeLast;
                while(s_nTimeDiff > 0 && s_nTimeDiff < 1000 / FPS_LIMIT_MAX) {
                    Thread.yield();
                	s_nTimeDiff = System.currentTimeMillis() - s_nTimeLast;
                }
				
                // While the prompt waits, updateSoundAsk has already decremented the counter, so
                // this increment leaves it unchanged.
                i_FrameCount++;
			}
			
			onAnimationFinished(b_userChoose);
		}

		private void doDraw(Canvas canvas) {
			// Frames 0 to 4 draw nothing, 5 to 99 the sound prompt, 100 to 159 the logo animation;
			// later frames stay empty until the loop stops.
			if(i_FrameCount < 5) {
				//空白，稍微暂停一下
			} else if (i_FrameCount < 100) {
				//音效询问画面
				drawSoundAsk(canvas);
			} else if (i_FrameCount < 160) {
				//画出老虎机
				drawSlotMachine(canvas);
			}
		}

		private void drawSoundAsk(Canvas canvas) {
			if(i_Title != null && i_SoundAsk != null) {
				//画背景图
				DrawImage(canvas, i_Title, screenWidth >> 1, screenHeight >> 3, Heart.HCENTER | Heart.TOP);
				//画按钮
				DrawImage(canvas, i_SoundAsk, screenWidth >> 1, screenHeight, Heart.HCENTER | Heart.BOTTOM);
			}
		}

		/**
		 * A tap sets the counter to 100, so drawing here starts at 101. Up to 109 it shows logo 0
		 * and the text image. From 110 to 149 three reels use (frame / 2) % 5 on the left, % 4 in
		 * the middle, and the left index with 4 swapped for 5 on the right; frame 118 gives 59 % 5
		 * = 4 and 59 % 4 = 3, so logos 4, 3 and 5. From 150 to 159 it stops on 4, 0 and 5.
		 */
		private void drawSlotMachine(Canvas canvas) {
			canvas.drawRect(0, 0, screenWidth, screenHeight, p_bgPaint);
			//画背景图
			DrawImage(canvas, i_bg, screenWidth >> 1, screenHeight >> 1, Heart.HCENTER | Heart.VCENTER);
			//画动画
			if(i_FrameCount < 110) {
				//Logo ０
				DrawImage(canvas, i_logos[0], (screenWidth >> 1) - 100, screenHeight >> 1, Heart.HCENTER | Heart.VCENTER);
				DrawImage(canvas, i_str, screenWidth - (screenWidth >> 1) + 40, screenHeight >> 1, Heart.HCENTER | Heart.VCENTER);
			} else if (i_FrameCount < 150) {
				//各Logo轮流滚动
				DrawImage(canvas, i_logos[(i_FrameCount/2) % 5], (screenWidth >> 1) - 100, screenHeight >> 1, Heart.HCENTER | Heart.VCENTER);
				DrawImage(canvas, i_logos[(i_FrameCount/2) % 4], (screenWidth >> 1), screenHeight >> 1, Heart.HCENTER | Heart.VCENTER);
				//sp或cp Logo
				DrawImage(canvas, i_logos[((i_FrameCount/2) % 5) == 4 ? 5 : (i_FrameCount/2) % 5], (screenWidth >> 1) + 100, screenHeight >> 1, Heart.HCENTER | Heart.VCENTER);
			} else if (i_FrameCount < 160) {
				//Logo
				DrawImage(canvas, i_logos[4], (screenWidth >> 1) - 100, screenHeight >> 1, Heart.HCENTER | Heart.VCENTER);
				DrawImage(canvas, i_logos[0], (screenWidth >> 1), screenHeight >> 1, Heart.HCENTER | Heart.VCENTER);
				DrawImage(canvas, i_logos[5], (screenWidth >> 1) + 100, screenHeight >> 1, Heart.HCENTER | Heart.VCENTER);
			}
		}

		/**
		 * Frame 160 still passes, so the loop stops on frame 161, the first above 160.
		 */
		private void update() {
			if(i_FrameCount % 15 == 0) {
				i_GameTime++;
			}
			
			if(i_FrameCount < 5) {
				//空白，稍微暂停一下
				loadSoundAsk();
			} else if (i_FrameCount < 100) {
				//音效询问画面
				updateSoundAsk();
				loadSlotMachine();
			} else if (i_FrameCount < 160) {
				//老虎机动画播放中
			} else {
				//动画结束
				if(i_FrameCount > 160) {
					b_IsRun = false;
				}
			}
		}

		private void loadSoundAsk() {
			if(i_Title == null) {
				i_Title = LoadImage("title.png");
			}
			if(i_SoundAsk == null) {
				i_SoundAsk = LoadImage("sound_ask.png");
			}
		}

		private void updateSoundAsk() {
			// Undoes the loop's increment so the counter stays at 5 until a tap; the prompt has no
			// time limit.
			i_FrameCount--;
			
			// For 800 by 480 and a 120-pixel button image, the first box is x 200 - 200 = 0 to 400
			// and y 480 - 60 = 420 to 480, meaning sound on; the second box spans x 400 to 800 and
			// means sound off.
			if(isPointerPressed(screenWidth >> 2, screenHeight,
								screenWidth >> 1, i_SoundAsk.getHeight() >> 1,
								Heart.HCENTER | Heart.BOTTOM)) {
				i_FrameCount = 100;
				b_userChoose = true;
			} else if(isPointerPressed(screenWidth >> 1, screenHeight,
					screenWidth >> 1, i_SoundAsk.getHeight() >> 1,
					Heart.LEFT | Heart.BOTTOM)) {
				i_FrameCount = 100;
				b_userChoose = false;
			}
		}

		private void loadSlotMachine() {
			if(i_logos == null) {
				i_logos = new Bitmap[6];
				i_logos[0] = LoadImage("logo.png");
				i_logos[1] = LoadImage("logoM0.png");
				i_logos[2] = LoadImage("logoM1.png");
				i_logos[3] = LoadImage("logoM.png");
				i_logos[4] = LoadImage("splogo.png");
				i_logos[5] = LoadImage("cplogo.png");
			}
			if(i_bg == null) {
				i_bg = LoadImage("bg.png");
			}
			if(i_str == null) {
				i_str = LoadImage("str.png");
			}
		}

		public void onTouch(MotionEvent event)
		{
			// Divides by the scale: on a 1280-wide surface over 800 logical pixels (1.6), x = 640
			// becomes 400. A scale of 0 leaves raw values. Only down and up are handled, so a
			// press counts only while the finger is still down when update runs.
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				s_nPointerPressedX = (int)event.getX();
				s_nPointerPressedY = (int)event.getY();
				if (f_ScaleX > 0)
					s_nPointerPressedX = (int) (s_nPointerPressedX/f_ScaleX);
				if (f_ScaleY > 0)
					s_nPointerPressedY = (int) (s_nPointerPressedY/f_ScaleY);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				s_nPointerPressedX = -1000;
				s_nPointerPressedY = -1000;
			}
		}
		
		private boolean isPointerPressed(int x, int y, int w, int h, int pos)
		{
			if ((pos & Heart.HCENTER) != 0 || (pos & Heart.RIGHT) != 0)
			{
				if ((pos & Heart.HCENTER) != 0)
					x -= w >> 1;
				if ((pos & Heart.RIGHT) != 0)
					x -= w;
			}
			if ((pos & Heart.VCENTER) != 0 || (pos & Heart.BOTTOM) != 0)
			{
				if ((pos & Heart.VCENTER) != 0)
					y -= h >> 1;
				if ((pos & Heart.BOTTOM) != 0)
					y -= h;
			}

			return isPointerPressed(x, y, w, h);
		}

		private boolean isPointerPressed(int x, int y, int w, int h)
		{
			return s_nPointerPressedX >= 0 && 
					s_nPointerPressedY >= 0 && 
					s_nPointerPressedX <= screenWidth &&
					s_nPointerPressedY <= screenHeight &&
					math_isPointInRect(s_nPointerPressedX, s_nPointerPressedY, x, y, w, h);
		}
		
		public boolean math_isPointInRect(int p_x, int p_y, int x, int y, int w, int h)
		{
			if (p_x < x)
				return false;
			if (p_x > x + w)
				return false;
			if (p_y < y)
				return false;
			if (p_y > y + h)
				return false;
			return true;
		}
		
		/**
		 * A 200-wide logo at x = 300 with HCENTER is drawn from x = 200; VCENTER and BOTTOM shift
		 * y the same way by height.
		 */
		private void DrawImage(Canvas c, Bitmap i, int x, int y, int pos) {
			if ((pos & Heart.HCENTER) != 0 || (pos & Heart.RIGHT) != 0) {
				if ((pos & Heart.HCENTER) != 0)
					x -= i.getWidth() >> 1;
				if ((pos & Heart.RIGHT) != 0)
					x -= i.getWidth();
			}
			if ((pos & Heart.VCENTER) != 0 || (pos & Heart.BOTTOM) != 0) {
				if ((pos & Heart.VCENTER) != 0)
					y -= i.getHeight() >> 1;
				if ((pos & Heart.BOTTOM) != 0)
					y -= i.getHeight();
			}
			c.drawBitmap(i, x, y, null);
		}
		
		private Bitmap LoadImage(String res) {
			Bitmap image = null;
			try {
				String name = "OpeningAnimation/" + res;
				InputStream is = context.getAssets().open(name);
				image = BitmapFactory.decodeStream(is);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
				image = null;
			}
			
			return image;
		}

		/**
		 * For a 1280 by 720 surface over 800 by 480 this gives 1.6 and 1.5, so the picture
		 * stretches to fill it.
		 */
		public void setSurfaceSize(int width, int height) {
			synchronized (holder) {
				f_ScaleX = width / (float)screenWidth;
				f_ScaleY = height / (float)screenHeight;
			}
			
		}

		/**
		 * surfaceDestroyed calls this after join, when the loop no longer draws these bitmaps.
		 */
		public void recycle() {
			freeBitmap(i_Title);
			freeBitmap(i_SoundAsk);
			freeBitmap(i_bg);
			freeBitmap(i_str);
			
			if(i_logos != null) {
				for(int i=0; i<i_logos.length; i++) {
					freeBitmap(i_logos[i]);
				}
			}
		}

		private void freeBitmap(Bitmap bitmap) {
			if(bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
	}
}
