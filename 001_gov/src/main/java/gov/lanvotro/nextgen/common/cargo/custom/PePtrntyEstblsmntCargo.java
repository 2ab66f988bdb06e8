/*
 * Holds one record of a case number, two long IDs, a resolution date, evidence text and a
 * one-character switch, on top of what AuditType0Cargo provides.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PE_PTRNTY_ESTBLSMNT: a property per column, named as the column in camel case.
 */
public class PePtrntyEstblsmntCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type string is the package plus the class name without its Cargo suffix, and getTYPE
	 * returns it for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PePtrntyEstblsmnt";

	private String caseNum;
	private long childId;
	private long fatherId;
	private Timestamp peResDate;
	private String peResEvid;
	/**
	 * A primitive char, so an unset switch reads as the character with code 0 rather than null.
	 */
	private char peResSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getChildId()
	{
		return childId;
	}

	public void setChildId(long childId)
	{
		this.childId = childId;
	}

	public long getFatherId()
	{
		return fatherId;
	}

	public void setFatherId(long fatherId)
	{
		this.fatherId = fatherId;
	}

	public Timestamp getPeResDate()
	{
		return peResDate;
	}

	public void setPeResDate(Timestamp peResDate)
	{
		this.peResDate = peResDate;
	}

	public String getPeResEvid()
	{
		return peResEvid;
	}

	public void setPeResEvid(String peResEvid)
	{
		this.peResEvid = peResEvid;
	}

	public char getPeResSw()
	{
		return peResSw;
	}

	public void setPeResSw(char peResSw)
	{
		this.peResSw = peResSw;
	}
}
