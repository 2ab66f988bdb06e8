/*
 * Carries an application number, a due timestamp and an employee id, the same three fields as
 * AlCloseApplicationCargo without its case number, each through a plain getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_CS_WORKER_ALERT: a property per column, named as the column in camel case.
 */
public class AlCsWorkerAlertCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlCsWorkerAlert";

	private String appNum;
	/**
	 * A null due date stays null, since nothing here fills in a default, so readers must handle
	 * it.
	 */
	private Timestamp dueDt;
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
