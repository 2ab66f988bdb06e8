package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_FN_GRANTS: a property per column, named as the column in camel case.
 */
public class VFnGrantsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VFnGrants";

	private String liquidationBeginDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getLiquidationBeginDt()
	{
		return liquidationBeginDt;
	}

	public void setLiquidationBeginDt(String liquidationBeginDt)
	{
		this.liquidationBeginDt = liquidationBeginDt;
	}
}
