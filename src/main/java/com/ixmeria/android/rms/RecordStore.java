/*
 * Keeps every record in an in-memory list and reads the file once, in the constructor. Each add or
 * set rewrites the whole file through write, which is why closeRecordStore has nothing to flush.
 * Opening the same name twice gives two independent lists, and the last one to write decides what
 * the file holds.
 */
package com.ixmeria.android.rms;

import com.ixmeria.android.ninjaHD.MidletBridge;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A MIDP record store kept in a file of the app's private storage: the record count, then each
 * record's length and bytes. Record ids start at 1; every change is written at once.
 */
public class RecordStore
{
	private final File _file;
	/**
	 * Index i holds record id i+1. Records are never removed, so ids stay contiguous.
	 */
	private final ArrayList<byte[]> _records = new ArrayList<byte[]>();

	private RecordStore(File file) throws IOException
	{
		_file = file;
		if (file.exists())
		{
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try
			{
				// An empty or truncated file makes a read throw EOFException, so the open fails.
				for (int i = in.readInt(); i > 0; i--)
				{
					byte[] record = new byte[in.readInt()];
					in.readFully(record);
					_records.add(record);
				}
			}
			finally
			{
				in.close();
			}
		}
	}

	public static RecordStore openRecordStore(String name, boolean createIfNecessary) throws IOException
	{
		// Needs MidletBridge.instance, which onCreate sets. As with assets, a leading '/' is
		// dropped.
		File file = new File(MidletBridge.instance.getFilesDir(), name.startsWith("/") ? name.substring(1) : name);
		// With createIfNecessary the file is not made here; it first appears on the first write.
		if (!createIfNecessary && !file.exists())
		{
			throw new FileNotFoundException(name);
		}
		return new RecordStore(file);
	}

	public int getNumRecords()
	{
		return _records.size();
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws IOException
	{
		// The bytes are copied, and if offset+numBytes runs past data the copy is padded with
		// zeros.
		_records.add(Arrays.copyOfRange(data, offset, offset + numBytes));
		write();
		// The new id equals the new size, so the first add to an empty store returns 1.
		return _records.size();
	}

	public void setRecord(int recordId, byte[] data, int offset, int numBytes) throws IOException
	{
		// An id outside 1..count throws IndexOutOfBoundsException from the list.
		_records.set(recordId - 1, Arrays.copyOfRange(data, offset, offset + numBytes));
		write();
	}

	/** Copies the record into buffer at offset and returns its length. */
	public int getRecord(int recordId, byte[] buffer, int offset)
	{
		byte[] record = _records.get(recordId - 1);
		// buffer needs room for the whole record starting at offset.
		System.arraycopy(record, 0, buffer, offset, record.length);
		return record.length;
	}

	public void closeRecordStore()
	{
	}

	private void write() throws IOException
	{
		// Opening for output truncates the file, so a failure partway through leaves it
		// incomplete.
		DataOutputStream out = new DataOutputStream(new FileOutputStream(_file));
		try
		{
			out.writeInt(_records.size());
			for (byte[] record : _records)
			{
				out.writeInt(record.length);
				out.write(record);
			}
		}
		finally
		{
			out.close();
		}
	}
}
