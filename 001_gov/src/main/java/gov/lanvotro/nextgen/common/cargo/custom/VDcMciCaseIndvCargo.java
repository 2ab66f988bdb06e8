package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_MCI_CASE_INDV: a property per column, named as the column in camel case.
 */
public class VDcMciCaseIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcMciCaseIndv";

	private String t1IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(String t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}
}
