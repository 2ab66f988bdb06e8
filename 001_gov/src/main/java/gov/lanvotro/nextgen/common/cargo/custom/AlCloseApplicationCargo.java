/*
 * Carries an application number, a case number, a due timestamp and an employee id as plain
 * get/set properties with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_CLOSE_APPLICATION: a property per column, named as the column in camel case.
 */
public class AlCloseApplicationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlCloseApplication";

	/**
	 * The application number is text while the case number beside it is a long, so the two are
	 * held and compared differently.
	 */
	private String appNum;
	private long caseNum;
	/**
	 * The setter keeps the caller's own Timestamp object, which is mutable, so a later change to
	 * that object shows through getDueDt.
	 */
	private Timestamp dueDt;
	/**
	 * An unset employee id reads as 0 rather than null.
	 */
	private long empId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getDueDt()
	{
		return dueDt;
	}

	public void setDueDt(Timestamp dueDt)
	{
		this.dueDt = dueDt;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}
}
