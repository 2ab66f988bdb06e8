package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PT_ATTENDANCE: a property per column, named as the column in camel case.
 */
public class VPtAttendanceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPtAttendance";

	private String careDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCareDt()
	{
		return careDt;
	}

	public void setCareDt(String careDt)
	{
		this.careDt = careDt;
	}
}
