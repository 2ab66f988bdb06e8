/*
 * Holds one head-of-household record through plain accessors. It covers a case number, an
 * individual, a begin and end Timestamp, a text sequence number, a void switch and a row id. No
 * value is validated or derived.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_HEAD_OF_HOUSEHOLD: a property per column, named as the column in camel case.
 */
public class DcHeadOfHouseholdCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHousehold";

	/**
	 * A primitive long, so unset reads as 0. indvId behaves the same way.
	 */
	private long caseNum;
	/**
	 * The getter returns this same Timestamp object, and no check orders it against hohEndDt.
	 */
	private Timestamp hohBeginDt;
	private Timestamp hohEndDt;
	private long indvId;
	/**
	 * Held as text, so it compares as text: "10" sorts before "9" unless callers convert it to a
	 * number.
	 */
	private String sequenceNum;
	/**
	 * Unset, this is the char value zero.
	 */
	private char voidSw;
	/**
	 * Text, null until set, and carried through its accessors without checks.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getHohBeginDt()
	{
		return hohBeginDt;
	}

	public void setHohBeginDt(Timestamp hohBeginDt)
	{
		this.hohBeginDt = hohBeginDt;
	}

	public Timestamp getHohEndDt()
	{
		return hohEndDt;
	}

	public void setHohEndDt(Timestamp hohEndDt)
	{
		this.hohEndDt = hohEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
