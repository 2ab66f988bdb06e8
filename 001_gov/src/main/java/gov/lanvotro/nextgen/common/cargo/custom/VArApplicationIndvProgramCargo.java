/*
 * Holds one view row as plain mutable state. Each private field is read and written only through
 * its own getter and setter, with no validation or conversion, so a value comes back exactly as it
 * was set. Fields never set keep Java defaults: null for the Strings and 0 for caseNum,
 * headOfHouseholdSw, ssn and t2IndvId, so a stored zero looks the same as an unset one. getTYPE
 * adds a fixed name string on top of AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_AR_APPLICATION_INDV_PROGRAM: a property per column, named as the column in camel case.
 */
public class VArApplicationIndvProgramCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so Java serialization matches streams to this class by this value rather than
	 * by a hash computed from its fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE: the package name plus the class name without its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvProgram";

	private String applicationStatusCd;
	private int caseNum;
	private String firstName;
	private int headOfHouseholdSw;
	private String lastName;
	private String midName;
	private String progStatusCd;
	private String programCd;
	/**
	 * An int fits any nine-digit number, since its maximum is 2,147,483,647, but it keeps no
	 * leading zero: the digits 012345678 read back as 12345678.
	 */
	private int ssn;
	private String sufxName;
	private String t1AppNum;
	/**
	 * t2ArchiveDt and t2CreateDt are plain text; no parsing or format check happens on set or get.
	 */
	private String t2ArchiveDt;
	private String t2CreateDt;
	private long t2IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationStatusCd()
	{
		return applicationStatusCd;
	}

	public void setApplicationStatusCd(String applicationStatusCd)
	{
		this.applicationStatusCd = applicationStatusCd;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public int getHeadOfHouseholdSw()
	{
		return headOfHouseholdSw;
	}

	public void setHeadOfHouseholdSw(int headOfHouseholdSw)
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

	public String getProgStatusCd()
	{
		return progStatusCd;
	}

	public void setProgStatusCd(String progStatusCd)
	{
		this.progStatusCd = progStatusCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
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

	public String getT1AppNum()
	{
		return t1AppNum;
	}

	public void setT1AppNum(String t1AppNum)
	{
		this.t1AppNum = t1AppNum;
	}

	public String getT2ArchiveDt()
	{
		return t2ArchiveDt;
	}

	public void setT2ArchiveDt(String t2ArchiveDt)
	{
		this.t2ArchiveDt = t2ArchiveDt;
	}

	public String getT2CreateDt()
	{
		return t2CreateDt;
	}

	public void setT2CreateDt(String t2CreateDt)
	{
		this.t2CreateDt = t2CreateDt;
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
