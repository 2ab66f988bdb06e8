package gov.lanvotro.nextgen.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A text value of a fixed-field record: written as its bytes, read from whatever bytes the field
 * hands it.
 */
public class BiStringVar implements BiVariableStreamable
{
	private String value = "";

	public BiStringVar()
	{
	}

	/** Holds the value as text; null is held as "". */
	public void setValue(Object value)
	{
		this.value = value == null ? "" : String.valueOf(value);
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public void reset()
	{
		value = "";
	}

	@Override
	public int length()
	{
		return value.getBytes().length;
	}

	@Override
	public void read(ByteArrayInputStream is) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int b;
		while ((b = is.read()) != -1) {
			bytes.write(b);
		}
		value = bytes.toString();
	}

	@Override
	public void write(ByteArrayOutputStream os) throws IOException
	{
		os.write(value.getBytes());
	}

	@Override
	public String toString()
	{
		return value;
	}
}
