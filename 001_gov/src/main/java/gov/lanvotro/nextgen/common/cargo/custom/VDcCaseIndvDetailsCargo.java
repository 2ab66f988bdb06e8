/*
 * Holds one member of a case, with personal details, switches, effective dates and two individual
 * numbers, and orders members by the numeric value of their age text. Getters and setters store
 * and return values unchanged. Only compareTo and its helper do any work: they turn each age
 * string into an int and compare the results. Because the order uses age alone, two members of the
 * same age compare as equal even when every other field differs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of V_DC_CASE_INDV_DETAILS: a property per column, named as the column in camel case.
 */
public class VDcCaseIndvDetailsCargo extends AuditType0Cargo implements Serializable, Comparable<VDcCaseIndvDetailsCargo>
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetails";

	private char activeInCaseSw;
	/**
	 * Age is kept as text; compareTo reads it through ageInYears, so a non-numeric value here
	 * makes a sort of these beans fail.
	 */
	private String age;
	private long caseNum;
	/**
	 * A java.util.Date here, while the birth and effective dates are Timestamps.
	 */
	private Date deathDt;
	/**
	 * A boxed Character, so it can be null as well as hold a code; unboxing a null throws
	 * NullPointerException.
	 */
	private Character deleteSw;
	private String dob;
	private Timestamp dobDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char fileClearanceSw;
	private String firstName;
	private char genderCd;
	private char headOfHouseholdSw;
	private String lastName;
	private String mergeSeparateInd;
	private String midName;
	private String name;
	private char ssaValidationSw;
	/**
	 * Held as an int, so the largest value it can hold is 2147483647, and leading zeros are not
	 * kept.
	 */
	private int ssn;
	private String sufxName;
	private long t1IndvId;
	private long t2IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActiveInCaseSw()
	{
		return activeInCaseSw;
	}

	public void setActiveInCaseSw(char activeInCaseSw)
	{
		this.activeInCaseSw = activeInCaseSw;
	}

	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Date getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(Date deathDt)
	{
		this.deathDt = deathDt;
	}

	public Character getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(Character deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public String getDob()
	{
		return dob;
	}

	public void setDob(String dob)
	{
		this.dob = dob;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public char getFileClearanceSw()
	{
		return fileClearanceSw;
	}

	public void setFileClearanceSw(char fileClearanceSw)
	{
		this.fileClearanceSw = fileClearanceSw;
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

	public char getHeadOfHouseholdSw()
	{
		return headOfHouseholdSw;
	}

	public void setHeadOfHouseholdSw(char headOfHouseholdSw)
	{
		this.headOfHouseholdSw = headOfHouseholdSw;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMergeSeparateInd()
	{
		return mergeSeparateInd;
	}

	public void setMergeSeparateInd(String mergeSeparateInd)
	{
		this.mergeSeparateInd = mergeSeparateInd;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public char getSsaValidationSw()
	{
		return ssaValidationSw;
	}

	public void setSsaValidationSw(char ssaValidationSw)
	{
		this.ssaValidationSw = ssaValidationSw;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public long getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(long t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}

	/**
	 * Members in the order of their age in years (the client share page lists them oldest first,
	 * sorting them in reverse).
	 */
	public int compareTo(VDcCaseIndvDetailsCargo other)
	{
		// Orders ascending by parsed age. For the ages "42" and " 7 ", the helper gives 42 and 7,
		// so this returns a positive number and the 42-year-old sorts after. Integer.compare
		// avoids the overflow that a plain subtraction of two ints could hit.
		return Integer.compare(ageInYears(age), ageInYears(other.getAge()));
	}

	/**
	 * Trims the text and parses it as a base-10 int. Null or blank text returns -1, so members
	 * with no age sort before any age of 0 or over. Text that is not an integer, such as "5.5" or
	 * "abc", makes Integer.parseInt throw NumberFormatException, which propagates out of compareTo
	 * and any sort that calls it.
	 */
	private static int ageInYears(String value)
	{
		if (value == null || value.trim().length() == 0)
		{
			return -1;
		}
		return Integer.parseInt(value.trim());
	}
}
