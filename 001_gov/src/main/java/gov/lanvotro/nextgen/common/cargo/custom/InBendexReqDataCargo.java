/*
 * Holds the column values of one IN_BENDEX_REQ_DATA row in memory as a serializable bean. Each
 * setter stores its argument unchanged and each getter returns the stored field, with no
 * validation, defaulting or conversion. These properties sit beside whatever AuditType0Cargo
 * supplies, and getTYPE answers with a fixed string rather than inspecting the runtime class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_BENDEX_REQ_DATA: a property per column, named as the column in camel case.
 */
public class InBendexReqDataCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Held at 1L, so adding or removing fields leaves the serial ID unchanged and compatibility
	 * rests on default serialization rules.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed type string built as the class's full name minus its Cargo suffix, e.g.
	 * InBendexReqDataCargo maps to gov.lanvotro.nextgen.common.cargo.custom.InBendexReqData.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBendexReqData";

	private String agencyCd;
	private long bendexSeqNum;
	private Timestamp dobDt;
	private String firstName;
	/**
	 * A primitive char, so an unset gender code reads as the zero char rather than null.
	 */
	private char genderCd;
	private long indvId;
	private String lastName;
	private String midName;
	/**
	 * Kept as a long, so a row whose SSN was never set reads back as 0.
	 */
	private long ssn;
	private String stateCommCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyCd()
	{
		return agencyCd;
	}

	public void setAgencyCd(String agencyCd)
	{
		this.agencyCd = agencyCd;
	}

	public long getBendexSeqNum()
	{
		return bendexSeqNum;
	}

	public void setBendexSeqNum(long bendexSeqNum)
	{
		this.bendexSeqNum = bendexSeqNum;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	/**
	 * Keeps the caller's Timestamp object itself, so later changes to that object show through
	 * getDobDt.
	 */
	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getStateCommCd()
	{
		return stateCommCd;
	}

	public void setStateCommCd(String stateCommCd)
	{
		this.stateCommCd = stateCommCd;
	}
}
