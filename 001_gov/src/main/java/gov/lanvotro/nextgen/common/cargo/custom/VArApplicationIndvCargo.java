/*
 * Combines an application's mode, status, dates and office data with one person's identity, name,
 * birth date and switches in a single flat object of thirty-one properties. Every setter stores
 * its argument unchanged and every getter returns it, so no relation between fields is kept here,
 * such as the application numbers being equal or the status date following the received date.
 * Types are not uniform: most dates are Timestamps but t2CreateDt is a String, and gender is a
 * char while VArAppDcIndvCargo uses a String.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_AR_APPLICATION_INDV: a property per column, named as the column in camel case.
 */
public class VArApplicationIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndv";

	private String appModeCd;
	/**
	 * Timestamps go in and out by reference; calling setTime on one read from a getter changes
	 * this row.
	 */
	private Timestamp appRecvdDt;
	private String applicationStatusCd;
	private Timestamp applicationStatusDt;
	/**
	 * Primitive ids and numbers read 0 when never set.
	 */
	private long caseNum;
	private Timestamp dateTimeRegistered;
	private Timestamp dobDt;
	private long empId;
	/**
	 * The switches are chars and hold the zero char until set.
	 */
	private char employeeSw;
	private char expeditedSw;
	private char fileClearanceSw;
	private String firstName;
	/**
	 * One character only, so a multi-letter code cannot be stored; converting from the String form
	 * used in VArAppDcIndvCargo takes charAt(0) or similar on the caller's side.
	 */
	private char genderCd;
	private char headOfHouseholdSw;
	private String lastName;
	private String midName;
	/**
	 * officeNum and t4OfficeNum are both kept, with nothing requiring them to agree.
	 */
	private long officeNum;
	/**
	 * procType and progCd are plain Strings passed through without checks.
	 */
	private String procType;
	private String progCd;
	/**
	 * A third application number field, beside t1AppNum and t2AppNum, with no link to them here.
	 */
	private String saverrAppNum;
	private char scheduledSw;
	/**
	 * Held as a long, so leading zeros are not kept: 012345678 is stored as 12345678, and any
	 * nine-digit text form must be rebuilt by zero-padding, for example with String.format("%09d",
	 * ssn).
	 */
	private long ssn;
	private String sufxName;
	private String t1AppNum;
	private Timestamp t1CreateDt;
	private String t2AppNum;
	/**
	 * Held as a String, unlike the Timestamp t1CreateDt, so comparing the two means first parsing
	 * this one in whatever format callers store it.
	 */
	private String t2CreateDt;
	/**
	 * Two person ids from different prefixed groups, each 0 when unset.
	 */
	private long t2IndvId;
	private long t3IndvId;
	private long t4OfficeNum;
	/**
	 * A free-form code with no allowed values enforced here.
	 */
	private String userActionCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppModeCd()
	{
		return appModeCd;
	}

	public void setAppModeCd(String appModeCd)
	{
		this.appModeCd = appModeCd;
	}

	public Timestamp getAppRecvdDt()
	{
		return appRecvdDt;
	}

	public void setAppRecvdDt(Timestamp appRecvdDt)
	{
		this.appRecvdDt = appRecvdDt;
	}

	public String getApplicationStatusCd()
	{
		return applicationStatusCd;
	}

	public void setApplicationStatusCd(String applicationStatusCd)
	{
		this.applicationStatusCd = applicationStatusCd;
	}

	public Timestamp getApplicationStatusDt()
	{
		return applicationStatusDt;
	}

	public void setApplicationStatusDt(Timestamp applicationStatusDt)
	{
		this.applicationStatusDt = applicationStatusDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getDateTimeRegistered()
	{
		return dateTimeRegistered;
	}

	public void setDateTimeRegistered(Timestamp dateTimeRegistered)
	{
		this.dateTimeRegistered = dateTimeRegistered;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public char getEmployeeSw()
	{
		return employeeSw;
	}

	public void setEmployeeSw(char employeeSw)
	{
		this.employeeSw = employeeSw;
	}

	public char getExpeditedSw()
	{
		return expeditedSw;
	}

	public void setExpeditedSw(char expeditedSw)
	{
		this.expeditedSw = expeditedSw;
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

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getProcType()
	{
		return procType;
	}

	public void setProcType(String procType)
	{
		this.procType = procType;
	}

	public String getProgCd()
	{
		return progCd;
	}

	public void setProgCd(String progCd)
	{
		this.progCd = progCd;
	}

	public String getSaverrAppNum()
	{
		return saverrAppNum;
	}

	public void setSaverrAppNum(String saverrAppNum)
	{
		this.saverrAppNum = saverrAppNum;
	}

	public char getScheduledSw()
	{
		return scheduledSw;
	}

	public void setScheduledSw(char scheduledSw)
	{
		this.scheduledSw = scheduledSw;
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

	public String getT1AppNum()
	{
		return t1AppNum;
	}

	public void setT1AppNum(String t1AppNum)
	{
		this.t1AppNum = t1AppNum;
	}

	public Timestamp getT1CreateDt()
	{
		return t1CreateDt;
	}

	public void setT1CreateDt(Timestamp t1CreateDt)
	{
		this.t1CreateDt = t1CreateDt;
	}

	public String getT2AppNum()
	{
		return t2AppNum;
	}

	public void setT2AppNum(String t2AppNum)
	{
		this.t2AppNum = t2AppNum;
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

	public long getT3IndvId()
	{
		return t3IndvId;
	}

	public void setT3IndvId(long t3IndvId)
	{
		this.t3IndvId = t3IndvId;
	}

	public long getT4OfficeNum()
	{
		return t4OfficeNum;
	}

	public void setT4OfficeNum(long t4OfficeNum)
	{
		this.t4OfficeNum = t4OfficeNum;
	}

	public String getUserActionCd()
	{
		return userActionCd;
	}

	public void setUserActionCd(String userActionCd)
	{
		this.userActionCd = userActionCd;
	}
}
