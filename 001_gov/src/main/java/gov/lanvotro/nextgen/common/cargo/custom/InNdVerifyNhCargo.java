/*
 * Holds one record of search details, name, ssn, primary and other addresses, employer, hire and
 * activity dates, an insurance indicator and description, and several identifiers, all as mutable
 * properties. Each getter returns what its setter last stored. No address is normalised, no date
 * range checked and no identifier generated here. The class extends AuditType0Cargo and is
 * Serializable, and getTYPE returns a constant string. Callers may fill fields in any order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_NH: a property per column, named as the column in camel case.
 */
public class InNdVerifyNhCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyNh";

	/**
	 * dateSearched, nhActivityDate, nhCurrentAsOf and nhHiredDate are each stored by reference and
	 * may be null. Nothing orders them against one another.
	 */
	private Timestamp dateSearched;
	/**
	 * A primitive long here, unlike the Long in InMmisSendRepCargo, so it cannot be null and
	 * defaults to 0.
	 */
	private long indvId;
	private Timestamp nhActivityDate;
	/**
	 * The primary address set. The nhOther fields below form a second, independent set, and
	 * setting one never fills or clears the other.
	 */
	private String nhAddress;
	private String nhCity;
	private Timestamp nhCurrentAsOf;
	private String nhEmployerName;
	private String nhFirstName;
	private Timestamp nhHiredDate;
	private String nhInsuranceDesc;
	/**
	 * A primitive char, so an indicator that was never set reads as the char value 0.
	 * nhInsuranceDesc is a separate String, not derived from it.
	 */
	private char nhInsuranceInd;
	private String nhLastName;
	private String nhMiddleName;
	private String nhOtherAddress;
	private String nhOtherCity;
	private String nhOtherState;
	private String nhOtherZipCode;
	private String nhSourceId;
	/**
	 * A primitive long, so 0 stands for both unset and a stored 0. A leading 0 is lost when the
	 * value is printed.
	 */
	private long nhSsn;
	private String nhState;
	/**
	 * Free text stored as supplied; nothing here parses or validates it.
	 */
	private String nhWorkeridRequest;
	private String nhZipCode;
	/**
	 * A long counter, unlike sequenceNum below, which is a String.
	 */
	private long responseSeqNum;
	/**
	 * Free text, as in InNdVerifyFacsesSrchCargo, and not restricted to a set of values.
	 */
	private String resultReturned;
	private String searchedBy;
	/**
	 * Text, so it orders as text, not as a number: "10".compareTo("9") is negative, which places
	 * 10 before 9 in any String sort. Long.parseLong converts it and throws NumberFormatException
	 * for non-numeric text.
	 */
	private String sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDateSearched()
	{
		return dateSearched;
	}

	public void setDateSearched(Timestamp dateSearched)
	{
		this.dateSearched = dateSearched;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getNhActivityDate()
	{
		return nhActivityDate;
	}

	public void setNhActivityDate(Timestamp nhActivityDate)
	{
		this.nhActivityDate = nhActivityDate;
	}

	public String getNhAddress()
	{
		return nhAddress;
	}

	public void setNhAddress(String nhAddress)
	{
		this.nhAddress = nhAddress;
	}

	public String getNhCity()
	{
		return nhCity;
	}

	public void setNhCity(String nhCity)
	{
		this.nhCity = nhCity;
	}

	public Timestamp getNhCurrentAsOf()
	{
		return nhCurrentAsOf;
	}

	public void setNhCurrentAsOf(Timestamp nhCurrentAsOf)
	{
		this.nhCurrentAsOf = nhCurrentAsOf;
	}

	public String getNhEmployerName()
	{
		return nhEmployerName;
	}

	public void setNhEmployerName(String nhEmployerName)
	{
		this.nhEmployerName = nhEmployerName;
	}

	public String getNhFirstName()
	{
		return nhFirstName;
	}

	public void setNhFirstName(String nhFirstName)
	{
		this.nhFirstName = nhFirstName;
	}

	public Timestamp getNhHiredDate()
	{
		return nhHiredDate;
	}

	public void setNhHiredDate(Timestamp nhHiredDate)
	{
		this.nhHiredDate = nhHiredDate;
	}

	public String getNhInsuranceDesc()
	{
		return nhInsuranceDesc;
	}

	public void setNhInsuranceDesc(String nhInsuranceDesc)
	{
		this.nhInsuranceDesc = nhInsuranceDesc;
	}

	public char getNhInsuranceInd()
	{
		return nhInsuranceInd;
	}

	public void setNhInsuranceInd(char nhInsuranceInd)
	{
		this.nhInsuranceInd = nhInsuranceInd;
	}

	public String getNhLastName()
	{
		return nhLastName;
	}

	public void setNhLastName(String nhLastName)
	{
		this.nhLastName = nhLastName;
	}

	public String getNhMiddleName()
	{
		return nhMiddleName;
	}

	public void setNhMiddleName(String nhMiddleName)
	{
		this.nhMiddleName = nhMiddleName;
	}

	public String getNhOtherAddress()
	{
		return nhOtherAddress;
	}

	public void setNhOtherAddress(String nhOtherAddress)
	{
		this.nhOtherAddress = nhOtherAddress;
	}

	public String getNhOtherCity()
	{
		return nhOtherCity;
	}

	public void setNhOtherCity(String nhOtherCity)
	{
		this.nhOtherCity = nhOtherCity;
	}

	public String getNhOtherState()
	{
		return nhOtherState;
	}

	public void setNhOtherState(String nhOtherState)
	{
		this.nhOtherState = nhOtherState;
	}

	public String getNhOtherZipCode()
	{
		return nhOtherZipCode;
	}

	public void setNhOtherZipCode(String nhOtherZipCode)
	{
		this.nhOtherZipCode = nhOtherZipCode;
	}

	public String getNhSourceId()
	{
		return nhSourceId;
	}

	public void setNhSourceId(String nhSourceId)
	{
		this.nhSourceId = nhSourceId;
	}

	public long getNhSsn()
	{
		return nhSsn;
	}

	public void setNhSsn(long nhSsn)
	{
		this.nhSsn = nhSsn;
	}

	public String getNhState()
	{
		return nhState;
	}

	public void setNhState(String nhState)
	{
		this.nhState = nhState;
	}

	public String getNhWorkeridRequest()
	{
		return nhWorkeridRequest;
	}

	public void setNhWorkeridRequest(String nhWorkeridRequest)
	{
		this.nhWorkeridRequest = nhWorkeridRequest;
	}

	public String getNhZipCode()
	{
		return nhZipCode;
	}

	public void setNhZipCode(String nhZipCode)
	{
		this.nhZipCode = nhZipCode;
	}

	public long getResponseSeqNum()
	{
		return responseSeqNum;
	}

	public void setResponseSeqNum(long responseSeqNum)
	{
		this.responseSeqNum = responseSeqNum;
	}

	public String getResultReturned()
	{
		return resultReturned;
	}

	public void setResultReturned(String resultReturned)
	{
		this.resultReturned = resultReturned;
	}

	public String getSearchedBy()
	{
		return searchedBy;
	}

	public void setSearchedBy(String searchedBy)
	{
		this.searchedBy = searchedBy;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
