/*
 * Holds one race-code row as a mutable bean, with a getter and a setter per field and no checks.
 * raceCd is stored as any String, including null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_ABSENT_PARENT_RACE: a property per column, named as the column in camel case.
 */
public class DcAbsentParentRaceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentRace";

	/**
	 * An int next to the long absentParentSeqNum. A long value must be cast with (int) to be
	 * stored here, and values above 2147483647 wrap to negative numbers.
	 */
	private int absentParentRaceSeqNum;
	private long absentParentSeqNum;
	private String raceCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAbsentParentRaceSeqNum()
	{
		return absentParentRaceSeqNum;
	}

	public void setAbsentParentRaceSeqNum(int absentParentRaceSeqNum)
	{
		this.absentParentRaceSeqNum = absentParentRaceSeqNum;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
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
