/*
 * Holds a WC_HOUSEHOLD_MEMBER record in a serializable AuditType0Cargo bean: name Strings, the
 * dobDt Timestamp, char fields and long counters. The accessors only store and return values, so
 * nothing here derives childUnderSix from dobDt or checks that the two agree.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_HOUSEHOLD_MEMBER: a property per column, named as the column in camel case.
 */
public class WcHouseholdMemberCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcHouseholdMember";

	/**
	 * benefitClock and totalHours are primitive longs that read 0 until set.
	 */
	private long benefitClock;
	/**
	 * childUnderSix, fiaRequired, genderCd and includedInCashGrant are chars that read as char 0
	 * until set; no setter restricts which character is stored.
	 */
	private char childUnderSix;
	/**
	 * Stored by reference with no copy, and null until set.
	 */
	private Timestamp dobDt;
	private char fiaRequired;
	private String firstName;
	private char genderCd;
	private char includedInCashGrant;
	private long indvId;
	private String lastName;
	/**
	 * firstName, lastName and sufxName are independent Strings; nothing here joins them into one
	 * name or trims them.
	 */
	private String sufxName;
	private long totalHours;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getBenefitClock()
	{
		return benefitClock;
	}

	public void setBenefitClock(long benefitClock)
	{
		this.benefitClock = benefitClock;
	}

	public char getChildUnderSix()
	{
		return childUnderSix;
	}

	public void setChildUnderSix(char childUnderSix)
	{
		this.childUnderSix = childUnderSix;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public char getFiaRequired()
	{
		return fiaRequired;
	}

	public void setFiaRequired(char fiaRequired)
	{
		this.fiaRequired = fiaRequired;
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

	public char getIncludedInCashGrant()
	{
		return includedInCashGrant;
	}

	public void setIncludedInCashGrant(char includedInCashGrant)
	{
		this.includedInCashGrant = includedInCashGrant;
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

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public long getTotalHours()
	{
		return totalHours;
	}

	public void setTotalHours(long totalHours)
	{
		this.totalHours = totalHours;
	}
}
