package com.ixmeria.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixmeria.android.media.Vibor;
import com.ixmeria.android.ninjaHD.MidletBridge;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * The device's part of a run under Robolectric, shared by Play and the tests: it starts
 * MidletBridge on an 800x480 landscape screen, runs frames, starts the activities that the game
 * asks for, feeds touches and keys, and reports what a player would see.
 */
public class Device
{
	public static final int WIDTH = 800, HEIGHT = 480;

	/** SurfaceView whose holder draws on a bitmap, so that the opening's own thread runs. */
	@Implements(SurfaceView.class)
	public static class OpeningSurface extends ShadowSurfaceView
	{
		final BitmapHolder holder = new BitmapHolder();

		@Implementation
		protected SurfaceHolder getHolder()
		{
			return holder;
		}

		@Implementation
		protected void onAttachedToWindow()
		{
			holder.created();
		}
	}

	public static class BitmapHolder extends ShadowSurfaceView.FakeSurfaceHolder
	{
		private final Bitmap back = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		Bitmap front = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		int locks, posts;

		@Override
		public synchronized Canvas lockCanvas()
		{
			locks++;
			back.eraseColor(0xff000000);
			return new Canvas(back);
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas)
		{
			new Canvas(front).drawBitmap(back, 0, 0, null);
			posts++;
			notifyAll();
		}

		/** Tells the view that its surface is there, as Android does when the window shows. */
		void created()
		{
			for (SurfaceHolder.Callback callback : getCallbacks())
			{
				callback.surfaceCreated(this);
				callback.surfaceChanged(this, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
			}
		}

		/** Tells the view that its surface went away, as Android does when the window hides. */
		void destroyed()
		{
			for (SurfaceHolder.Callback callback : getCallbacks())
			{
				callback.surfaceDestroyed(this);
			}
		}

		/** Waits until a whole pass of the drawing thread began after this call and ended. */
		synchronized void awaitPass(Activity opening) throws Exception
		{
			int target = locks + 1;
			long end = System.currentTimeMillis() + 2000;
			while (posts < target && !opening.isFinishing() && System.currentTimeMillis() < end)
			{
				wait(20);
			}
		}
	}

	public final Application app = RuntimeEnvironment.getApplication();
	private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();
	private final List<String> events = new ArrayList<String>();
	private AlertDialog lastDialog;
	private int toasts, logs;
	public Bitmap screen = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);

	/** Starts the app as Android would, after copying a saved game from dataDir if one is given. */
	public Device(String dataDir) throws Exception
	{
		// The game keeps its state in statics; a run in the same JVM starts it afresh.
		cMidlet.s_game = null;
		cAirAd._instance = null;
		Vibor.vibrator = null;
		Arrays.fill(cGame.s_recordData, (byte) 0);
		cGame.s_sPlayerName = "玩家1";
		cGame.s_bViborOn = true;
		copy(dataDir, app.getFilesDir().getPath());
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource source)
			{
				return new ShadowMediaPlayer.MediaInfo(1000, 0);
			}
		});
		stack.push(Robolectric.buildActivity(MidletBridge.class).setup());
		frame();
	}

	/** Ends the game's threads and copies the save back to dataDir. */
	public void end(String dataDir) throws Exception
	{
		cGame.s_nGameState = 100;
		for (int i = 0; i < 200 && gameThreadsRun(); i++)
		{
			SystemClock.sleep(10);
		}
		idle();
		copy(app.getFilesDir().getPath(), dataDir);
	}

	private static boolean gameThreadsRun()
	{
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
		{
			for (StackTraceElement frame : stack)
			{
				if (frame.getClassName().equals(cPaint.class.getName()) && frame.getMethodName().equals("run"))
				{
					return true;
				}
			}
		}
		return false;
	}

	private static void copy(String from, String to) throws Exception
	{
		if (from == null || to == null || !new File(from).isDirectory())
		{
			return;
		}
		new File(to).mkdirs();
		for (File file : new File(from).listFiles())
		{
			if (file.isFile())
			{
				Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	public Activity top()
	{
		return stack.peek().get();
	}

	private void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** One frame: the looper's work, activities started or finished, then one draw of the top window. */
	public void frame() throws Exception
	{
		idle();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedActivity()) != null)
		{
			if (intent.getComponent() == null)
			{
				events.add("intent " + intent.getAction() + " " + intent.getData());
				continue;
			}
			stack.peek().pause();
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			stack.push(Robolectric.buildActivity(type, intent).setup());
			idle();
		}
		while (stack.size() > 1 && top().isFinishing())
		{
			stack.pop().pause().stop().destroy();
			stack.peek().resume();
			idle();
		}
		draw(top().getWindow().getDecorView(), 0, 0, WIDTH, HEIGHT);
		BitmapHolder opening = opening();
		if (opening != null)
		{
			opening.awaitPass(top());
		}
		idle();
		report();
	}

	public void frames(int n) throws Exception
	{
		for (int i = 0; i < n; i++)
		{
			frame();
		}
	}

	/** Frames until the game is in this state, at most max of them. */
	public void waitFor(int state, int max) throws Exception
	{
		for (int i = 0; i < max && cGame.s_nGameState != state; i++)
		{
			frame();
		}
	}

	private BitmapHolder opening()
	{
		View content = ((ViewGroup) top().findViewById(android.R.id.content)).getChildAt(0);
		return content instanceof SurfaceView ? ((OpeningSurface) Shadow.extract(content)).holder : null;
	}

	private void draw(View view, int x, int y, int width, int height)
	{
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		Canvas canvas = new Canvas(screen);
		canvas.translate(x, y);
		view.draw(canvas);
	}

	public AlertDialog dialog()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private void report()
	{
		AlertDialog dialog = dialog();
		if (dialog != null && dialog != lastDialog)
		{
			events.add("dialog \"" + shadowOf(dialog).getTitle() + "\" \"" + shadowOf(dialog).getMessage() + "\"");
		}
		lastDialog = dialog;
		if (ShadowToast.shownToastCount() > toasts)
		{
			toasts = ShadowToast.shownToastCount();
			events.add("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		}
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		if (shadowOf(vibrator).isVibrating())
		{
			events.add("vibration " + shadowOf(vibrator).getMilliseconds() + " ms");
			vibrator.cancel();
		}
		List<ShadowLog.LogItem> items = ShadowLog.getLogs();
		for (; logs < items.size(); logs++)
		{
			ShadowLog.LogItem item = items.get(logs);
			if (item.tag.equals("WiGame") || item.tag.equals("AirAD"))
			{
				events.add("log " + item.tag + ": " + item.msg);
			}
		}
	}

	/** What happened since the last call: toasts, dialogs, vibrations, intents and log lines. */
	public List<String> events()
	{
		List<String> copy = new ArrayList<String>(events);
		events.clear();
		return copy;
	}

	private void touch(int action, int x, int y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		AlertDialog dialog = dialog();
		if (dialog != null)
		{
			View decor = dialog.getWindow().getDecorView();
			event.offsetLocation(-(WIDTH - decor.getWidth()) / 2, -(HEIGHT - decor.getHeight()) / 2);
			dialog.dispatchTouchEvent(event);
		}
		else
		{
			top().dispatchTouchEvent(event);
		}
		event.recycle();
	}

	public void tap(int x, int y) throws Exception
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/** Down, moves a frame apart in 10 steps, up. */
	public void swipe(int x1, int y1, int x2, int y2) throws Exception
	{
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frame();
		for (int i = 1; i <= 10; i++)
		{
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frame();
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame();
	}

	/** A short slash that is at (x, y) in the next frame. */
	public void slash(int x, int y) throws Exception
	{
		touch(MotionEvent.ACTION_DOWN, x - 30, y);
		touch(MotionEvent.ACTION_MOVE, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	public void key(int code) throws Exception
	{
		AlertDialog dialog = dialog();
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
		{
			KeyEvent event = new KeyEvent(action, code);
			if (dialog != null)
			{
				dialog.dispatchKeyEvent(event);
			}
			else
			{
				top().dispatchKeyEvent(event);
			}
			frame();
		}
	}

	/** Clicks the button with this text in the top dialog, or else in the top activity. */
	public void click(String text) throws Exception
	{
		AlertDialog dialog = dialog();
		View view = find(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(),
				v -> v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText()) && v.isShown());
		if (view == null)
		{
			throw new IllegalArgumentException("no button " + text);
		}
		view.performClick();
		frame();
	}

	/** The first view of the tree, depth first, that passes the test. */
	private static View find(View view, Predicate<View> test)
	{
		if (test.test(view))
		{
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			View found = find(((ViewGroup) view).getChildAt(i), test);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	public void type(String text) throws Exception
	{
		((EditText) find(top().getWindow().getDecorView(), v -> v instanceof EditText)).setText(text);
		frame();
	}

	/** Leaving the app: the activity pauses and the opening's surface, if shown, goes away. */
	public void pause() throws Exception
	{
		stack.peek().pause();
		BitmapHolder opening = opening();
		if (opening != null)
		{
			opening.destroyed();
		}
		idle();
	}

	public void resume() throws Exception
	{
		stack.peek().resume();
		BitmapHolder opening = opening();
		if (opening != null)
		{
			opening.created();
		}
		frame();
	}

	/** The top window with any dialog over it, as target/play/NAME.png. */
	public File shot(String name) throws Exception
	{
		BitmapHolder opening = opening();
		if (opening != null)
		{
			synchronized (opening)
			{
				new Canvas(screen).drawBitmap(opening.front, 0, 0, null);
			}
		}
		AlertDialog dialog = dialog();
		if (dialog != null)
		{
			View decor = dialog.getWindow().getDecorView();
			decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH * 3 / 4, View.MeasureSpec.AT_MOST),
					View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
			draw(decor, (WIDTH - decor.getMeasuredWidth()) / 2, (HEIGHT - decor.getMeasuredHeight()) / 2,
					decor.getMeasuredWidth(), decor.getMeasuredHeight());
		}
		File file = new File("target/play/" + name + ".png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** The game's state in one line: state, score, gold, lives and time. */
	public static String status()
	{
		return "state " + cGame.s_nGameState + " score " + cGame.s_nScore + " gold " + cGame.s_money
				+ " lives " + cGame.s_nLife + " time " + cGame.s_nTime;
	}
}
