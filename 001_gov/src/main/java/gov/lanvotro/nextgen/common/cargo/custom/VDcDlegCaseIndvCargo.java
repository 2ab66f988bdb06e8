package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_DC_DLEG_CASE_INDV: a property per column, named as the column in camel case.
 */
public class VDcDlegCaseIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcDlegCaseIndv";

	private Timestamp beginDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}
}
