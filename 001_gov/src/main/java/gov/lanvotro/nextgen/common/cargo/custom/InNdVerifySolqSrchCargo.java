/*
 * Holds who ran a search and when, the person's names, birth date, long ssn and individual id, a
 * cross-reference claim number, a text sequence number and the result text, as a mutable
 * serializable bean. Its accessors pass values through with no checks or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_SOLQ_SRCH: a property per column, named as the column in camel case.
 */
public class InNdVerifySolqSrchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqSrch";

	private String crossRefClaimNum;
	private Timestamp dobDt;
	private String firstName;
	private long indvId;
	private String lastName;
	private String resultReturned;
	/**
	 * Named seSequenceNum, not sequenceNum, so code that reads sequenceNum from the other SOLQ
	 * cargos must call getSeSequenceNum here.
	 */
	private String seSequenceNum;
	private Timestamp searchDt;
	private String searchedBy;
	/**
	 * Held as a long, unlike the int ssn in InNdVerifySolqCustomCargo, so moving a value from here
	 * to there needs a cast that keeps only the low 32 bits.
	 */
	private long ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCrossRefClaimNum()
	{
		return crossRefClaimNum;
	}

	public void setCrossRefClaimNum(String crossRefClaimNum)
	{
		this.crossRefClaimNum = crossRefClaimNum;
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

	public String getResultReturned()
	{
		return resultReturned;
	}

	public void setResultReturned(String resultReturned)
	{
		this.resultReturned = resultReturned;
	}

	public String getSeSequenceNum()
	{
		return seSequenceNum;
	}

	public void setSeSequenceNum(String seSequenceNum)
	{
		this.seSequenceNum = seSequenceNum;
	}

	public Timestamp getSearchDt()
	{
		return searchDt;
	}

	/**
	 * Stores the Timestamp given, null included, with no check that it follows dobDt or any other
	 * date.
	 */
	public void setSearchDt(Timestamp searchDt)
	{
		this.searchDt = searchDt;
	}

	public String getSearchedBy()
	{
		return searchedBy;
	}

	public void setSearchedBy(String searchedBy)
	{
		this.searchedBy = searchedBy;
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
