/*
 * Holds one appointment id and employee id pair with an existsSw, as bean properties with no
 * logic; both ids read 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SH_GRP_APPT_EMPLOYEE: a property per column, named as the column in camel case.
 */
public class ShGrpApptEmployeeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptEmployee";

	private long apptId;
	private long empId;
	private char existsSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getApptId()
	{
		return apptId;
	}

	public void setApptId(long apptId)
	{
		this.apptId = apptId;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public char getExistsSw()
	{
		return existsSw;
	}

	public void setExistsSw(char existsSw)
	{
		this.existsSw = existsSw;
	}
}
