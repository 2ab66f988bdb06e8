/*
 * Pairs a name with a number, both held as Strings that stay null until set, with a plain getter
 * and setter each.
 */
package gov.lanvotro.nextgen.common.cargo.generated;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class MoValueDescription implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private String number;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNumber()
	{
		return number;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}
}
