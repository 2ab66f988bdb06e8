package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_ARDC_APP_INDV_EMPLOYEE: a property per column, named as the column in camel case.
 */
public class VArdcAppIndvEmployeeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VArdcAppIndvEmployee";

	private String t4EmpId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getT4EmpId()
	{
		return t4EmpId;
	}

	public void setT4EmpId(String t4EmpId)
	{
		this.t4EmpId = t4EmpId;
	}
}
