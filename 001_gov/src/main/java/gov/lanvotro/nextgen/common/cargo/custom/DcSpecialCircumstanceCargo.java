/*
 * Holds a comment text against a key made of three parts: a numeric key, a text key and a key
 * type. Plain getters and setters expose each part, with no check on how the three parts combine.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_SPECIAL_CIRCUMSTANCE: a property per column, named as the column in camel case.
 */
public class DcSpecialCircumstanceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSpecialCircumstance";

	private String commentsTxt;
	/**
	 * Primitive long, so an unset key reads as 0, while the two String key parts read as null.
	 */
	private long keyOne;
	private String keyTwo;
	private String keyType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCommentsTxt()
	{
		return commentsTxt;
	}

	public void setCommentsTxt(String commentsTxt)
	{
		this.commentsTxt = commentsTxt;
	}

	public long getKeyOne()
	{
		return keyOne;
	}

	public void setKeyOne(long keyOne)
	{
		this.keyOne = keyOne;
	}

	public String getKeyTwo()
	{
		return keyTwo;
	}

	public void setKeyTwo(String keyTwo)
	{
		this.keyTwo = keyTwo;
	}

	public String getKeyType()
	{
		return keyType;
	}

	public void setKeyType(String keyType)
	{
		this.keyType = keyType;
	}
}
