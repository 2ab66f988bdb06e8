/*
 * Holds five values for one row (a birth timestamp, a gender switch, a last name, a sequence
 * number and an ssn), each with a plain getter and setter, plus getTYPE returning a fixed type
 * string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_RCV_DEATH_MATCH: a property per column, named as the column in camel case.
 */
public class InRcvDeathMatchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InRcvDeathMatch";

	private Timestamp dobDt;
	private String genderSw;
	private String lastName;
	/**
	 * mdrsSeqNum is an int, so it reads 0 until set and cannot exceed 2147483647.
	 */
	private int mdrsSeqNum;
	/**
	 * ssn is a boxed Long, so unlike the primitive fields it may be null; a caller that unboxes it
	 * to long gets a NullPointerException while it is unset.
	 */
	private Long ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getGenderSw()
	{
		return genderSw;
	}

	public void setGenderSw(String genderSw)
	{
		this.genderSw = genderSw;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public int getMdrsSeqNum()
	{
		return mdrsSeqNum;
	}

	public void setMdrsSeqNum(int mdrsSeqNum)
	{
		this.mdrsSeqNum = mdrsSeqNum;
	}

	public Long getSsn()
	{
		return ssn;
	}

	public void setSsn(Long ssn)
	{
		this.ssn = ssn;
	}
}
