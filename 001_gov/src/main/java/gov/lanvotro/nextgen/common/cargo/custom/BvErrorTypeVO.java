/*
 * Holds two raw ArrayLists, stored and returned as the same objects, so callers share the lists
 * and can change them. Nothing ties the two lists' lengths or element types together.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Value object: the properties its callers read and write.
 */
public class BvErrorTypeVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private ArrayList code;
	private ArrayList description;

	public ArrayList getCode()
	{
		return code;
	}

	public void setCode(ArrayList code)
	{
		this.code = code;
	}

	public ArrayList getDescription()
	{
		return description;
	}

	public void setDescription(ArrayList description)
	{
		this.description = description;
	}
}
