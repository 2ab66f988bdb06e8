/*
 * Holds one search record: who searched and when, plus the searched name, birth date, gender, ssn,
 * telephone, relationship and returned result, along with indvId and seSequenceNum. Setters store
 * values unchanged and getters return them. The class records a search but does not run or check
 * it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_FACSES_SRCH: a property per column, named as the column in camel case.
 */
public class InNdVerifyFacsesSrchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesSrch";

	private Timestamp dobDt;
	private String firstName;
	/**
	 * A String here, unlike the char genderCd of InMmisSendRepCargo. Moving values between them
	 * needs an explicit conversion, such as charAt(0) one way and String.valueOf the other.
	 */
	private String gender;
	private long indvId;
	private String lastName;
	private String middleName;
	private String relationship;
	/**
	 * Free text; nothing here restricts it to a fixed set of values.
	 */
	private String resultReturned;
	private long seSequenceNum;
	/**
	 * searchDt and searchTimestamp are separate Timestamps with no link enforced. Setting one
	 * leaves the other unchanged or null.
	 */
	private Timestamp searchDt;
	private Timestamp searchTimestamp;
	private String searchedBy;
	/**
	 * A primitive long, so an unset value reads as 0. A nine-digit value with a leading 0 prints
	 * with eight digits.
	 */
	private long ssn;
	private String telephone;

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

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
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

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getRelationship()
	{
		return relationship;
	}

	public void setRelationship(String relationship)
	{
		this.relationship = relationship;
	}

	public String getResultReturned()
	{
		return resultReturned;
	}

	public void setResultReturned(String resultReturned)
	{
		this.resultReturned = resultReturned;
	}

	public long getSeSequenceNum()
	{
		return seSequenceNum;
	}

	public void setSeSequenceNum(long seSequenceNum)
	{
		this.seSequenceNum = seSequenceNum;
	}

	public Timestamp getSearchDt()
	{
		return searchDt;
	}

	public void setSearchDt(Timestamp searchDt)
	{
		this.searchDt = searchDt;
	}

	public Timestamp getSearchTimestamp()
	{
		return searchTimestamp;
	}

	public void setSearchTimestamp(Timestamp searchTimestamp)
	{
		this.searchTimestamp = searchTimestamp;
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

	public String getTelephone()
	{
		return telephone;
	}

	public void setTelephone(String telephone)
	{
		this.telephone = telephone;
	}
}
