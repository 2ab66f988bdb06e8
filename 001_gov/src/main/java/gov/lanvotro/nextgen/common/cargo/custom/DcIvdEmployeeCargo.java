package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_IVD_EMPLOYEE: a property per column, named as the column in camel case.
 */
public class DcIvdEmployeeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIvdEmployee";

	private String ivdEmployeeId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIvdEmployeeId()
	{
		return ivdEmployeeId;
	}

	public void setIvdEmployeeId(String ivdEmployeeId)
	{
		this.ivdEmployeeId = ivdEmployeeId;
	}
}
