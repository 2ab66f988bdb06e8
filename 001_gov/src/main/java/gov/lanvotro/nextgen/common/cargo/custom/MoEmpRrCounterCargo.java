/*
 * Keeps an employee's two counters, one for applications and one for cases, keyed by empId and
 * added to AuditType0Cargo's fields. Nothing here increments them, so a changed count must be
 * written back through its setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_EMP_RR_COUNTER: a property per column, named as the column in camel case.
 */
public class MoEmpRrCounterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounter";

	private long appCounter;
	/**
	 * An int while appCounter is a long, so it holds at most 2,147,483,647; adding 1 to that value
	 * in Java wraps it to -2,147,483,648.
	 */
	private int caseCounter;
	private long empId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAppCounter()
	{
		return appCounter;
	}

	public void setAppCounter(long appCounter)
	{
		this.appCounter = appCounter;
	}

	public int getCaseCounter()
	{
		return caseCounter;
	}

	public void setCaseCounter(int caseCounter)
	{
		this.caseCounter = caseCounter;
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
