/*
 * Mixes text, a Timestamp and three long numbers; each setter stores its argument as is and each
 * getter returns it, so an unset long reads as 0 and unset text or date reads as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_PARIS_MATCH: a property per column, named as the column in camel case.
 */
public class InParisMatchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InParisMatch";

	private String caseNum;
	/**
	 * The getter hands back the same Timestamp object the setter received, so a caller that later
	 * changes that object changes this cargo too.
	 */
	private Timestamp dobDt;
	private String firstName;
	/**
	 * indvId, parisSeqNum and ssn are longs, so they default to 0 and cannot hold null, and a
	 * number parsed from text such as 0123 is held as 123.
	 */
	private long indvId;
	private String lastName;
	private long parisSeqNum;
	private long ssn;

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

	public Timestamp getDobDt()
	{
		return dobDt;
	}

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

	public long getParisSeqNum()
	{
		return parisSeqNum;
	}

	public void setParisSeqNum(long parisSeqNum)
	{
		this.parisSeqNum = parisSeqNum;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}
}
