/*
 * Holds one IN_NDVERIFY_GAMEANDFISH record as a mutable JavaBean extending AuditType0Cargo, with
 * each column as a private field behind a getter and setter that assign and return it directly.
 * The fields are independent. No method derives one value from another, validates a value or
 * copies the Timestamp objects it is given. Numeric and char fields start at 0 or the NUL
 * character rather than null, so an unset value and a stored zero look the same.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_NDVERIFY_GAMEANDFISH: a property per column, named as the column in camel case.
 */
public class InNdverifyGameandfishCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so recompiling does not change the serial identifier used when instances are
	 * deserialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Ends in InNdverifyGameandfish without the Cargo suffix, so it differs from
	 * getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfish";

	private String address;
	private String city;
	private Timestamp currentAsOfDt;
	private Timestamp dateSearched;
	private Timestamp dobDt;
	private Timestamp expirationDate;
	private String firstName;
	/**
	 * firstYearRegistered and year are plain long numbers, not Timestamps. They carry no time part
	 * and compare as integers.
	 */
	private long firstYearRegistered;
	private long indvId;
	private String lastName;
	/**
	 * Length is split into feet and inches with no normalization. A caller holding 196 inches
	 * would store 16 and 4 (196 / 12 = 16, 196 % 12 = 4), while an inch value of 14 is stored and
	 * returned as 14.
	 */
	private long lengthFeet;
	private long lengthInch;
	private String make;
	/**
	 * markMatched and rank each hold a single char, which is the NUL character (code 0) until set.
	 */
	private char markMatched;
	private String middleName;
	private char rank;
	private Timestamp receiveDt;
	private String recordType;
	private Timestamp registeredDate;
	private long responseSeqNum;
	private String searchedBy;
	/**
	 * An int here, so values above 2147483647 cannot be stored, whereas responseSeqNum is a long.
	 */
	private int sequenceNum;
	private String serialNo;
	private String sourceId;
	private long ssn;
	private String state;
	private String watercraftType;
	private long year;
	private String zipCd;

	/**
	 * Without a setter, bean introspection reports TYPE as a read-only property.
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

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getExpirationDate()
	{
		return expirationDate;
	}

	public void setExpirationDate(Timestamp expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getFirstYearRegistered()
	{
		return firstYearRegistered;
	}

	public void setFirstYearRegistered(long firstYearRegistered)
	{
		this.firstYearRegistered = firstYearRegistered;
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

	public long getLengthFeet()
	{
		return lengthFeet;
	}

	public void setLengthFeet(long lengthFeet)
	{
		this.lengthFeet = lengthFeet;
	}

	public long getLengthInch()
	{
		return lengthInch;
	}

	public void setLengthInch(long lengthInch)
	{
		this.lengthInch = lengthInch;
	}

	public String getMake()
	{
		return make;
	}

	public void setMake(String make)
	{
		this.make = make;
	}

	public char getMarkMatched()
	{
		return markMatched;
	}

	public void setMarkMatched(char markMatched)
	{
		this.markMatched = markMatched;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public char getRank()
	{
		return rank;
	}

	public void setRank(char rank)
	{
		this.rank = rank;
	}

	public Timestamp getReceiveDt()
	{
		return receiveDt;
	}

	public void setReceiveDt(Timestamp receiveDt)
	{
		this.receiveDt = receiveDt;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public Timestamp getRegisteredDate()
	{
		return registeredDate;
	}

	public void setRegisteredDate(Timestamp registeredDate)
	{
		this.registeredDate = registeredDate;
	}

	public long getResponseSeqNum()
	{
		return responseSeqNum;
	}

	public void setResponseSeqNum(long responseSeqNum)
	{
		this.responseSeqNum = responseSeqNum;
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

	public void setSequenceNum(int sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSerialNo()
	{
		return serialNo;
	}

	public void setSerialNo(String serialNo)
	{
		this.serialNo = serialNo;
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

	public String getWatercraftType()
	{
		return watercraftType;
	}

	public void setWatercraftType(String watercraftType)
	{
		this.watercraftType = watercraftType;
	}

	public long getYear()
	{
		return year;
	}

	public void setYear(long year)
	{
		this.year = year;
	}

	public String getZipCd()
	{
		return zipCd;
	}

	/**
	 * The zip code is text, so leading zeros in a value such as "05401" are kept, unlike in the
	 * long fields of this class.
	 */
	public void setZipCd(String zipCd)
	{
		this.zipCd = zipCd;
	}
}
