/*
 * Holds one member of a case as a plain bean: name parts, birth and death dates, gender, SSN,
 * head-of-household and active-in-case switches, the case mode and status, and the case and
 * individual numbers. Setters store and getters return each value with no checks or conversions.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_DC_CASE_INDIVIDUALS: a property per column, named as the column in camel case.
 */
public class VDcCaseIndividualsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization version, held at 1 whatever fields change.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividuals";

	/**
	 * Switches are single chars; before a setter runs, they hold the null character, which differs
	 * from any letter code.
	 */
	private char activeInCaseSw;
	private String caseModeCd;
	private String caseStatusCd;
	/**
	 * The death date is text while the birth date below is a Timestamp, so a caller comparing the
	 * two must parse this one first.
	 */
	private String deathDt;
	/**
	 * The stored Timestamp is the caller's own object, and getDobDt returns it as is.
	 */
	private Timestamp dobDt;
	private String firstName;
	private char genderCd;
	private char headOfHouseholdSw;
	private String lastName;
	private String midName;
	/**
	 * A long value, so leading zeros are not kept, and an unset value reads 0.
	 */
	private long ssn;
	private String sufxName;
	/**
	 * The case and individual numbers are primitives, so a missing column value reads as 0.
	 */
	private long t1CaseNum;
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

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public String getCaseStatusCd()
	{
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd)
	{
		this.caseStatusCd = caseStatusCd;
	}

	public String getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(String deathDt)
	{
		this.deathDt = deathDt;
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

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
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

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public long getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(long t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}
}
