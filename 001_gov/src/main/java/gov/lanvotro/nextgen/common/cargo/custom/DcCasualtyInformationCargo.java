/*
 * Holds the values of one casualty record in a serializable bean whose getters and setters read
 * and write the fields directly, with no checks or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_CASUALTY_INFORMATION: a property per column, named as the column in camel case.
 */
public class DcCasualtyInformationCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the table name without the Cargo suffix, so it never equals
	 * getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCasualtyInformation";

	private String casualtySeqNum;
	private String indvId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCasualtySeqNum()
	{
		return casualtySeqNum;
	}

	public void setCasualtySeqNum(String casualtySeqNum)
	{
		this.casualtySeqNum = casualtySeqNum;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
