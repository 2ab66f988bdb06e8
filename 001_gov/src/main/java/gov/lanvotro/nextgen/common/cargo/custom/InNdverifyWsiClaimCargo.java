/*
 * Carries one claim search result as plain properties, with no validation or derived fields:
 * setters store values as given and getters return them. Dates travel as java.sql.Timestamp, the
 * identifiers and the sequence counter as primitives, and every remaining column as text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_NDVERIFY_WSI_CLAIM: a property per column, named as the column in camel case.
 */
public class InNdverifyWsiClaimCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdverifyWsiClaim";

	private String claimStatus;
	/**
	 * The five Timestamp fields here start as null, and their setters keep the caller's own
	 * mutable Timestamp object, so a later setTime on that object changes what this cargo returns.
	 */
	private Timestamp currentAsOfDt;
	private Timestamp dateReceived;
	private Timestamp dateSearched;
	private Timestamp dobDt;
	private String employerName;
	private String firstName;
	private String gender;
	/**
	 * indvId, sequenceNum and ssn are primitives, so unset values read as 0 and are never null.
	 */
	private long indvId;
	private String injury;
	private Timestamp injuryDate;
	private String lastName;
	private String middleName;
	private String payStatus;
	private String recordType;
	private String resultsReturned;
	private String searchedBy;
	/**
	 * Unlike the long identifiers, this is an int, so it holds values only up to 2147483647.
	 */
	private int sequenceNum;
	private String sourceId;
	/**
	 * A long holding digits only, so formatting such as dashes cannot be stored.
	 */
	private long ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimStatus()
	{
		return claimStatus;
	}

	public void setClaimStatus(String claimStatus)
	{
		this.claimStatus = claimStatus;
	}

	public Timestamp getCurrentAsOfDt()
	{
		return currentAsOfDt;
	}

	/**
	 * Stores the reference as is, and passing null clears the value.
	 */
	public void setCurrentAsOfDt(Timestamp currentAsOfDt)
	{
		this.currentAsOfDt = currentAsOfDt;
	}

	public Timestamp getDateReceived()
	{
		return dateReceived;
	}

	public void setDateReceived(Timestamp dateReceived)
	{
		this.dateReceived = dateReceived;
	}

	public Timestamp getDateSearched()
	{
		return dateSearched;
	}

	public void setDateSearched(Timestamp dateSearched)
	{
		this.dateSearched = dateSearched;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEmployerName()
	{
		return employerName;
	}

	public void setEmployerName(String employerName)
	{
		this.employerName = employerName;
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

	public String getInjury()
	{
		return injury;
	}

	public void setInjury(String injury)
	{
		this.injury = injury;
	}

	public Timestamp getInjuryDate()
	{
		return injuryDate;
	}

	public void setInjuryDate(Timestamp injuryDate)
	{
		this.injuryDate = injuryDate;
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

	public String getPayStatus()
	{
		return payStatus;
	}

	public void setPayStatus(String payStatus)
	{
		this.payStatus = payStatus;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public String getResultsReturned()
	{
		return resultsReturned;
	}

	public void setResultsReturned(String resultsReturned)
	{
		this.resultsReturned = resultsReturned;
	}

	public String getSearchedBy()
	{
		return searchedBy;
	}

	public void setSearchedBy(String searchedBy)
	{
		this.searchedBy = searchedBy;
	}

	public int getSequenceNum()
	{
		return sequenceNum;
	}

	/**
	 * Accepts any int, including negatives and zero; no range check is made.
	 */
	public void setSequenceNum(int sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(String sourceId)
	{
		this.sourceId = sourceId;
	}

	public long getSsn()
	{
		return ssn;
	}

	/**
	 * Any long is accepted without checking its digit count.
	 */
	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}
}
