/*
 * Checked exception that the lifecycle methods may throw, with the reason string discarded.
 */
package com.ixmeria.android.ninjaHD;

public class MIDletStateChangeException extends Exception
{
	public MIDletStateChangeException() { }

	public MIDletStateChangeException(String reason) { }
}
