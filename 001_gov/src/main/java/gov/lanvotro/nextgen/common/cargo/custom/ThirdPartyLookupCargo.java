/*
 * Carries one THIRD_PARTY_LOOKUP row as four Strings and a long sequence number, with a fixed type
 * name from getTYPE. Unlike the other cargos in this package it extends AuditType1Cargo rather
 * than AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of THIRD_PARTY_LOOKUP: a property per column, named as the column in camel case.
 */
public class ThirdPartyLookupCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ThirdPartyLookup";

	private String careof;
	private String name;
	/**
	 * sequenceNum is a primitive long and reads 0 until set; the other fields read null.
	 */
	private long sequenceNum;
	private String thirdPartyId;
	private String thirdPartyType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCareof()
	{
		return careof;
	}

	public void setCareof(String careof)
	{
		this.careof = careof;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getThirdPartyId()
	{
		return thirdPartyId;
	}

	/**
	 * The id is a String, so values with leading zeros keep them; it is stored unchanged.
	 */
	public void setThirdPartyId(String thirdPartyId)
	{
		this.thirdPartyId = thirdPartyId;
	}

	public String getThirdPartyType()
	{
		return thirdPartyType;
	}

	public void setThirdPartyType(String thirdPartyType)
	{
		this.thirdPartyType = thirdPartyType;
	}
}
