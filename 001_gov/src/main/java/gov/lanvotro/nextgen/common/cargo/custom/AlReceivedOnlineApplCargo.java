/*
 * Holds one AL_RECEIVED_ONLINE_APPL row, an application number, an employee id and a rowid, as a
 * mutable bean on the AuditType0Cargo base. The getters and setters store values without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AL_RECEIVED_ONLINE_APPL: a property per column, named as the column in camel case.
 */
public class AlReceivedOnlineApplCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlReceivedOnlineAppl";

	/**
	 * appNum is text, not a number, so leading zeros and any other characters pass through as
	 * given.
	 */
	private String appNum;
	private long empId;
	/**
	 * The rowid is an opaque String, null until set.
	 */
	private String rowid;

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

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
