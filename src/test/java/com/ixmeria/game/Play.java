package com.ixmeria.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Plays the game with a script: mvn -q test -Dtest=Play -Dplay="wait 20; tap 400 240; shot menu"
 * (or -Dplay=FILE). Commands: wait N, tap X Y, swipe X1 Y1 X2 Y2, key CODE, click TEXT,
 * type TEXT, pause, resume, shot NAME. -Dplay.data=DIR keeps the save between runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play
{
	@Test
	public void play() throws Exception
	{
		String script = System.getProperty("play", "");
		if (new File(script).isFile())
		{
			script = new String(Files.readAllBytes(new File(script).toPath()), StandardCharsets.UTF_8);
		}
		String data = System.getProperty("play.data");
		Device device = new Device(data);
		for (String command : script.split("[;\n]"))
		{
			command = command.trim();
			if (command.isEmpty() || command.startsWith("#"))
			{
				continue;
			}
			String[] word = command.split("\\s+", 2);
			String arg = word.length > 1 ? word[1] : "";
			String[] n = arg.split("\\s+");
			switch (word[0])
			{
				case "wait":	device.frames(Integer.parseInt(arg));	break;
				case "tap":		device.tap(Integer.parseInt(n[0]), Integer.parseInt(n[1]));	break;
				case "swipe":	device.swipe(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3]));	break;
				case "key":		device.key(Integer.parseInt(arg));	break;
				case "click":	device.click(arg);	break;
				case "type":	device.type(arg);	break;
				case "pause":	device.pause();	break;
				case "resume":	device.resume();	break;
				case "shot":	System.out.println("  wrote " + device.shot(arg));	break;
				default:		throw new IllegalArgumentException("unknown command: " + command);
			}
			System.out.println("> " + command + " | " + Device.status());
			for (String event : device.events())
			{
				System.out.println("    " + event);
			}
		}
		device.end(data);
	}
}
