/*
 * Holds the values of one IN_NDVERIFY_DOCR record as a mutable JavaBean that extends
 * AuditType0Cargo. Each property is a private field with a getter and setter that store and return
 * the value unchanged, with no validation, conversion or copying. No method touches more than one
 * field, so callers may set properties in any order and read any of them at any time. Unset String
 * and Timestamp properties read as null, and unset primitives read as 0 or the NUL character. The
 * class has no synchronization, so an instance shared across threads needs outside locking.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_NDVERIFY_DOCR: a property per column, named as the column in camel case.
 */
public class InNdverifyDocrCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1 so the serialized form keeps the same identifier across recompiles. Under Java
	 * serialization rules, a field added later reads back as its default (null or 0) from older
	 * streams instead of failing with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE. It ends in InNdverifyDocr without this class's Cargo suffix, so it does
	 * not equal getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdverifyDocr";

	private String address;
	/**
	 * Every Timestamp property holds a mutable java.sql.Timestamp. The setters keep the caller's
	 * reference, so a later setTime on that object also changes what this cargo returns.
	 */
	private Timestamp admissionDt;
	private String alias;
	private Timestamp birthDt;
	private String city;
	private Timestamp currentAsOfDt;
	private Timestamp dateSearched;
	private Timestamp dischargeDt;
	private String firstName;
	private String gender;
	/**
	 * indvId and the other long fields read 0 until set, so a stored 0 cannot be told apart from a
	 * value never set. Only requestSeqNum, a Long, can hold null.
	 */
	private long indvId;
	private String lastName;
	private String middleName;
	private Timestamp paroleEndDt;
	private String paroleOfficer;
	private String paroleOfficerEmail;
	/**
	 * Phone values are kept as long, so no formatting or leading zero survives. For example,
	 * Long.parseLong("0701555") stores 701555, and that is what the getter returns.
	 */
	private long paroleOfficerPhone;
	private long parolePhone;
	private Timestamp paroleStartDt;
	private String prisonerId;
	/**
	 * Holds a single char. It is the NUL character (code 0) until set, not a space or a digit.
	 */
	private char rank;
	private String recordType;
	private Timestamp requestDobDt;
	private String requestFirstName;
	private String requestLastName;
	/**
	 * A Long rather than a long, so this is the one property in the class that can be null.
	 * Unboxing a null from getRequestSeqNum into a long throws NullPointerException.
	 */
	private Long requestSeqNum;
	private long requestSsn;
	private String resultReturned;
	private String searchedBy;
	/**
	 * A String here, while InNdverifyGameandfishCargo and InNdverifyMvCargo keep sequenceNum as an
	 * int, so code copying between these cargos must convert it.
	 */
	private String sequenceNum;
	private String sourceId;
	private long ssn;
	private String state;
	private String workReleaseDesc;
	private Timestamp workReleaseEndDt;
	private Timestamp workReleaseStartDt;
	private String zipCode;

	/**
	 * There is no matching setter, so bean introspection sees a read-only property named TYPE. A
	 * name whose first two letters are capitals keeps its case as written.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public Timestamp getAdmissionDt()
	{
		return admissionDt;
	}

	public void setAdmissionDt(Timestamp admissionDt)
	{
		this.admissionDt = admissionDt;
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public Timestamp getBirthDt()
	{
		return birthDt;
	}

	public void setBirthDt(Timestamp birthDt)
	{
		this.birthDt = birthDt;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public Timestamp getCurrentAsOfDt()
	{
		return currentAsOfDt;
	}

	public void setCurrentAsOfDt(Timestamp currentAsOfDt)
	{
		this.currentAsOfDt = currentAsOfDt;
	}

	public Timestamp getDateSearched()
	{
		return dateSearched;
	}

	public void setDateSearched(Timestamp dateSearched)
	{
		this.dateSearched = dateSearched;
	}

	public Timestamp getDischargeDt()
	{
		return dischargeDt;
	}

	public void setDischargeDt(Timestamp dischargeDt)
	{
		this.dischargeDt = dischargeDt;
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

	public Timestamp getParoleEndDt()
	{
		return paroleEndDt;
	}

	public void setParoleEndDt(Timestamp paroleEndDt)
	{
		this.paroleEndDt = paroleEndDt;
	}

	public String getParoleOfficer()
	{
		return paroleOfficer;
	}

	public void setParoleOfficer(String paroleOfficer)
	{
		this.paroleOfficer = paroleOfficer;
	}

	public String getParoleOfficerEmail()
	{
		return paroleOfficerEmail;
	}

	public void setParoleOfficerEmail(String paroleOfficerEmail)
	{
		this.paroleOfficerEmail = paroleOfficerEmail;
	}

	public long getParoleOfficerPhone()
	{
		return paroleOfficerPhone;
	}

	public void setParoleOfficerPhone(long paroleOfficerPhone)
	{
		this.paroleOfficerPhone = paroleOfficerPhone;
	}

	public long getParolePhone()
	{
		return parolePhone;
	}

	public void setParolePhone(long parolePhone)
	{
		this.parolePhone = parolePhone;
	}

	public Timestamp getParoleStartDt()
	{
		return paroleStartDt;
	}

	public void setParoleStartDt(Timestamp paroleStartDt)
	{
		this.paroleStartDt = paroleStartDt;
	}

	public String getPrisonerId()
	{
		return prisonerId;
	}

	public void setPrisonerId(String prisonerId)
	{
		this.prisonerId = prisonerId;
	}

	public char getRank()
	{
		return rank;
	}

	public void setRank(char rank)
	{
		this.rank = rank;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public Timestamp getRequestDobDt()
	{
		return requestDobDt;
	}

	public void setRequestDobDt(Timestamp requestDobDt)
	{
		this.requestDobDt = requestDobDt;
	}

	public String getRequestFirstName()
	{
		return requestFirstName;
	}

	public void setRequestFirstName(String requestFirstName)
	{
		this.requestFirstName = requestFirstName;
	}

	public String getRequestLastName()
	{
		return requestLastName;
	}

	public void setRequestLastName(String requestLastName)
	{
		this.requestLastName = requestLastName;
	}

	public Long getRequestSeqNum()
	{
		return requestSeqNum;
	}

	public void setRequestSeqNum(Long requestSeqNum)
	{
		this.requestSeqNum = requestSeqNum;
	}

	/**
	 * requestSsn, requestFirstName, requestLastName and requestDobDt are separate from ssn,
	 * firstName, lastName and birthDt. No setter copies one group into the other, so each must be
	 * set on its own.
	 */
	public long getRequestSsn()
	{
		return requestSsn;
	}

	public void setRequestSsn(long requestSsn)
	{
		this.requestSsn = requestSsn;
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

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getWorkReleaseDesc()
	{
		return workReleaseDesc;
	}

	public void setWorkReleaseDesc(String workReleaseDesc)
	{
		this.workReleaseDesc = workReleaseDesc;
	}

	public Timestamp getWorkReleaseEndDt()
	{
		return workReleaseEndDt;
	}

	public void setWorkReleaseEndDt(Timestamp workReleaseEndDt)
	{
		this.workReleaseEndDt = workReleaseEndDt;
	}

	public Timestamp getWorkReleaseStartDt()
	{
		return workReleaseStartDt;
	}

	public void setWorkReleaseStartDt(Timestamp workReleaseStartDt)
	{
		this.workReleaseStartDt = workReleaseStartDt;
	}

	public String getZipCode()
	{
		return zipCode;
	}

	/**
	 * Like every setter in this class, this stores the argument as given, so a null or blank zip
	 * code is kept without complaint.
	 */
	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}
}
