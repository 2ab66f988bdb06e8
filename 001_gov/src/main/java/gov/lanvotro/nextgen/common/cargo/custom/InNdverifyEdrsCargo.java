/*
 * Carries one IN_NDVERIFY_EDRS record as a mutable JavaBean extending AuditType0Cargo, with one
 * private field per column behind a getter and setter that pass values through unchanged. No
 * method reads or writes more than one field, so properties can be filled in any order. No value
 * is checked, trimmed or copied. Unset String and Timestamp properties read as null, and unset
 * long properties read as 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_NDVERIFY_EDRS: a property per column, named as the column in camel case.
 */
public class InNdverifyEdrsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * The explicit value keeps the serial identifier stable when the class is recompiled. Changing
	 * the type of an existing field still makes older serialized instances unreadable under Java
	 * serialization rules.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Ends in InNdverifyEdrs without the Cargo suffix, so it differs from getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdverifyEdrs";

	/**
	 * The four numbered alias slots and aliasName are independent fields. Nothing shifts values
	 * between them, so a caller filling aliases in sequence must choose each slot itself.
	 */
	private String alias2;
	private String alias3;
	private String alias4;
	private String alias5;
	private String aliasName;
	private String altId;
	private String altIdIssueCountry;
	private String altIdType;
	private String city;
	private String countyContact;
	private Timestamp currentAsOfDt;
	private Timestamp decisionDt;
	private String disqualificationLength;
	/**
	 * Numeric, while disqualificationLength is a String. The length is therefore kept as the exact
	 * text set and is never parsed here.
	 */
	private long disqualificationNum;
	private Timestamp dobDt;
	private String firstName;
	private String gender;
	private long indvId;
	private String lastName;
	private String locality;
	private String middleName;
	private String offense;
	private String organization;
	private String recordType;
	/**
	 * Unlike InNdverifyDocrCargo, whose requestSeqNum is a nullable Long, this is a primitive long
	 * that reads 0 until set.
	 */
	private long responseSeqNum;
	private String resultsReturned;
	private String searchedBy;
	private Timestamp searchedDt;
	private String sourceId;
	private long ssn;
	private Timestamp startDt;
	private String state;
	private String suffix;
	/**
	 * telephone is text but telephoneExt is a long, so an extension such as "007" passed through
	 * Long.parseLong is stored as 7. The extension has no empty state other than 0.
	 */
	private String telephone;
	private long telephoneExt;

	/**
	 * No setter exists, so bean tools see a read-only property named TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlias2()
	{
		return alias2;
	}

	public void setAlias2(String alias2)
	{
		this.alias2 = alias2;
	}

	public String getAlias3()
	{
		return alias3;
	}

	public void setAlias3(String alias3)
	{
		this.alias3 = alias3;
	}

	public String getAlias4()
	{
		return alias4;
	}

	public void setAlias4(String alias4)
	{
		this.alias4 = alias4;
	}

	public String getAlias5()
	{
		return alias5;
	}

	public void setAlias5(String alias5)
	{
		this.alias5 = alias5;
	}

	public String getAliasName()
	{
		return aliasName;
	}

	public void setAliasName(String aliasName)
	{
		this.aliasName = aliasName;
	}

	public String getAltId()
	{
		return altId;
	}

	public void setAltId(String altId)
	{
		this.altId = altId;
	}

	public String getAltIdIssueCountry()
	{
		return altIdIssueCountry;
	}

	public void setAltIdIssueCountry(String altIdIssueCountry)
	{
		this.altIdIssueCountry = altIdIssueCountry;
	}

	public String getAltIdType()
	{
		return altIdType;
	}

	public void setAltIdType(String altIdType)
	{
		this.altIdType = altIdType;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountyContact()
	{
		return countyContact;
	}

	public void setCountyContact(String countyContact)
	{
		this.countyContact = countyContact;
	}

	public Timestamp getCurrentAsOfDt()
	{
		return currentAsOfDt;
	}

	public void setCurrentAsOfDt(Timestamp currentAsOfDt)
	{
		this.currentAsOfDt = currentAsOfDt;
	}

	public Timestamp getDecisionDt()
	{
		return decisionDt;
	}

	public void setDecisionDt(Timestamp decisionDt)
	{
		this.decisionDt = decisionDt;
	}

	public String getDisqualificationLength()
	{
		return disqualificationLength;
	}

	public void setDisqualificationLength(String disqualificationLength)
	{
		this.disqualificationLength = disqualificationLength;
	}

	public long getDisqualificationNum()
	{
		return disqualificationNum;
	}

	public void setDisqualificationNum(long disqualificationNum)
	{
		this.disqualificationNum = disqualificationNum;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	/**
	 * Stores the caller's Timestamp object itself, and getDobDt hands that same object back. Later
	 * changes to that object by either side show through.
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

	public String getLocality()
	{
		return locality;
	}

	public void setLocality(String locality)
	{
		this.locality = locality;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getOffense()
	{
		return offense;
	}

	public void setOffense(String offense)
	{
		this.offense = offense;
	}

	public String getOrganization()
	{
		return organization;
	}

	public void setOrganization(String organization)
	{
		this.organization = organization;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public long getResponseSeqNum()
	{
		return responseSeqNum;
	}

	public void setResponseSeqNum(long responseSeqNum)
	{
		this.responseSeqNum = responseSeqNum;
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

	public Timestamp getSearchedDt()
	{
		return searchedDt;
	}

	public void setSearchedDt(Timestamp searchedDt)
	{
		this.searchedDt = searchedDt;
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

	public Timestamp getStartDt()
	{
		return startDt;
	}

	public void setStartDt(Timestamp startDt)
	{
		this.startDt = startDt;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getTelephone()
	{
		return telephone;
	}

	public void setTelephone(String telephone)
	{
		this.telephone = telephone;
	}

	public long getTelephoneExt()
	{
		return telephoneExt;
	}

	/**
	 * Accepts any long, including negatives, because no range check is made.
	 */
	public void setTelephoneExt(long telephoneExt)
	{
		this.telephoneExt = telephoneExt;
	}
}
